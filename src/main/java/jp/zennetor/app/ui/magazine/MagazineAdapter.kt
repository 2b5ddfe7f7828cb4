/*
 * Shows a list of Magazine rows followed by one footer row, built on BindingAdapter. Each magazine
 * row gets its own MagazineItemViewModel from the supplied ViewModelProvider, keyed by article id,
 * while the footer binds the shared MagazineViewModel. Clicks look up the row position at click
 * time and pass the matching Magazine to onMagazineClick. A null list shows nothing, not even the
 * footer, and setItems either inserts appended rows or redraws everything.
 */
package jp.zennetor.app.ui.magazine

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import jp.zennetor.app.ui.base.BindingAdapter
import jp.zennetor.app.binding.FooterMagazineBinding
import jp.zennetor.app.binding.MagazineItemBinding
import jp.zennetor.app.magazine.Magazine

class MagazineAdapter(
    context: Context,
    private var items: List<Magazine>?,
    private val viewModel: MagazineViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelProvider: ViewModelProvider,
    private val onMagazineClick: (Magazine) -> Unit
) : BindingAdapter<Magazine>(context) {

    fun clearItems() {
        items = emptyList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_NORMAL -> {
                val binding = holder.binding as MagazineItemBinding
                val magazine = items?.get(position)
                if (magazine != null) {
                    // Keying by articleId lets the same article reuse its view model across
                    // rebinds, while different articles never share one.
                    val magazineItemViewModel =
                        viewModelProvider.get(
                            magazine.articleId.toString(),
                            MagazineItemViewModel::class.java
                        )
                    magazineItemViewModel.magazine = magazine
                    binding.viewModel = magazineItemViewModel
                    binding.lifecycleOwner = lifecycleOwner
                }
            }
            else -> {
                val binding = holder.binding as FooterMagazineBinding
                binding.setViewModel(viewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            VIEW_TYPE_FOOTER -> {
                val binding = FooterMagazineBinding.inflate(inflater, parent, false)
                binding.setViewModel(viewModel)
                BindingViewHolder(binding)
            }
            else -> {
                val binding = MagazineItemBinding.inflate(inflater, parent, false)
                val holder = BindingViewHolder(binding)
                binding.root.setOnClickListener {
                    // Read at click time, not bind time, so rows inserted above don't send the
                    // wrong magazine; getOrNull yields null for NO_POSITION (-1) while the row is
                    // being removed.
                    val pos = holder.adapterPosition
                    items?.getOrNull(pos)?.also {
                        onMagazineClick.invoke(it)
                    }
                }
                holder
            }
        }
    }

    fun setItems(newItems: List<Magazine>?) {
        // A null argument is ignored and leaves the current list and rows as they were.
        newItems?.let {
            // Both sizes count magazines only, not the footer. For example, 3 old items and 5 new
            // items that start with them insert 2 rows at 3; a first list, a shorter one or a
            // refreshed one redraws.
            val oldItems = items
            val hadRows = items != null
            val oldSize = if (items == null) 0 else items?.size!!
            val newSize = it.size
            items = it
            if (hadRows && newSize > oldSize && it.take(oldSize) == oldItems) notifyItemRangeInserted(oldSize, newSize - oldSize) else notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the footer: 3 magazines give 4 rows with the footer at 3, an empty list
        // gives only the footer, and a null list gives 0.
        return if (items == null) 0 else items?.size!! + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // The last position is always the footer, so every other position maps to an index in
            // items.
            itemCount - 1 -> VIEW_TYPE_FOOTER
            else -> VIEW_TYPE_NORMAL
        }
    }

    companion object {
        private const val VIEW_TYPE_NORMAL = 0
        private const val VIEW_TYPE_FOOTER = 1
    }
}
