/*
 * Shows an array of Prefecture values as area options. Each one is named through the
 * Prefecture.toString(resources) extension, and the tapped one goes to onClick.
 */
package jp.zennetor.app.ui.areasetting

import android.content.Context
import android.content.res.Resources
import jp.zennetor.app.user.Prefecture

/**
 * Adapter for displaying prefectures as an area setting options.
 */
class PrefectureAreaAdapter(
    context: Context,
    prefectures: Array<Prefecture>,
    onClick: (Prefecture) -> Unit
) : AreaListAdapter<Prefecture>(context, prefectures, onClick) {

    override fun getAreaName(resources: Resources, area: Prefecture): String =
        area.toString(resources)
}
