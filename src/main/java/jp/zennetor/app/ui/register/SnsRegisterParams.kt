/*
 * Carries the SNS provider, account id, token and optional profile fields into the registration
 * screen as a Serializable intent extra. Equality and hashing use all seven fields, but secret has
 * no getter. Each companion factory fills only the fields its provider supplies and leaves the
 * rest at their defaults.
 */
package jp.zennetor.app.ui.register

import java.io.Serializable
import jp.zennetor.app.model.account.ProviderType

/**
 * SNS アカウント登録のためのアーギュメント
 */
class SnsRegisterParams(
        private val providerType: ProviderType,
        private val uid: String,
        private val token: String,
        private val expires: Int = 0,
        private val secret: String = "android",
        private val name: String = "",
        private val email: String = "") : Serializable {

    fun getEmail() = email

    fun getExpires() = expires

    fun getName() = name

    fun getProviderType() = providerType

    fun getToken() = token

    fun getUid() = uid

    override fun equals(other: Any?) = (this === other)
            || (other is SnsRegisterParams
            && providerType == other.providerType
            && uid == other.uid
            && token == other.token
            && expires == other.expires
            && secret == other.secret
            && name == other.name
            && email == other.email)

    /**
     * Folds the fields in declaration order with the multiplier 31, using the same fields that
     * equals compares, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = providerType.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + token.hashCode()
        // expires is already an Int, so it is added as it is rather than through hashCode().
        result = 31 * result + expires
        result = 31 * result + secret.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + email.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegisterBySNSRequestParam(" +
                "providerType=$providerType, " +
                "uid=$uid, " +
                "token=$token, " +
                "expires=$expires, " +
                "secret=$secret, " +
                "name=$name, " +
                "email=$email" +
                ")"
    }

    companion object {
        fun createFacebook(uid: String, token: String, expires: Int): SnsRegisterParams {
            // Facebook gets only uid, token and expires, so secret stays "android" and name and
            // email stay empty.
            return SnsRegisterParams(ProviderType.FACEBOOK, uid, token, expires)
        }

        fun createGoogle(uid: String, token: String, name: String, email: String, expires: Int = 0): SnsRegisterParams {
            // The named arguments skip secret, so it keeps its default while name and email are
            // set.
            return SnsRegisterParams(ProviderType.GOOGLE, uid, token, expires, name = name, email = email)
        }

        fun createTwitter(uid: String, token: String, secret: String, name: String, email: String, expires: Int = 0): SnsRegisterParams {
            return SnsRegisterParams(ProviderType.TWITTER, uid, token, expires, secret, name, email)
        }
    }
}
