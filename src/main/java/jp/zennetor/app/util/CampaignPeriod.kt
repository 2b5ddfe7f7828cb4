/*
 * Reports whether the device's current time falls inside a fixed, inclusive start-to-end window.
 */
package jp.zennetor.app.util

import java.util.Date

fun isWithinCampaignPeriod(): Boolean {
    val startDate = "2021-06-26 00:00:00".parseDateTime()!!
    val endDate = "2021-06-27 23:59:59".parseDateTime()!!

    val now = Date()
    return now >= startDate && now <= endDate
}
