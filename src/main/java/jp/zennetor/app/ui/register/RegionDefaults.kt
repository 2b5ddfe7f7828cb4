package jp.zennetor.app.ui.register

import jp.zennetor.app.user.Prefecture

/**
 * Null when no item in the list holds Prefecture.defaultPrefecture.
 */
fun List<RegionItem>.findDefault(): RegionItem? = firstOrNull { it.getRegion() == Prefecture.defaultPrefecture }
