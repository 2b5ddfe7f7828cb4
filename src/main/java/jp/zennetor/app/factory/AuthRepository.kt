/*
 * Manages the user's sign-in session: it registers or signs in by email or by an SNS provider
 * through AuthClient, refreshes the token, and keeps the resulting session in SharedPreferences.
 * Each register and sign-in call first stores the caller's UUID. On a successful response, the map
 * step writes the session fields and sets the Crashlytics user ID, then converts the API Auth into
 * the app's Auth2 entity. currentAuth rebuilds that entity from the stored keys alone, and signOut
 * removes them; journal group IDs are kept as a JSON string through Moshi.
 */
package jp.zennetor.app.factory

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Single
import java.util.UUID
import jp.zennetor.app.model.account.Auth2 as AuthEntity
import jp.zennetor.app.model.account.Provider
import jp.zennetor.app.model.account.ProviderType
import jp.zennetor.app.model.account.RegisterUserInformation
import jp.zennetor.app.repository.AuthRepository as AuthContract
import jp.zennetor.app.infra.api.client.AuthClient
import jp.zennetor.app.infra.api.model.Auth
import jp.zennetor.app.infra.api.model.ParameterizedBirthday
import jp.zennetor.app.infra.api.model.request.RegisterMembershipRequest
import timber.log.Timber

class AuthRepository(
    private val authClient: AuthClient,
    private val sharedPreferences: SharedPreferences,
    private val moshi: Moshi,
    private val crashlytics: FirebaseCrashlytics
) : AuthContract {

    /**
     * Turns the stored JSON back into a list: an empty string, a null result from the adapter or
     * any exception while parsing all give an empty list.
     */
    private fun parseGroupIds(json: String): List<String> {
        if (json.isEmpty()) return emptyList()
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter: JsonAdapter<List<String>> = moshi.adapter(type)
        return try {
            adapter.fromJson(json) ?: emptyList()
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
            emptyList()
        }
    }

    /**
     * Mirrors parseGroupIds: an empty list is stored as an empty string rather than "[]", and a
     * serialization error also falls back to an empty string, which parseGroupIds reads back as an
     * empty list.
     */
    private fun serializeGroupIds(list: List<String>): String {
        if (list.isEmpty()) return ""
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter: JsonAdapter<List<String>> = moshi.adapter(type)
        return try {
            adapter.toJson(list)
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
            ""
        }
    }

    /**
     * 渡されたセッションを保存
     *
     * @param auth セッション
     */
    private fun storeSession(auth: Auth) {
        // All fields go through one editor, applied when the block ends; the provider key is left
        // untouched, so a token refresh keeps the provider stored by the last sign-in.
        sharedPreferences.edit {
            putInt("uid", auth.userResource.id)
            putString("token", auth.accessToken)
            putInt("expires", auth.expiresIn)
            putString("name", auth.userResource.name)
            putString("group_ids", serializeGroupIds(auth.userResource.journalGroupIds))
        }

        crashlytics.setUserId(auth.userResource.id.toString())
    }

    /**
     * Same writes as storeSession plus the provider label; the email flows pass an empty string
     * here, which overwrites any provider stored earlier.
     */
    private fun storeSessionWithProvider(auth: Auth, provider: String) {
        sharedPreferences.edit {
            putInt("uid", auth.userResource.id)
            putString("token", auth.accessToken)
            putInt("expires", auth.expiresIn)
            putString("name", auth.userResource.name)
            putString("provider", provider)
            putString("group_ids", serializeGroupIds(auth.userResource.journalGroupIds))
        }

        crashlytics.setUserId(auth.userResource.id.toString())
    }

    private fun saveUuid(uuid: String) {
        sharedPreferences.edit {
            putString("uuid", uuid)
        }
    }

    /**
     * Removes every key the session writers and saveUuid set, then sets the Crashlytics user ID to
     * an empty string.
     */
    override fun signOut() {
        sharedPreferences.edit {
            remove("uid")
            remove("uuid")
            remove("token")
            remove("expires")
            remove("name")
            remove("provider")
            remove("group_ids")
        }

        crashlytics.setUserId("")
    }

    override fun registerByEmail(
        uuid: UUID,
        email: String,
        password: String,
        additionalInfo: RegisterUserInformation
    ): Single<AuthEntity> {
        // Saved synchronously when this method is called, before the returned Single is
        // subscribed, so the UUID stays stored whether or not the request succeeds.
        saveUuid(uuid.toString())
        // Birthday and sex are optional: each is passed as null when absent, and a present
        // birthday is formatted through ParameterizedBirthday.
        val request = RegisterMembershipRequest(
            name = additionalInfo.userName,
            email = email,
            password = password,
            prefecturesId = additionalInfo.prefecturesId,
            runnerType = additionalInfo.runnerType,
            birthday = additionalInfo.birthday?.let { ParameterizedBirthday(it).value },
            sex = additionalInfo.sex?.code,
            subscriptionMagazine = additionalInfo.isSubscriptionMagazine()
        )
        // Storing happens inside map, so it runs only for a successful response, and subscribers
        // receive the entity only after the session is stored.
        return authClient.registerEmailUser(request).map {
            storeSessionWithProvider(it, "")
            it.authEntityMapper()
        }
    }

    override fun signInByEmail(uuid: UUID, email: String, password: String): Single<AuthEntity> {
        saveUuid(uuid.toString())
        return authClient.signInWithEmail(email, password).map {
            storeSessionWithProvider(it, "")
            it.authEntityMapper()
        }
    }

    override fun registerBySns(
        uuid: UUID,
        provider: Provider,
        additionalInfo: RegisterUserInformation
    ): Single<AuthEntity> {
        saveUuid(uuid.toString())
        // Unlike the email request, this one carries the provider's label, user ID, token and
        // expiry, and no password, prefecturesId, runnerType, birthday or sex.
        val request = RegisterMembershipRequest(
            name = additionalInfo.userName,
            email = provider.email,
            routeWay = provider.providerLabel,
            providerId = provider.userId,
            token = provider.accessToken,
            expires = provider.accessTokenExpires,
            subscriptionMagazine = additionalInfo.isSubscriptionMagazine()
        )
        return authClient.registerSnsUser(request).map {
            storeSessionWithProvider(it, provider.providerLabel)
            val auth = it.authEntityMapper()
            // Sets the entity's provider type from the label just stored, so the returned entity
            // matches what currentAuth later reads.
            auth.setProviderType(ProviderType.fromLabel(provider.providerLabel))
            auth
        }
    }

    /**
     * Refreshes the token and stores the new session through storeSession, which keeps the stored
     * provider and uuid.
     */
    override fun loadAuthResult(): Single<AuthEntity> {
        return authClient.refreshToken().map {
            storeSession(it)
            it.authEntityMapper()
        }
    }

    /**
     * Built from stored keys only, with no network call; with no session stored, userId and
     * accessTokenExpires are -1, the strings are empty, the group list is empty, and the provider
     * type is whatever ProviderType.fromLabel gives for an empty label.
     */
    override fun currentAuth(): AuthEntity {
        return AuthEntity(
            uuid = sharedPreferences.getString("uuid", "") ?: "",
            userId = sharedPreferences.getInt("uid", -1),
            userName = sharedPreferences.getString("name", "") ?: "",
            journalGroupIds = parseGroupIds(sharedPreferences.getString("group_ids", "") ?: ""),
            accessToken = sharedPreferences.getString("token", "") ?: "",
            accessTokenExpires = sharedPreferences.getInt("expires", -1),
            providerType = ProviderType.fromLabel(
                sharedPreferences.getString("provider", "") ?: ""
            )
        )
    }

    override fun signInByProvider(uuid: UUID, provider: Provider): Single<AuthEntity> {
        saveUuid(uuid.toString())
        return authClient.signInWithSns(
            provider = provider.providerLabel,
            providerUserId = provider.userId,
            accessToken = provider.accessToken,
            accessTokenExpires = provider.accessTokenExpires
        ).map {
            storeSessionWithProvider(it, provider.providerLabel)
            val auth = it.authEntityMapper()
            auth.setProviderType(ProviderType.fromLabel(provider.providerLabel))
            auth
        }
    }
}
