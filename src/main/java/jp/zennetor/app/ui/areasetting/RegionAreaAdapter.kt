/*
 * Shows an array of Region values as area options. Each one is turned into a display string
 * through a resource id chosen for that region.
 */
package jp.zennetor.app.ui.areasetting

import android.content.Context
import android.content.res.Resources
import jp.zennetor.app.R
import jp.zennetor.app.user.Region

/**
 * Adapter for displaying regions as an area setting options.
 */
class RegionAreaAdapter(
    context: Context,
    regions: Array<Region>,
    onClick: (Region) -> Unit
) : AreaListAdapter<Region>(context, regions, onClick) {

    /**
     * The when lists all eight Region values with no else branch, so adding a Region fails
     * compilation until it is given a string.
     */
    override fun getAreaName(resources: Resources, area: Region): String =
        resources.getString(
            when (area) {
                Region.HOKKAIDO -> R.string.area_hokkaido
                Region.KANTO -> R.string.area_kanto
                Region.CHUBU -> R.string.area_chubu
                Region.KINKI -> R.string.area_kinki
                Region.CHUGOKU -> R.string.area_chugoku
                Region.SHIKOKU -> R.string.area_shikoku
                Region.KYUSHU -> R.string.area_kyushu
                // KAIGAI uses area_kaigai, separate from the prefecture_kaigai string used for the
                // Prefecture value of the same name.
                Region.KAIGAI -> R.string.area_kaigai
            }
        )
}
