/*
 * Lists stamp categories and keeps one marked as selected. Each row binds a
 * StampCategoryViewModel. A tap sets that category's selected value to true, clears the category
 * at the stored selectedIndex, records the new position and then calls onCategoryClicked.
 */
package jp.zennetor.app.ui.journaledit.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import jp.zennetor.app.binding.ItemStampCategoryBinding
import jp.zennetor.app.ui.base.BindingAdapter
import jp.zennetor.app.ui.journaledit.view.StampCategoryViewModel

class StampCategoryAdapter(
    context: Context,
    private var categories: List<StampCategoryViewModel>?,
    private val lifecycleOwner: LifecycleOwner,
    private val onCategoryClicked: (stamp: StampCategoryViewModel) -> Unit
) : BindingAdapter<StampCategoryViewModel>(context) {

    /**
     * Position of the category last marked selected. It starts at 0, so the first category counts
     * as the previous selection on the first tap, though nothing here sets its flag.
     */
    private var selectedIndex: Int = 0

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding: ItemStampCategoryBinding
        binding = holder.binding as ItemStampCategoryBinding
        categories?.get(position)?.let { category ->
            binding.viewModel = category
            binding.lifecycleOwner = lifecycleOwner
            binding.categoryName.text = category.getName()
            binding.stampCategoryRoot.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                    // The tapped row is set before the old one is cleared. When selectedIndex
                    // equals position, the clearing step is skipped, so tapping the selected row
                    // again leaves it selected.
                    category.getSelected().value = true

                    // Deselect the previously selected category
                    if (selectedIndex != position) categories.orEmpty()[selectedIndex].getSelected().value = false
                    selectedIndex = position

                    onCategoryClicked(category)
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemStampCategoryBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }
}
