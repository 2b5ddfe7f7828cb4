/*
 * Signs users in, registers them and refreshes their token, always yielding an Auth wrapped in an
 * RxJava Single. Each AuthClient method passes its arguments unchanged to the matching AuthService
 * method, which Retrofit implements from the annotations. The request is only sent when the
 * returned Single is subscribed.
 */
package jp.zennetor.app.infra.api.client

import io.reactivex.Single
import jp.zennetor.app.infra.api.model.Auth
import jp.zennetor.app.infra.api.model.request.RegisterMembershipRequest
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class AuthClient(private val service: AuthService) {

    /**
     * Lets Retrofit generate the AuthService, while the primary constructor accepts any
     * AuthService implementation.
     */
    constructor(retrofit: Retrofit) : this(retrofit.create(AuthService::class.java))

    fun refreshToken(): Single<Auth> = service.refreshToken()

    fun registerEmailUser(request: RegisterMembershipRequest) = service.registerEmailUser(request)

    fun registerSnsUser(request: RegisterMembershipRequest) = service.registerSnsUser(request)

    fun signInWithEmail(email: String, password: String) = service.requestEmailToken(email, password)

    fun signInWithSns(provider: String, providerUserId: String, accessToken: String, accessTokenExpires: Int) = service.requestSnsToken(provider, providerUserId, accessToken, accessTokenExpires)

    interface AuthService {
        // The endpoint is an absolute URL, so Retrofit uses it as given instead of resolving it
        // against the instance's base URL.
        @POST("https://api.example/v1/auth/app/email_user/token")
        @FormUrlEncoded
        fun requestEmailToken(@Field("email") email: String, @Field("password") password: String): Single<Auth>

        @POST("https://api.example/v1/auth/app/sns_user/token")
        @FormUrlEncoded
        fun requestSnsToken(@Field("provider") provider: String, @Field("provider_user_id") providerUserId: String, @Field("access_token") accessToken: String, @Field("access_token_expires") accessTokenExpires: Int): Single<Auth>

        // Neither a body nor a parameter is declared here, so the request carries nothing from
        // this interface.
        @POST("https://api.example/v1/auth/app/refresh_token")
        fun refreshToken(): Single<Auth>

        // The body is serialized by the Retrofit instance's converter, not form-encoded, and both
        // registration calls share this request type.
        @POST("https://api.example/v1/auth/app/email_user")
        fun registerEmailUser(@Body body: RegisterMembershipRequest): Single<Auth>

        @POST("https://api.example/v1/auth/app/sns_user")
        fun registerSnsUser(@Body body: RegisterMembershipRequest): Single<Auth>
    }

}
