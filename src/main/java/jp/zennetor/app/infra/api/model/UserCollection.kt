/*
 * Maps one decoded page of users and its metadata into UserCollection2, converting each user with
 * userEntityMapper.
 */
package jp.zennetor.app.infra.api.model

import jp.zennetor.app.user.UserCollection2

data class UserCollection(
  val users: List<User>,
  val metadata: Metadata
) {
  fun userCollectionEntityMapper() = UserCollection2(
    users.map { it.userEntityMapper() },
    metadata.total,
    metadata.message
  )
}
