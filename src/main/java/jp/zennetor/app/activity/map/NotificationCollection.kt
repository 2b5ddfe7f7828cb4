/*
 * Bundles a list of notifications with a total count, a message and a lastIndex.
 */
package jp.zennetor.app.activity.map

data class NotificationCollection(
    val notifications: List<Notification>,
    val total: Int,
    val message: String,
    val lastIndex: String
)
