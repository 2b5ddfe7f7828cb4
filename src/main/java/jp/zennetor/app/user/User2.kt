package jp.zennetor.app.user

/**
 * A user in a list (followers, following, blocked, nice runs): isFollowed is the signed-in
 * user's follow of them.
 */
data class User2 @JvmOverloads constructor(
    val userId: Int,
    val name: String,
    val profileImageUrl: String,
    val isFollowed: Boolean,
    val prefecture: Prefecture = Prefecture.defaultPrefecture,
    val profile: UserProfile = UserProfile()
)

/**
 * What a user page shows beyond the list fields: the self-introduction, job, link, cover image
 * and the counts of journals, follows and followers.
 */
data class UserProfile(
    val bio: String = "",
    val job: String = "",
    val link: String = "",
    val coverImageUrl: String = "",
    val journalPostCount: Int = 0,
    val followCount: Int = 0,
    val followedCount: Int = 0
)
