/*
 * Builds the HTTP stack bottom up: Moshi for JSON, a logging interceptor, an OkHttpClient that
 * adds the stored token and can redirect requests, then a Retrofit from which each API client is
 * built. Each provider takes the previous one's result, so the OkHttpClient must exist before
 * Retrofit. Every call made through a client built from that Retrofit passes through the same two
 * interceptors.
 */
package jp.zennetor.app.di

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.zennetor.app.infra.api.client.AuthClient
import jp.zennetor.app.infra.api.client.BlockUserClient
import jp.zennetor.app.infra.api.client.FollowClient
import jp.zennetor.app.infra.api.client.JournalClient
import jp.zennetor.app.infra.api.client.JournalCommentClient
import jp.zennetor.app.infra.api.client.JournalCommentReplyClient
import jp.zennetor.app.infra.api.client.MagazineClient
import jp.zennetor.app.infra.api.client.NotificationClient
import jp.zennetor.app.infra.api.client.SettingsClient
import jp.zennetor.app.infra.api.client.UserClient
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The HTTP stack and the API clients. The clients name full URLs of their hosts; only the
 * notification client's paths are resolved against [BASE_URL].
 */
class NetworkModule {
    companion object {
        const val BASE_URL = "https://api.example/"

        /** When set (e.g. http://127.0.0.1:8089), every request goes to this scheme, host and port. */
        const val API_URL_PROPERTY = "zennetor.api.url"

        /** Preferences key of the session's access token (AuthRepository stores it). */
        const val KEY_TOKEN = "token"
    }

    fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * BASIC logs only request and response lines, so the Authorization header added below is not
     * written out.
     */
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor, preferences: SharedPreferences): OkHttpClient {
        // Read once, when the client is built; HttpUrl.get throws on a malformed value.
        val apiUrl = System.getProperty(API_URL_PROPERTY)?.let { HttpUrl.get(it) }
        return OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                val builder = request.newBuilder()
                // Read on every request, so a token stored or cleared later applies to the next
                // call; a null or empty token sends no header.
                val token = preferences.getString(KEY_TOKEN, null)
                if (!token.isNullOrEmpty()) {
                    builder.header("Authorization", "Bearer $token")
                }
                if (apiUrl != null) {
                    // Only scheme, host and port change while path and query stay, so a request
                    // for v1/x under BASE_URL still asks for v1/x on the new host. A property
                    // without a port gets its scheme's default, 80 for http.
                    builder.url(request.url().newBuilder().scheme(apiUrl.scheme()).host(apiUrl.host()).port(apiUrl.port()).build())
                }
                chain.proceed(builder.build())
            }
            .addInterceptor(loggingInterceptor)
            .build()
    }

    fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun provideAuthClient(retrofit: Retrofit) = AuthClient(retrofit)

    fun provideBlockUserClient(retrofit: Retrofit) = BlockUserClient(retrofit)

    fun provideFollowClient(retrofit: Retrofit) = FollowClient(retrofit)

    fun provideJournalClient(retrofit: Retrofit) = JournalClient(retrofit)

    fun provideJournalCommentClient(retrofit: Retrofit) = JournalCommentClient(retrofit)

    fun provideJournalCommentReplyClient(retrofit: Retrofit) = JournalCommentReplyClient(retrofit)

    fun provideMagazineClient(retrofit: Retrofit) = MagazineClient(retrofit)

    fun provideNotificationClient(retrofit: Retrofit) = NotificationClient(retrofit)

    fun provideSettingsClient(retrofit: Retrofit) = SettingsClient(retrofit)

    fun provideUserClient(retrofit: Retrofit) = UserClient(retrofit)
}
