package jp.zennetor.app.infra.api.model

import com.squareup.moshi.Json
import jp.zennetor.app.infra.api.model.resource.UserResource
import jp.zennetor.app.model.account.Auth2
import jp.zennetor.app.model.account.ProviderType

/**
 * A session as the auth endpoints return it. The uuid is the caller's and the provider is set by
 * the repository, so the mapped entity starts with an empty uuid and an unknown provider.
 */
data class Auth(
  @Json(name = "user")
  val userResource: UserResource,
  @Json(name = "access_token")
  val accessToken: String,
  @Json(name = "expires_in")
  val expiresIn: Int
) {
  fun authEntityMapper() = Auth2(
    "",
    userResource.id,
    userResource.name,
    userResource.journalGroupIds,
    accessToken,
    expiresIn,
    ProviderType.UNKNOWN
  )
}
