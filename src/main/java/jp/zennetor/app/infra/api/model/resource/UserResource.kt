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
  val prefecturesId: Int = 0
)
