/*
 * Supplies the app-wide Android, analytics and bus objects, all derived from the App instance. The
 * application context and default preferences come straight from App, while resources and Firebase
 * Analytics are taken from that context. The tracker combines Firebase Analytics with AppsFlyer.
 */
package jp.zennetor.app.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.preference.PreferenceManager
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.zennetor.app.App
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.EventBusSubscriberIndex
import org.greenrobot.eventbus.EventBus

/**
 * Application-wide objects: the context, preferences, resources, analytics and the event bus.
 * DaggerAppComponent keeps one bus (EventBusFactory is held through DoubleCheck).
 */
class AppModule {
    fun provideAppContext(app: App): Context = app.applicationContext

    fun provideSharedPreferences(app: App): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)

    fun provideResources(context: Context): Resources = context.resources

    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun provideAppsFlyer(): AppsFlyerLib = AppsFlyerLib.getInstance()

    /**
     * Builds a new AnalyticsTracker on every call, so callers share one tracker only if they cache
     * the result.
     */
    fun provideAnalyticsTracker(firebaseAnalytics: FirebaseAnalytics, appsFlyerLib: AppsFlyerLib): AnalyticsTracker =
        AnalyticsTracker(firebaseAnalytics, appsFlyerLib)

    fun provideCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Registering the subscriber index lets the bus find subscriber methods from the index instead
     * of by reflection.
     */
    fun provideEventBus(): EventBus = EventBus.builder().addIndex(EventBusSubscriberIndex()).build()
}
