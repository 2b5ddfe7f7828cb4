package jp.zennetor.app.infra.api.model

import com.squareup.moshi.Json
import jp.zennetor.app.infra.api.model.resource.NotificationResource
import jp.zennetor.app.activity.map.NotificationCollection as NotificationCollectionEntity

/**
 * lastIndex is the cursor of the next page; "" when there is no more.
 */
data class NotificationCollection(
  val notifications: List<NotificationResource>,
  val metadata: Metadata,
  @Json(name = "last_index")
  val lastIndex: String
) {
  fun notificationCollectionEntityMapper() = NotificationCollectionEntity(
    notifications.map { it.notificationEntityMapper() },
    metadata.total,
    metadata.message,
    lastIndex
  )
}
