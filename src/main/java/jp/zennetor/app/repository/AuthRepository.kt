/*
 * Declares email and SNS registration, email and provider sign-in, sign-out and auth lookup. Every
 * registration and sign-in takes a caller-supplied UUID and returns an RxJava Single of Auth2.
 */
package jp.zennetor.app.repository

import io.reactivex.Single
import java.util.UUID
import jp.zennetor.app.model.account.Auth2
import jp.zennetor.app.model.account.Provider
import jp.zennetor.app.model.account.RegisterUserInformation

interface AuthRepository {
    fun signOut()
    fun registerByEmail(
        uuid: UUID,
        email: String,
        password: String,
        registerUserInformation: RegisterUserInformation
    ): Single<Auth2>
    fun signInByEmail(uuid: UUID, email: String, password: String): Single<Auth2>
    fun registerBySns(
        uuid: UUID,
        provider: Provider,
        registerUserInformation: RegisterUserInformation
    ): Single<Auth2>
    fun loadAuthResult(): Single<Auth2>
    /**
     * This call is synchronous, unlike loadAuthResult. CheckLoggedInUseCase reads its access token
     * before deciding whether to load.
     */
    fun currentAuth(): Auth2
    fun signInByProvider(
        uuid: UUID,
        provider: Provider
    ): Single<Auth2>
}
