/*
 * Holds one user's profile data and counters, and derives the plain name string and the prefecture
 * from the wrapped name and the stored prefecture id.
 */
package jp.zennetor.app.user

data class User(
    val id: Int,
    val name: UserName,
    val status: UserStatus,
    val profile: String,
    val profileImageUrl: String,
    val coverImageUrl: String,
    val profileUrl: String,
    private val prefecturesId: Int,
    val address: String,
    val job: String,
    val sex: Sex,
    val birthday: String,
    val runnerType: Int,
    private val journalGroupIds: List<String>,
    val coursePostCount: Int,
    val courseFavoriteCount: Int,
    val courseVisitCount: Int,
    val journalPostCount: Int,
    val followCount: Int,
    val followedCount: Int,
    val isFollowed: Boolean
) {

    val nameValue: String get() = this.name.value
    /**
     * The fromCode result goes through Prefecture.orDefault, so callers get a Prefecture rather
     * than the raw id.
     */
    val prefecture: Prefecture get() = Prefecture.orDefault(Prefecture.fromCode(this.prefecturesId))
}
