/*
 * Maps each Prefecture value to a localized display name. It picks a string resource id for the
 * value and resolves it through the given Resources. PrefectureAreaAdapter uses it for its list
 * rows.
 */
package jp.zennetor.app.ui.areasetting

import android.content.res.Resources
import jp.zennetor.app.R
import jp.zennetor.app.user.Prefecture

/**
 * This is an extension taking Resources, not an override of toString, so a plain toString() call
 * never reaches this mapping.
 */
fun Prefecture.toString(resources: Resources): String {
    // getString resolves the id for the current configuration, so the name follows the device
    // locale. The when has no else branch, so it must list every Prefecture value, and a new value
    // fails compilation until it gets a string here.
    return resources.getString(
        when (this) {
            // Branch order does not affect the result, since each value matches exactly one
            // branch.
            Prefecture.KAIGAI -> R.string.prefecture_kaigai
            Prefecture.HOKKAIDO -> R.string.prefecture_hokkaido
            Prefecture.AOMORI -> R.string.prefecture_aomori
            Prefecture.IWATE -> R.string.prefecture_iwate
            Prefecture.MIYAGI -> R.string.prefecture_miyagi
            Prefecture.AKITA -> R.string.prefecture_akita
            Prefecture.YAMAGATA -> R.string.prefecture_yamagata
            Prefecture.FUKUSHIMA -> R.string.prefecture_fukushima
            Prefecture.IBARAKI -> R.string.prefecture_ibaraki
            Prefecture.TOCHIGI -> R.string.prefecture_tochigi
            Prefecture.GUNMA -> R.string.prefecture_gunma
            Prefecture.SAITAMA -> R.string.prefecture_saitama
            Prefecture.CHIBA -> R.string.prefecture_chiba
            Prefecture.TOKYO -> R.string.prefecture_tokyo
            Prefecture.KANAGAWA -> R.string.prefecture_kanagawa
            Prefecture.NIIGATA -> R.string.prefecture_niigata
            Prefecture.TOYAMA -> R.string.prefecture_toyama
            Prefecture.ISHIKAWA -> R.string.prefecture_ishikawa
            Prefecture.FUKUI -> R.string.prefecture_fukui
            Prefecture.YAMANASHI -> R.string.prefecture_yamanashi
            Prefecture.NAGANO -> R.string.prefecture_nagano
            Prefecture.GIFU -> R.string.prefecture_gifu
            Prefecture.SHIZUOKA -> R.string.prefecture_shizuoka
            Prefecture.AICHI -> R.string.prefecture_aichi
            Prefecture.MIE -> R.string.prefecture_mie
            Prefecture.SHIGA -> R.string.prefecture_shiga
            Prefecture.KYOTO -> R.string.prefecture_kyoto
            Prefecture.OSAKA -> R.string.prefecture_osaka
            Prefecture.HYOGO -> R.string.prefecture_hyogo
            Prefecture.NARA -> R.string.prefecture_nara
            Prefecture.WAKAYAMA -> R.string.prefecture_wakayama
            Prefecture.TOTTORI -> R.string.prefecture_tottori
            Prefecture.SHIMANE -> R.string.prefecture_shimane
            Prefecture.OKAYAMA -> R.string.prefecture_okayama
            Prefecture.HIROSHIMA -> R.string.prefecture_hiroshima
            Prefecture.YAMAGUCHI -> R.string.prefecture_yamaguchi
            Prefecture.TOKUSHIMA -> R.string.prefecture_tokushima
            Prefecture.KAGAWA -> R.string.prefecture_kagawa
            Prefecture.EHIME -> R.string.prefecture_ehime
            Prefecture.KOCHI -> R.string.prefecture_kochi
            Prefecture.FUKUOKA -> R.string.prefecture_fukuoka
            Prefecture.SAGA -> R.string.prefecture_saga
            Prefecture.NAGASAKI -> R.string.prefecture_nagasaki
            Prefecture.KUMAMOTO -> R.string.prefecture_kumamoto
            Prefecture.OITA -> R.string.prefecture_oita
            Prefecture.MIYAZAKI -> R.string.prefecture_miyazaki
            Prefecture.KAGOSHIMA -> R.string.prefecture_kagoshima
            // The 48 branches end here, each mapping one Prefecture value to its own distinct
            // string id.
            Prefecture.OKINAWA -> R.string.prefecture_okinawa
        }
    )
}
