/*
 * Decoded user record. Every field except id and name has a default: empty strings, an empty list,
 * and 0 for prefecturesId and the three counters. User.userEntityMapper reads all of them except
 * journalGroupIds.
 */
package jp.zennetor.app.infra.api.model.resource

import com.squareup.moshi.Json

data class UserResource(
  val id: Int,
  val name: String,
  @Json(name = "profile_image_url")
  val profileImageUrl: String = "",
  @Json(name = "journal_group_ids")
  val journalGroupIds: List<String> = emptyList(),
  @Json(name = "prefectures_id")
  val prefecturesId: Int = 0,
  val profile: String = "",
  val job: String = "",
  @Json(name = "profile_url")
  val profileUrl: String = "",
  @Json(name = "cover_image_url")
  val coverImageUrl: String = "",
  @Json(name = "journal_post_count")
  val journalPostCount: Int = 0,
  @Json(name = "follow_count")
  val followCount: Int = 0,
  @Json(name = "followed_count")
  val followedCount: Int = 0
)
