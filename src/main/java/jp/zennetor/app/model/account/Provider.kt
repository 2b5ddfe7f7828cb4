/*
 * Describes one login provider account, with value equality over its type, user id, email, token
 * and expiry. Besides the type only userId is required, and the rest default to empty or 0.
 */
package jp.zennetor.app.model.account

class Provider(
    private val type: ProviderType,
    val userId: String,
    val email: String = "",
    val accessToken: String = "",
    val accessTokenExpires: Int = 0
) {
    /**
     * The type itself stays private, so callers see only its label, such as "Google".
     */
    val providerLabel: String
        get() = this.type.label


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Provider) return false

        if (type != other.type) return false
        if (userId != other.userId) return false
        if (email != other.email) return false
        if (accessToken != other.accessToken) return false
        if (accessTokenExpires != other.accessTokenExpires) return false

        return true
    }

    /**
     * Hashes the same five fields that equals compares, so equal providers get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + accessToken.hashCode()
        result = 31 * result + accessTokenExpires
        return result
    }

    override fun toString(): String {
        return "Provider(type=$type, userId=$userId, email=$email, accessToken=$accessToken, accessTokenExpires=$accessTokenExpires)"
    }

}
