/*
 * Builds the data layer by hand the way the app's graph does. One NetworkModule feeds a shared
 * Moshi, OkHttp client and Retrofit, and every API client is made from those. The repositories
 * wrap those clients together with a single preferences file and a single database. Nothing is
 * lazy, so constructing a DataGraph builds every piece at once, and closing the database is left
 * to the caller.
 */
package jp.zennetor.app.data

import android.app.Application
import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.zennetor.app.di.AuthClientFactory
import jp.zennetor.app.di.BlockUserClientFactory
import jp.zennetor.app.di.DaoFactory
import jp.zennetor.app.di.DatabaseFactory
import jp.zennetor.app.di.DatabaseModule
import jp.zennetor.app.di.FollowClientFactory
import jp.zennetor.app.di.JournalClientFactory
import jp.zennetor.app.di.JournalCommentClientFactory
import jp.zennetor.app.di.JournalCommentReplyClientFactory
import jp.zennetor.app.di.LoggingInterceptorFactory
import jp.zennetor.app.di.MagazineClientFactory
import jp.zennetor.app.di.MoshiFactory
import jp.zennetor.app.di.NetworkModule
import jp.zennetor.app.di.NotificationClientFactory
import jp.zennetor.app.di.OkHttpClientFactory
import jp.zennetor.app.di.RetrofitFactory
import jp.zennetor.app.di.SettingsClientFactory
import jp.zennetor.app.di.UserClientFactory
import jp.zennetor.app.factory.ClientDataFactory
import jp.zennetor.app.factory.ClientHolderFactory
import jp.zennetor.app.factory.ClientWrapperFactory
import jp.zennetor.app.factory.CompositeRepositoryFactory
import jp.zennetor.app.factory.DatabaseDaoFactory
import jp.zennetor.app.factory.ProfileRepositoryFactory
import jp.zennetor.app.factory.SessionRepositoryFactory
import jp.zennetor.app.infra.database.ZennetorDatabase
import stubs.api.ApiStandIn

/**
 * The data layer as the app's graph builds it (the di module factories, then factory/), with the
 * API hosts pointed at the stand-in by the zennetor.api.url setting.
 */
class DataGraph(app: Application, server: ApiStandIn) {
    /**
     * Kotlin runs initializers in textual order, so this block sets the API URL property before
     * any network object below is created; it has to stay above them.
     */
    init {
        System.setProperty("zennetor.api.url", server.baseUrl)
    }

    /**
     * A preferences file of its own, apart from the default one; the OkHttp client, the auth
     * repository and the journal repository all receive this same instance.
     */
    val prefs = app.getSharedPreferences("data_test", Context.MODE_PRIVATE)
    private val network = NetworkModule()
    private val moshi = MoshiFactory.provideMoshi(network)
    /**
     * One Retrofit serves every client, so all of them share one OkHttp client, logging
     * interceptor and Moshi.
     */
    private val retrofit = RetrofitFactory.provideRetrofit(
        network,
        OkHttpClientFactory.provideOkHttpClient(network, LoggingInterceptorFactory.provideLoggingInterceptor(network), prefs),
        moshi
    )
    /**
     * Opened here for the whole graph; the test's tearDown closes it.
     */
    val database: ZennetorDatabase = DatabaseFactory.provideDatabase(DatabaseModule(), app)

    val auth = SessionRepositoryFactory.newInstance(
        AuthClientFactory.provideAuthClient(network, retrofit), prefs, moshi, FirebaseCrashlytics.getInstance()
    )
    val journals = ProfileRepositoryFactory.newInstance(
        JournalClientFactory.provideJournalClient(network, retrofit),
        JournalCommentClientFactory.provideJournalCommentClient(network, retrofit),
        JournalCommentReplyClientFactory.provideJournalCommentReplyClient(network, retrofit),
        prefs,
        moshi
    )
    val users = CompositeRepositoryFactory.newInstance(
        UserClientFactory.provideUserClient(network, retrofit),
        FollowClientFactory.provideFollowClient(network, retrofit),
        BlockUserClientFactory.provideBlockUserClient(network, retrofit)
    )
    val notifications = ClientHolderFactory.newInstance(NotificationClientFactory.provideNotificationClient(network, retrofit))
    val subscriptions = ClientDataFactory.newInstance(SettingsClientFactory.provideSettingsClient(network, retrofit))
    val magazines = ClientWrapperFactory.newInstance(MagazineClientFactory.provideMagazineClient(network, retrofit))
    /**
     * A second DatabaseModule instance supplies the DAO, but the DAO is drawn from the same
     * database instance above.
     */
    val tags = DatabaseDaoFactory.newInstance(DaoFactory.provideDao(DatabaseModule(), database))
}
