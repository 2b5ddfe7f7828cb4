/*
 * Adapter for a list of selectable areas of any type. Each row inflates an AreaItemBinding and
 * shows the name a subclass returns from getAreaName. Tapping a row's text passes that row's
 * element to onClick. The areas array is used as given, so its size and order set the rows.
 */
package jp.zennetor.app.ui.areasetting

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import jp.zennetor.app.binding.AreaItemBinding
import jp.zennetor.app.ui.base.BindingAdapter
import jp.zennetor.app.ui.base.BindingAdapter.BindingViewHolder

abstract class AreaListAdapter<AREA>(
    context: Context,
    private val areas: Array<AREA>,
    private val onClick: (AREA) -> Unit
) : BindingAdapter<AreaItemBinding>(context) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        // attachToParent is false because the list adds the row view itself; inflater comes from
        // BindingAdapter.
        val binding = AreaItemBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int = areas.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds holders around an AreaItemBinding.
        val binding = holder.binding as AreaItemBinding
        val area = areas[position]
        val resources = binding.root.context.resources
        binding.areaNameText.text = getAreaName(resources, area)
        // The listener is set again on every bind, so a reused row reports the area at its current
        // position and not an earlier one.
        binding.areaNameText.setOnClickListener { onClick(area) }
    }

    /**
     * Get area name.
     */
    abstract fun getAreaName(resources: Resources, area: AREA): String
}
