/*
 * Holds a notification record that Moshi decodes from snake_case JSON keys, and converts it into a
 * Notification.
 */
package jp.zennetor.app.infra.api.model.resource

import com.squareup.moshi.Json
import jp.zennetor.app.activity.map.Notification
import jp.zennetor.app.activity.map.NotificationType

data class NotificationResource(

  @Json(name = "user_id")
  val userId: Int,

  val type: Int,

  @Json(name = "target_id")
  val targetId: Int,

  @Json(name = "action_user_id")
  val actionUserId: Int,

  @Json(name = "action_user_name")
  val actionUserName: String,

  val status: Boolean,

  val message: String,

  @Json(name = "created_at")
  val createdAt: String
) {

  /**
   * Arguments are positional and must follow Notification's constructor order. Only the numeric
   * type goes through NotificationType.fromCode, and every other field is copied as is.
   */
  fun notificationEntityMapper() = Notification(
    userId,
    NotificationType.fromCode(type),
    targetId,
    actionUserId,
    actionUserName,
    status,
    message,
    createdAt
  )

}
