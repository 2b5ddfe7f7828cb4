/*
 * Pairs each Sex value with a display label that toString returns for list display. Labels are
 * taken by position from R.array.sexes, so that array must follow the enum's declaration order.
 */
package jp.zennetor.app.ui.register

import android.content.res.Resources
import jp.zennetor.app.R
import jp.zennetor.app.user.Sex

class SexItem(val value: Sex, private val label: String) {
    override fun toString(): String = label

    /**
     * Two items are equal only when both value and label match, so the same value with a different
     * label compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SexItem) return false

        if (value != other.value) return false
        if (label != other.label) return false

        return true
    }

    /**
     * Combines value and label with the usual multiply-by-31 step, consistent with equals.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    companion object {
        fun fromResources(resources: Resources): List<SexItem> {
            return Sex.values().mapIndexed { index, sex ->
                SexItem(
                    sex,
                    resources.getStringArray(R.array.sexes)[index]
                )
            }
        }
    }
}
