/*
 * Holds a signed-in account: ids, name, journal group ids, access token and its expiry, and the
 * login provider. hasAccessToken checks only that the token is non-empty, while isAccessTokenValid
 * also requires a known provider. providerType is the one mutable field.
 */
package jp.zennetor.app.model.account

class Auth2(
    private val uuid: String,
    val userId: Int,
    val userName: String,
    val journalGroupIds: List<String>,
    private val accessToken: String,
    private val accessTokenExpires: Int,
    private var providerType: ProviderType
) {
    fun hasJournalGroups(): Boolean {
        return journalGroupIds.isNotEmpty()
    }

    fun hasAccessToken(): Boolean {
        return accessToken.isNotEmpty()
    }

    fun isAccessTokenValid(): Boolean {
        // Example: token "abc" with provider UNKNOWN gives hasAccessToken true but false here.
        return accessToken.isNotEmpty() && !providerType.isUnknown()
    }

    /**
     * providerType is part of equals and hashCode, so changing it changes both for this instance.
     */
    fun setProviderType(type: ProviderType) {
        providerType = type
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Auth2) return false

        if (uuid != other.uuid) return false
        if (userId != other.userId) return false
        if (userName != other.userName) return false
        if (journalGroupIds != other.journalGroupIds) return false
        if (accessToken != other.accessToken) return false
        if (accessTokenExpires != other.accessTokenExpires) return false
        if (providerType != other.providerType) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines all seven fields with the 31-multiplier scheme, in the same order that equals
        // compares them.
        var result = uuid.hashCode()
        result = 31 * result + userId
        result = 31 * result + userName.hashCode()
        result = 31 * result + journalGroupIds.hashCode()
        result = 31 * result + accessToken.hashCode()
        result = 31 * result + accessTokenExpires
        result = 31 * result + providerType.hashCode()
        return result
    }

    override fun toString(): String {
        return "Auth(uuid=$uuid, userId=$userId, userName=$userName, journalGroupIds=$journalGroupIds, accessToken=$accessToken, accessTokenExpires=$accessTokenExpires, providerType=$providerType)"
    }
}
