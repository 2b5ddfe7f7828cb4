package jp.zennetor.app.user

/**
 * A user in a list (followers, following, blocked, nice runs): isFollowed is the signed-in
 * user's follow of them.
 */
data class User2(
    val userId: Int,
    val name: String,
    val profileImageUrl: String,
    val isFollowed: Boolean,
    val prefecture: Prefecture = Prefecture.defaultPrefecture
)
