/*
 * Shows a list of users with follow and unfollow buttons, then one footer row bound to the list's
 * view model. On every bind, each user row gets a FollowViewModel from the ViewModelProvider,
 * keyed by that user's id and refreshed from the row's User2 and the list's auth. The buttons pass
 * that view model to onFollowClicked, and tapping the row body opens that user's MyPageActivity. A
 * null items list shows no rows at all, not even the footer.
 */
package jp.zennetor.app.ui.follow

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import jp.zennetor.app.binding.FooterFollowBinding
import jp.zennetor.app.binding.ItemFollowBinding
import jp.zennetor.app.user.User2
import jp.zennetor.app.ui.base.BindingAdapter
import jp.zennetor.app.ui.mypage.MyPageActivity

class FollowAdapter(
    private val context: Context,
    private var items:List<User2>?,
    private val viewModel:FollowListViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelProvider: ViewModelProvider,
    private val onFollowClicked: (FollowViewModel) -> Unit
): BindingAdapter<User2>(context)  {

    companion object {
        // アイテムビュー
        const val VIEW_TYPE_ITEM = 0
        // フッタービュー
        const val VIEW_TYPE_FOOTER = 1
    }

    /**
     * Both button listeners do the same thing: they hand the row's view model to onFollowClicked
     * and leave the follow-or-unfollow decision to the caller.
     */
    private class FollowButtonListener(
            private val viewModel: FollowViewModel,
            private val adapter: FollowAdapter,
            binding: ItemFollowBinding
    ): View.OnClickListener {

        override fun onClick(v: View) {
            adapter.onFollowClicked(viewModel)
        }
    }

    private class FollowerButtonListener(
            private val viewModel: FollowViewModel,
            private val adapter: FollowAdapter,
            binding: ItemFollowBinding
    ): View.OnClickListener {

        override fun onClick(v: View) {
            adapter.onFollowClicked(viewModel)
        }
    }

    /**
     * An empty list still yields one row, the footer, while a null list yields none.
     */
    fun clearItems() {
        items = listOf()
        notifyDataSetChanged()
    }

    /**
     * A null argument is ignored and the current items stay. Users added after the same old list
     * are announced as inserted; any other change (a first list, a refresh) redraws every row.
     */
    fun setItems(newItems: List<User2>?) {
        // Example: 20 users are shown and 30 arrive whose first 20 equal the old list, so rows 20
        // to 29 are inserted and the footer moves from 20 to 30.
        newItems?.let {
            val oldItems = items
            val oldSize = oldItems?.size ?: 0
            val newSize = newItems.size
            items = newItems
            if (oldItems != null && newSize > oldSize && newItems.take(oldSize) == oldItems) notifyItemRangeInserted(oldSize, newSize - oldSize) else notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when(viewType) {
            VIEW_TYPE_FOOTER -> {
                val binding = FooterFollowBinding.inflate(inflater, parent, false)
                binding.viewModel = viewModel
                BindingViewHolder(binding)
            }
            else -> {
                val binding = ItemFollowBinding.inflate(inflater, parent, false)
                val viewHolder = BindingViewHolder(binding)
                binding.container.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(view: View?) {
                        // The position is read at click time because holders are reused for other
                        // rows. getOrNull yields nothing when the position is -1 or past the
                        // items.
                        val index = viewHolder.adapterPosition
                        val item = items?.getOrNull(index)
                        item?.let {
                            MyPageActivity.start(context, it.userId)
                        }
                    }
                })
                return viewHolder
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when(getItemViewType(position)) {
            VIEW_TYPE_FOOTER -> {
                val binding = holder.binding  as FooterFollowBinding
                binding.viewModel = this.viewModel
            }
            else -> {
                val binding = holder.binding as ItemFollowBinding
                val item = items?.get(position)
                item?.let {
                    val provider = viewModelProvider

                    // Keying by user id returns the same FollowViewModel, with any pending
                    // request, whenever that user is bound again. updateUser then resets its
                    // fields from the current item.
                    val itemViewModel: FollowViewModel =
                            provider.get(
                                    item.userId.toString(),
                                    FollowViewModel::class.java)
                            .also { viewModel ->
                                viewModel.updateUser(item, this.viewModel.auth)
                            }

                    binding.itemViewModel = itemViewModel
                    binding.setLifecycleOwner(lifecycleOwner)

                    binding.followButton.setOnClickListener(FollowButtonListener(itemViewModel, this, binding))
                    binding.unfollowButton.setOnClickListener(FollowerButtonListener(itemViewModel, this, binding))
                }
            }
        }
    }

    /**
     * The extra row is the footer: with 3 users the count is 4 and position 3 is the footer.
     */
    override fun getItemCount(): Int {
        return items?.run {
            return this.size + 1
        } ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position is the footer, which relies on getItemCount adding exactly one
        // row after the items.
        return if (position != (itemCount - 1)) {
            VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_FOOTER
        }
    }

}
