/*
 * Pairs a decoded user record with whether the signed-in user follows them, and turns both into
 * the User2 entity the rest of the app works with.
 */
package jp.zennetor.app.infra.api.model

import com.squareup.moshi.Json
import jp.zennetor.app.infra.api.model.resource.UserResource
import jp.zennetor.app.user.Prefecture
import jp.zennetor.app.user.User2
import jp.zennetor.app.user.UserProfile

/**
 * A user as the caller sees it: is_followed tells whether the signed-in user follows them.
 */
data class User(
  @Json(name = "user")
  val userResource: UserResource,
  @Json(name = "is_followed")
  val isFollowed: Boolean
) {
  /**
   * Arguments are positional, so their order must match User2's constructor. The prefecture code
   * goes through fromCode and then orDefault. The seven profile texts and counters are grouped
   * into one UserProfile.
   */
  fun userEntityMapper() = User2(
    userResource.id,
    userResource.name,
    userResource.profileImageUrl,
    isFollowed,
    Prefecture.orDefault(Prefecture.fromCode(userResource.prefecturesId)),
    UserProfile(
      userResource.profile,
      userResource.job,
      userResource.profileUrl,
      userResource.coverImageUrl,
      userResource.journalPostCount,
      userResource.followCount,
      userResource.followedCount
    )
  )
}
