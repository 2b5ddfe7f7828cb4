package jp.zennetor.app.ui.journaledit.view

import android.content.Context
import androidx.lifecycle.MutableLiveData

/**
 * One row of the stamp category list (item_stamp_category): the category, its name and whether it
 * is the selected one.
 */
class StampCategoryViewModel(context: Context, val category: StampType, selected: Boolean) {

    private val name: String = context.getString(category.categoryName)
    private val selected = MutableLiveData(selected)

    fun getName(): String = name

    fun getSelected(): MutableLiveData<Boolean> = selected
}
