/*
 * Feeds a RecyclerView with a list of journal posts, topped by up to three single rows in this
 * order: a prefecture row, a banner and a recommended-tag row, followed by the journal rows and a
 * closing footer. The constructor loads the banner, tags and journals from the view model. Each
 * later setter edits the shared items list while holding a lock on it, then sends the narrowest
 * RecyclerView notification that fits the change. Each row's type constant picks both the binding
 * inflated in onCreateViewHolder and the branch used in onBindViewHolder. PageType decides which
 * analytics events taps log and which tag style the tag lists use.
 */
package jp.zennetor.app.ui.main.journal

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexboxLayoutManager
import jp.zennetor.app.user.Prefecture
import jp.zennetor.app.binding.FooterJournalBinding
import jp.zennetor.app.binding.JournalItemBinding
import jp.zennetor.app.binding.PrefectureSettingItemBinding
import jp.zennetor.app.binding.ListItemJournalBannerBinding
import jp.zennetor.app.binding.ListItemRecommendedTagsBinding
import jp.zennetor.app.model.domain.entity.journal.Journal2
import jp.zennetor.app.model.domain.entity.journal.JournalBanner
import jp.zennetor.app.ui.areasetting.toString
import jp.zennetor.app.ui.base.BindingAdapter
import jp.zennetor.app.ui.journaltag.JournalTagAdapter
import jp.zennetor.app.ui.mypage.MyPageActivity
import jp.zennetor.app.ui.nicerun.JournalNiceRunsActivity
import jp.zennetor.app.util.AnalyticsTracker

class JournalAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: JournalViewModel2,
    private val viewModelFactory: ViewModelProvider,
    private val tracker: AnalyticsTracker,
    private val pageType: PageType,
    private val onJournalClicked: (JournalItemBinding) -> Unit,
    private val onNiceRunClicked: (JournalViewModel) -> Unit
): BindingAdapter<Journal2>(context) {

    /**
     * Backing list for every row. Setters change it only while synchronized on the list itself,
     * and each change is followed by the matching notify call.
     */
    private val items = ArrayList<AdapterItem>()
    /**
     * Built once with default options and reused for every banner tap.
     */
    private val customTabsIntent = CustomTabsIntent.Builder().build()
    /**
     * A no-op until setOnPrefectureChangeClicked is called. The click listener reads this field
     * when the click happens, so setting it later still affects rows that are already bound.
     */
    private var onPrefectureChangeClicked: () -> Unit = {}

    /**
     * Runs in this order on an empty list, so the banner lands at 0, the tags go after it, and the
     * journals plus footer are appended last. Null or empty values add nothing.
     */
    init {
        setBanner(viewModel.banner.value)
        setRecommendedTags(viewModel.recommendedTags.value ?: emptyList())
        setJournals(viewModel.journals.value)
    }

    /**
     * Logs the cell event to both trackers before handing the binding to the caller. The binding
     * is used instead of a position because this listener is attached once per holder and has to
     * follow whatever journal is bound at the moment.
     */
    private fun trackJournalTap(binding: JournalItemBinding) {
        tracker.logFirebaseEvent(pageType.cellEvent)
        tracker.trackEvent(context, pageType.cellEvent)
        onJournalClicked(binding)
    }


    /**
     * Bundles, for one kind of journal list, the four tap events it logs and the tag style passed
     * to JournalTagAdapter.
     */
    enum class PageType(
        val nicerunButtonEvent: AnalyticsTracker.AnalyticsEvent,
        val userImageEvent: AnalyticsTracker.AnalyticsEvent,
        val nicerunCountEvent: AnalyticsTracker.AnalyticsEvent,
        val cellEvent: AnalyticsTracker.AnalyticsEvent,
        val tagType: JournalTagAdapter.JournalTagType
    ) {
        NEWEST(
            AnalyticsTracker.AnalyticsEvent.JOURNAL_LIST_TAP_NICERUN_BUTTON,
            AnalyticsTracker.AnalyticsEvent.JOURNAL_LIST_TAP_USE_IMAGE,
            AnalyticsTracker.AnalyticsEvent.JOURNAL_LIST_TAP_NICERUN_COUNT,
            AnalyticsTracker.AnalyticsEvent.JOURNAL_LIST_TAP_CELL,
            JournalTagAdapter.JournalTagType.NEWEST
        ),
        FOLLOWING(
            AnalyticsTracker.AnalyticsEvent.FOLLOWING_JOURNAL_LIST_TAP_NICERUN_BUTTON,
            AnalyticsTracker.AnalyticsEvent.FOLLOWING_JOURNAL_LIST_TAP_USER_IMAGE,
            AnalyticsTracker.AnalyticsEvent.FOLLOWING_JOURNAL_LIST_TAP_NICERUN_COUNT,
            AnalyticsTracker.AnalyticsEvent.FOLLOWING_JOURNAL_LIST_TAP_CELL,
            JournalTagAdapter.JournalTagType.FOLLOWING
        ),
        GROUP(
            AnalyticsTracker.AnalyticsEvent.GROUP_JOURNAL_LIST_TAP_NICERUN_BUTTON,
            AnalyticsTracker.AnalyticsEvent.GROUP_JOURNAL_LIST_TAP_USER_IMAGE,
            AnalyticsTracker.AnalyticsEvent.GROUP_JOURNAL_LIST_TAP_NICERUN_COUNT,
            AnalyticsTracker.AnalyticsEvent.GROUP_JOURNAL_LIST_TAP_CELL,
            JournalTagAdapter.JournalTagType.GROUP
        ),
        TAG(
            AnalyticsTracker.AnalyticsEvent.TAG_JOURNAL_LIST_TAP_NICERUN_BUTTON,
            AnalyticsTracker.AnalyticsEvent.TAG_JOURNAL_LIST_TAP_USER_IMAGE,
            AnalyticsTracker.AnalyticsEvent.TAG_JOURNAL_LIST_TAP_NICERUN_COUNT,
            AnalyticsTracker.AnalyticsEvent.TAG_JOURNAL_LIST_TAP_CELL,
            JournalTagAdapter.JournalTagType.TAG
        ),
        FIRST_POST(
            AnalyticsTracker.AnalyticsEvent.FIRST_POST_JOURNAL_LIST_TAP_NICERUN_BUTTON,
            AnalyticsTracker.AnalyticsEvent.FIRST_POST_JOURNAL_LIST_TAP_USER_IMAGE,
            AnalyticsTracker.AnalyticsEvent.FIRST_POST_JOURNAL_LIST_TAP_NICERUN_COUNT,
            AnalyticsTracker.AnalyticsEvent.FIRST_POST_JOURNAL_LIST_TAP_CELL,
            JournalTagAdapter.JournalTagType.FIRST_POST
        ),
        NEIGHBOR(
            AnalyticsTracker.AnalyticsEvent.NEIGHBORHOOD_JOURNAL_LIST_TAP_NICERUN_BUTTON,
            AnalyticsTracker.AnalyticsEvent.NEIGHBORHOOD_JOURNAL_LIST_TAP_USER_IMAGE,
            AnalyticsTracker.AnalyticsEvent.NEIGHBORHOOD_JOURNAL_LIST_TAP_NICERUN_COUNT,
            AnalyticsTracker.AnalyticsEvent.NEIGHBORHOOD_JOURNAL_LIST_TAP_CELL,
            JournalTagAdapter.JournalTagType.NEIGHBOR
        );
    }

    /**
     * Each row kind carries its view-type constant. The data classes compare by content, which
     * lets the setters skip a notify when a row is replaced by an equal one.
     */
    sealed class AdapterItem(val type: Int) {
        data class JournalItem(val journal: Journal2): AdapterItem(TYPE_JOURNAL)

        /**
         * A single shared instance, so items.remove(FooterItem) finds it by equality.
         */
        object FooterItem: AdapterItem(TYPE_FOOTER)

        data class BannerItem(val journalBanner: JournalBanner): AdapterItem(
            TYPE_BANNER
        )
        data class RecommendedTagsItem(val tags: List<String>): AdapterItem(
            TYPE_RECOMMENDED_TAGS
        )
        data class PrefectureSettingItem(val prefecture: Prefecture): AdapterItem(
            TYPE_PREFECTURE_SETTING
        )
    }

    fun setOnPrefectureChangeClicked(onClickPrefectureChange: () -> Unit) {
        onPrefectureChangeClicked = onClickPrefectureChange
    }

    /**
     * Inserts the prefecture row at index 0 the first time. After that it replaces the row in
     * place, but only when the new prefecture differs from the old one.
     */
    fun setPrefecture(prefecture: Prefecture) {
        synchronized(items) {
            val item = AdapterItem.PrefectureSettingItem(prefecture)
            val position = items.indexOfFirst { it is AdapterItem.PrefectureSettingItem }
            if (position < 0) {
                items.add(0, item)
                notifyItemInserted(0)
            } else if (items[position] != item) {
                items[position] = item
                notifyItemChanged(position)
            }
        }
    }

    /**
     * An empty list removes the tag row if there is one. A non-empty list inserts the row or
     * replaces it in place. The list equality check means setting the same tags twice sends no
     * notify.
     */
    fun setRecommendedTags(tags: List<String>) {
        synchronized(items) {
            if (tags.isEmpty()) {
                val position = items.indexOfFirst { it is AdapterItem.RecommendedTagsItem }
                if (position >= 0) {
                    items.removeAt(position)
                    notifyItemRemoved(position)
                }
            } else {
                val item = AdapterItem.RecommendedTagsItem(tags)
                var position = items.indexOfFirst { it is AdapterItem.RecommendedTagsItem }
                if (position < 0) {
                    // Placed right after the banner and the prefecture row, or at the top when
                    // there is neither
                    position = items.indexOfLast { it is AdapterItem.BannerItem || it is AdapterItem.PrefectureSettingItem }
                    // Example: banner at 0 gives index 1; neither makes indexOfLast return -1,
                    // so the tags go to index 0.
                    items.add(position + 1, item)
                    notifyItemInserted(position + 1)
                } else if (items[position] != item) {
                    items[position] = item
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Null removes the banner row. A non-null banner is inserted or replaced in place, and an
     * equal banner causes no update.
     */
    fun setBanner(banner: JournalBanner?) {
        synchronized(items) {
            if (banner == null) {
                val position = items.indexOfFirst { it is AdapterItem.BannerItem }
                if (position >= 0) {
                    items.removeAt(position)
                    notifyItemRemoved(position)
                }
            } else {
                val item = AdapterItem.BannerItem(banner)
                var position = items.indexOfFirst { it is AdapterItem.BannerItem }
                if (position < 0) {
                    // Right after the prefecture row if there is one (indexOfFirst gives -1 when
                    // not, so index 0), which puts the banner above existing tags.
                    position = items.indexOfFirst { it is AdapterItem.PrefectureSettingItem } + 1
                    items.add(position, item)
                    notifyItemInserted(position)
                } else if (items[position] != item) {
                    items[position] = item
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Null is ignored and leaves the current journals untouched. An empty list clears the journal
     * rows and the footer.
     */
    fun setJournals(journals: List<Journal2>?) {
        if (journals == null) {
            return
        }
        synchronized(items) {
            // Journal rows and the footer are the tail of the list, after the single rows.
            val oldCount = items.count { it is AdapterItem.JournalItem || it is AdapterItem.FooterItem }
            items.removeAll { it is AdapterItem.JournalItem }
            items.remove(AdapterItem.FooterItem)
            // After removal only the single rows remain, so this is the index where the first
            // journal row goes.
            val start = items.size
            if (journals.isNotEmpty()) {
                val journalsItems = journals.map { AdapterItem.JournalItem(it) }
                items.addAll(journalsItems)
                items.add(AdapterItem.FooterItem)
                // The rows kept are rebound; the tail grows or shrinks by the difference.
                val newCount = journals.size + 1
                // Example: old tail 4 (3 journals + footer), new list of 5 journals gives 6. The
                // rows at start..start+3 are marked changed and 2 rows are inserted at start+4.
                // Going from 6 back to 4 instead marks 4 changed and removes 2 at start+4.
                if (oldCount > 0) notifyItemRangeChanged(start, minOf(oldCount, newCount))
                if (newCount > oldCount) notifyItemRangeInserted(start + oldCount, newCount - oldCount)
                else if (oldCount > newCount) notifyItemRangeRemoved(start + newCount, oldCount - newCount)
            } else {
                // No footer is added when there are no journals, and the whole list is refreshed.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Drops the journal rows and the footer but keeps the prefecture, banner and tag rows.
     */
    fun clearJournals() {
        synchronized(items) {
            items.removeAll { it is AdapterItem.JournalItem }
            items.remove(AdapterItem.FooterItem)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Returns the constant stored on the row, which onCreateViewHolder uses to pick the layout.
     */
    override fun getItemViewType(position: Int): Int =
        items[position].type

    /**
     * Casts the holder's binding to the type that matches the row. This relies on
     * onCreateViewHolder having inflated that binding for the same view type.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is AdapterItem.BannerItem -> {
                val binding = holder.binding as ListItemJournalBannerBinding
                // The banner binding's title variable is given the banner image URL.
                binding.title = item.journalBanner.imageUrl
                binding.container.setOnClickListener {
                    val tapUrl = item.journalBanner.tapUrl
                    // The Custom Tab opens, and the tap is logged, only when tapUrl is neither
                    // null nor blank.
                    if (tapUrl.isNullOrBlank().not()) {
                        customTabsIntent.launchUrl(context, Uri.parse(tapUrl))
                        tracker.logFirebaseEvent(AnalyticsTracker.AnalyticsEvent.JOURNAL_TOP_BANNER_TAP)
                    }
                }
            }
            is AdapterItem.RecommendedTagsItem -> {
                val binding = holder.binding as ListItemRecommendedTagsBinding
                // A new layout manager and tag adapter are created on every bind. This adapter
                // gets a null tracker, while the one on journal rows gets the real tracker.
                binding.tagList.apply {
                    layoutManager = FlexboxLayoutManager(context)
                    adapter = JournalTagAdapter(
                        context = context,
                        items = item.tags,
                        tracker = null,
                        type = pageType.tagType)
                }
            }
            is AdapterItem.PrefectureSettingItem -> {
                val binding = holder.binding as PrefectureSettingItemBinding
                binding.nameText.text = item.prefecture.toString(context.resources)
                // The listener calls whichever callback is stored at click time.
                binding.statusText.setOnClickListener {
                    onPrefectureChangeClicked.invoke()
                }
            }
            is AdapterItem.JournalItem -> {
                val binding = holder.binding as JournalItemBinding
                val journal = item.journal
                // ViewModelProvider.get with a key returns the same instance for that key from its
                // store, so each journal id keeps one JournalViewModel across rebinds. bindJournal
                // refreshes it with the current data each time.
                val journalVm = viewModelFactory.get(journal.id.toString(), JournalViewModel::class.java)
                journalVm.bindJournal(journal)
                binding.journal = journalVm
                // Gives the binding a lifecycle so LiveData inside the journal view model can
                // update the row.
                binding.lifecycleOwner = lifecycleOwner

                // The nice-run button logs to both trackers. The user-info and count taps below
                // log only the Firebase event.
                binding.stampImage.setOnClickListener {
                    tracker.logFirebaseEvent(pageType.nicerunButtonEvent)
                    tracker.trackEvent(context, pageType.nicerunButtonEvent)
                    onNiceRunClicked(journalVm)
                }

                binding.tagsList.apply {
                    layoutManager = FlexboxLayoutManager(context)
                    adapter = JournalTagAdapter(context, journal.tags, tracker, pageType.tagType)
                }

                binding.infoContainer.setOnClickListener {
                    tracker.logFirebaseEvent(pageType.userImageEvent)
                    MyPageActivity.start(context, journal.userId)
                }

                binding.countView.setOnClickListener {
                    tracker.logFirebaseEvent(pageType.nicerunCountEvent)
                    JournalNiceRunsActivity.start(context, journal.id)
                }
            }
            is AdapterItem.FooterItem -> {
                val binding = holder.binding as FooterJournalBinding
                // The footer binds to the screen-level view model, not to a per-journal one.
                binding.viewModel = viewModel
            }
        }
    }

    /**
     * Click listeners that do not depend on the bound data are attached here, once per holder,
     * rather than on each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        when (viewType) {
            TYPE_FOOTER -> {
                val binding = FooterJournalBinding.inflate(inflater, parent, false)
                // Runs any pending bindings right away, right after the footer layout is inflated.
                binding.executePendingBindings()
                BindingViewHolder(binding)
            }
            TYPE_BANNER -> {
                val binding =
                    ListItemJournalBannerBinding.inflate(inflater, parent, false)
                BindingViewHolder(binding)
            }
            TYPE_RECOMMENDED_TAGS -> {
                val binding =
                    ListItemRecommendedTagsBinding.inflate(inflater, parent, false)
                BindingViewHolder(binding)
            }
            TYPE_PREFECTURE_SETTING -> {
                val binding =
                    PrefectureSettingItemBinding.inflate(inflater, parent, false)
                BindingViewHolder(binding)
            }
            else -> {
                val binding = JournalItemBinding.inflate(inflater, parent, false)
                val holder = BindingViewHolder(binding)
                // The image, date and title all go through trackJournalTap, so a tap on any of
                // them is logged and reported in the same way.
                binding.journalImage.setOnClickListener { trackJournalTap(binding) }
                binding.dateView.setOnClickListener { trackJournalTap(binding) }
                binding.titleView.setOnClickListener { trackJournalTap(binding) }
                holder
            }
        }

    /**
     * View-type ids returned by getItemViewType. They must stay distinct, because each one selects
     * a layout and a bind branch.
     */
    private companion object {
        private const val TYPE_JOURNAL = 0
        private const val TYPE_FOOTER = 1
        private const val TYPE_BANNER = 2
        private const val TYPE_RECOMMENDED_TAGS = 3
        private const val TYPE_PREFECTURE_SETTING = 4
    }
}
