/*
 * Pairs each RunnerType with a display label that toString returns for list display. Labels are
 * taken by position from R.array.runner_types, so that array must follow the enum's declaration
 * order.
 */
package jp.zennetor.app.ui.register

import android.content.res.Resources
import jp.zennetor.app.R
import jp.zennetor.app.user.RunnerType

class RunnerTypeItem(val value: RunnerType, private val label: String) {
    override fun toString(): String = label

    companion object {
        fun fromResources(resources: Resources): List<RunnerTypeItem> {
            return RunnerType.values().mapIndexed { index, runnerType ->
                RunnerTypeItem(
                    runnerType,
                    resources.getStringArray(R.array.runner_types)[index]
                )
            }
        }
    }
}
