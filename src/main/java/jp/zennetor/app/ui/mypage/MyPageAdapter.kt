/*
 * Lays out a user page as one optional header row for the user, followed by one row per journal.
 * All rows are read live from MypageViewModel's LiveData rather than from a list the adapter owns.
 * Position 0 is the header only while the user value is non-null, and journalIndex shifts later
 * positions back by one to index the journal list. Public journal rows open the detail screen on
 * tap and get a per-journal JournalImageViewModel from the supplied provider. Other users' private
 * journals get a plain row, and a payload path refreshes only the header's post count.
 */
package jp.zennetor.app.ui.mypage

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import jp.zennetor.app.ui.base.BindingAdapter
import jp.zennetor.app.binding.ItemMypageJournalPrivateBinding
import jp.zennetor.app.binding.ItemMypageJournalPublicBinding
import jp.zennetor.app.binding.MypageUserItemBinding
import jp.zennetor.app.model.domain.entity.journal.Journal2
import jp.zennetor.app.ui.follow.FollowActivity
import jp.zennetor.app.ui.journaldetail.JournalDetailActivity
import jp.zennetor.app.util.getTokyoCalendar

class MyPageAdapter(
    private val context: Context,
    private val viewModelProvider: ViewModelProvider,
    private val lifecycleOwner: LifecycleOwner,
    private val myPageViewModel: MypageViewModel,
    private val onClickListener : ClickListener
) : BindingAdapter<Journal2>(context) {

    /**
     * Callbacks the host supplies for taps on the header's container, avatar and badge.
     */
    interface ClickListener {
        fun onJournalClick()
        fun onBackgroundClick(imageView: ImageView, url: String)
        fun onIconClick(imageView: ImageView, url: String)
    }

    /**
     * Calendar from getTokyoCalendar, reused to format the dates of every journal row.
     */
    private val calendar = getTokyoCalendar()

    override fun getItemCount(): Int {
        val baseCount = 1
        val user = myPageViewModel.user.value
        val journalCount = myPageViewModel.journals.value

        val userCount = if (user == null) { 0 } else { baseCount }
        // Example: a loaded user with 3 journals gives 4 rows, while no user and a null journal
        // list gives 0.
        return journalCount?.size?.let { it + userCount } ?: userCount
    }

    override fun getItemViewType(position: Int): Int = when {
        position == 0 && myPageViewModel.user.value != null -> {
            TYPE_USER
        }
        else -> {
            // A null journal list yields TYPE_JOURNAL here, as do a public journal and any journal
            // when the page is the viewer's own.
            val journal = myPageViewModel.journals.value?.get(journalIndex(position))
            // 非公開日記の場合、処理を変える
            if (journal != null
                && !journal.isPublic
                && !myPageViewModel.isMyPage) {
                TYPE_JOURNAL_PRIVATE
            } else {
                TYPE_JOURNAL
            }
        }
    }

    /**
     * Example: with a user header, position 3 maps to journal index 2; without a header it maps to
     * 3.
     */
    private fun journalIndex(position: Int) = position - if (myPageViewModel.user.value == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            BindingAdapter.BindingViewHolder =
        when (viewType) {
            TYPE_JOURNAL -> {
                val binding = ItemMypageJournalPublicBinding.inflate(inflater, parent, false)
                val viewHolder = BindingAdapter.BindingViewHolder(binding)
                binding.root.setOnClickListener {
                    // The holder may already have been removed by the time the click arrives, and
                    // reading the position at click time accounts for any later inserts or moves.
                    if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val position = viewHolder.adapterPosition
                    val journal = myPageViewModel.journals.value?.get(journalIndex(position)) ?: return@setOnClickListener
                    JournalDetailActivity.start(context, journal.id) }
                viewHolder
            }
            TYPE_JOURNAL_PRIVATE -> {
                val binding = ItemMypageJournalPrivateBinding.inflate(inflater, parent, false)
                BindingAdapter.BindingViewHolder(binding)
            }
            TYPE_USER -> {
                // The name opens the following list and the id view opens the followers list; the
                // avatar URL goes to onBackgroundClick, while the badge URL goes to onIconClick.
                val binding = MypageUserItemBinding.inflate(inflater, parent, false).apply {
                    viewModel = myPageViewModel
                    nameView.setOnClickListener {
                        FollowActivity.Navigator.startFollowing(
                            context,
                            myPageViewModel.userId,
                            myPageViewModel.name.value
                        )
                    }
                    idView.setOnClickListener {
                        FollowActivity.Navigator.startFollowers(
                            context,
                            myPageViewModel.userId,
                            myPageViewModel.name.value
                        )
                    }
                    avatarView.setOnClickListener {
                        // The click is dropped when the view is not an ImageView or the URL has
                        // not loaded yet.
                        val view = it as? ImageView ?: return@setOnClickListener
                        val avatarUrl = myPageViewModel.avatarUrl.value ?: return@setOnClickListener
                        onClickListener.onBackgroundClick(view, avatarUrl)
                    }
                    badgeView.setOnClickListener {
                        val view = it as? ImageView ?: return@setOnClickListener
                        val badgeUrl = myPageViewModel.badgeUrl.value ?: return@setOnClickListener
                        onClickListener.onIconClick(view, badgeUrl)
                    }
                    container.setOnClickListener {
                        onClickListener.onJournalClick()
                    }
                }
                BindingAdapter.BindingViewHolder(binding)
            }
            else -> {
                // Any unknown view type falls back to the private row layout.
                val binding = ItemMypageJournalPrivateBinding.inflate(inflater, parent, false)
                BindingAdapter.BindingViewHolder(binding)
            }
        }

    override fun onBindViewHolder(holder: BindingAdapter.BindingViewHolder, position: Int) {
        when {
            // Private rows are given no binding here, so their layout shows no journal data.
            getItemViewType(position) == TYPE_USER -> {
                val binding = holder.binding as MypageUserItemBinding
                binding.viewModel = myPageViewModel
                binding.lifecycleOwner = lifecycleOwner
            }
            getItemViewType(position) == TYPE_JOURNAL -> {
                val binding = holder.binding as ItemMypageJournalPublicBinding
                val journal =
                    myPageViewModel.journals.value?.get(journalIndex(position))
                journal?.let {
                    // The provider key is the journal id, so each journal keeps its own view model
                    // across rebinds and scrolling for as long as the provider's store lives.
                    val viewModel: JournalImageViewModel = viewModelProvider.get(journal.id.toString(), JournalImageViewModel::class.java)
                    viewModel.updateImages(it, calendar)
                    binding.viewModel = viewModel
                    binding.lifecycleOwner = lifecycleOwner
                }
            }
        }
    }

    // ユーザーの日記投稿数のみをupdateするためこのメソッドをoverride
    override fun onBindViewHolder(
        holder: BindingAdapter.BindingViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // An empty payload list means a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        payloads.forEach {
            when (it) {
                PAYLOAD_UPDATE_JOURNAL_POST_COUNT -> {
                    // Only the header row acts on this payload; other rows and unknown payloads
                    // redraw nothing.
                    if (getItemViewType(position) == TYPE_USER) {
                        val binding = holder.binding as MypageUserItemBinding
                        binding.countView.text = myPageViewModel.count.value
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * View type codes returned by getItemViewType; the payload constant is public so it can be
     * used as a notifyItemChanged payload.
     */
    companion object {
        private const val TYPE_JOURNAL = 0
        private const val TYPE_JOURNAL_PRIVATE = 1
        private const val TYPE_USER = 2
        const val PAYLOAD_UPDATE_JOURNAL_POST_COUNT = "payload_update_journal_post_count"
    }
}
