/*
 * Shows tag history entries as checkable rows and reports which ones are checked. setTagHistories
 * replaces all rows with new CheckableItem wrappers and redraws the list.
 */
package jp.zennetor.app.ui.journaledit.hashtag

import android.content.Context
import android.view.ViewGroup
import jp.zennetor.app.binding.ItemTagHistoryBinding
import jp.zennetor.app.ui.base.BindingAdapter

class TagHistoryAdapter(context: Context) : BindingAdapter<String>(context) {
    private val items = ArrayList<CheckableItem<String>>()

    val selectedTags: List<String>
        get() = items.filter { it.isChecked() }.map { it.getItem() }

    fun setTagHistories(tagHistories: List<String>) {
        items.clear()
        items.addAll(tagHistories.map { CheckableItem(it) })
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemTagHistoryBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        if (binding is ItemTagHistoryBinding) {
            val tagHistory = binding.tagHistory
            tagHistory.text = items[position].getItem()
            tagHistory.isChecked = items[position].isChecked()
            binding.tagHistory.setOnClickListener {
                // The view is toggled first and its new state is copied into the item, so the row
                // and selectedTags agree and the state survives rebinding.
                tagHistory.toggle()
                items[position].apply {
                    setChecked(tagHistory.isChecked)
                }
            }
        }
    }
}
