package jp.zennetor.app.infra.api.model.request

import com.squareup.moshi.Json

/**
 * Body of both sign-ups: email sign-up sends password and the profile, SNS sign-up sends
 * route_way (the provider), provider_id, token and expires. Nulls are left out of the JSON.
 */
data class RegisterMembershipRequest(
  val name: String,
  val email: String,
  val password: String? = null,
  @Json(name = "prefectures_id")
  val prefecturesId: Int? = null,
  @Json(name = "runner_type")
  val runnerType: Int? = null,
  val birthday: String? = null,
  val sex: Int? = null,
  @Json(name = "subscription_magazine")
  val subscriptionMagazine: Boolean,
  @Json(name = "route_way")
  val routeWay: String? = null,
  @Json(name = "provider_id")
  val providerId: String? = null,
  val token: String? = null,
  val expires: Int? = null
)
