/*
 * Adapter for a list of blocked users followed by a single footer row. Each user row binds its own
 * view model, fetched from the supplied provider and keyed by user id. The footer binds the
 * screen's shared view model. Tapping a user row opens that user's page. The list is replaced
 * through updateBlocks or emptied through clearBlocks. A null list produces no rows at all, not
 * even the footer.
 */
package jp.zennetor.app.ui.block

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import jp.zennetor.app.ui.base.BindingAdapter
import jp.zennetor.app.user.User2
import jp.zennetor.app.binding.FooterBlockUsersBinding
import jp.zennetor.app.binding.BlockUsersItemBinding
import jp.zennetor.app.ui.mypage.MyPageActivity

class BlockUsersAdapter(
        private val context: Context,
        private var blocks: List<User2>?,
        private val viewModel: BlockUsersViewModel,
        private val lifecycleOwner: LifecycleOwner,
        private val viewModelProvider: ViewModelProvider
) : BindingAdapter<User2>(context) {
    /**
     * View type codes: PLACEHOLDER marks user rows and FOOTER marks the last row.
     */
    private val PLACEHOLDER = 0
    private val FOOTER = 1

    /**
     * Sets an empty list rather than null, so the footer row stays visible.
     */
    fun clearBlocks() {
        this.blocks = emptyList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // フッター / ユーザ
        if (getItemViewType(position) == PLACEHOLDER) {
            val binding = holder.binding as BlockUsersItemBinding
            blocks?.get(position)?.let {
                // Keying by userId makes the provider return the same view model for a user each
                // time the row is rebound.
                val model = viewModelProvider[it.userId.toString(), BlockUserViewModel::class.java]
                model.setUser(it)
                binding.viewModel = model
                binding.lifecycleOwner = lifecycleOwner
            }
        } else {
            val binding = holder.binding as FooterBlockUsersBinding
            binding.viewModel = viewModel
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        if (viewType == FOOTER) {
            val binding = FooterBlockUsersBinding.inflate(inflater, parent, false)
            binding.viewModel = viewModel
            return BindingViewHolder(binding)
        }
        val binding = BlockUsersItemBinding.inflate(inflater, parent, false)
        val viewHolder = BindingViewHolder(binding)
        binding.rootLayout.setOnClickListener { _ ->
            val index = viewHolder.adapterPosition
            blocks?.getOrNull(index)?.let {
                MyPageActivity.start(context, it.userId)
            }
        }
        return viewHolder
    }

    /**
     * A null list is ignored and the current rows stay. The old list is read before blocks is
     * overwritten: users added after it are inserted; any other change redraws.
     */
    fun updateBlocks(newBlocks: List<User2>?) {
        newBlocks?.let {
            val beforeSize = blocks?.size ?: 0
            val oldBlocks = blocks
            val hadBlocks = blocks != null
            val afterSize = newBlocks.size
            blocks = newBlocks
            // Example: with 3 old users and 5 new ones whose first 3 match, rows 3 and 4 are
            // inserted; a shorter or reordered list redraws everything.
            if (hadBlocks && afterSize > beforeSize && newBlocks.take(beforeSize) == oldBlocks) notifyItemRangeInserted(beforeSize, afterSize - beforeSize) else notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // ユーザ一覧＋フッター（一覧が無ければ0）
        return blocks?.let { it.size + 1 } ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is the footer, so an empty list gives one row, the footer at position
        // 0.
        val placeholder = position != itemCount - 1
        return if (placeholder) {
            PLACEHOLDER
        } else {
            FOOTER
        }
    }
}
