/*
 * Picks the item whose value is RunnerType.defaultType, or null.
 */
package jp.zennetor.app.ui.register

import jp.zennetor.app.user.RunnerType

fun List<RunnerTypeItem>.findDefault(): RunnerTypeItem? {
    return this.find { it.value == RunnerType.defaultType }
}
