/*
 * Pairs each Prefecture with a display label taken from resources; toString returns only the
 * label, and equality and hashing cover both fields.
 */
package jp.zennetor.app.ui.register

import android.content.res.Resources
import jp.zennetor.app.user.Prefecture
import jp.zennetor.app.ui.areasetting.toString

class RegionItem(private val value: Prefecture,
                 private val label: String) {

    private class RegionComparator : Comparator<Prefecture> {
        override fun compare(o1: Prefecture, o2: Prefecture): Int {
            return compareValues(o1.sortOrder(), o2.sortOrder())
        }
    }

    fun getRegion() = value

    override fun toString(): String = label

    override fun equals(other: Any?) = (this === other)
            || (other is RegionItem && value == other.value && label == other.label)

    override fun hashCode() = value.hashCode() * 31 + label.hashCode()

    companion object {

        // Sorts all Prefecture values by sortOrder() before mapping, so the list order follows
        // that key rather than enum declaration order, and each label comes from the given
        // resources.
        fun createRegionList(resources: Resources): List<RegionItem> {
            return Prefecture.values()
                    .sortedWith(RegionComparator())
                    .map { RegionItem(value = it, label = it.toString(resources)) }
        }
    }
}
