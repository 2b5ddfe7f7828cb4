/*
 * Application class that builds the Dagger injector and, in onCreate, sets up Timber logging,
 * Firebase Remote Config, AppsFlyer, Repro and the RxJava error handler, in that order. Timber is
 * planted first, so anything logged after that goes through CrashlyticsTree.
 */
package jp.zennetor.app

import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import io.reactivex.plugins.RxJavaPlugins
import io.repro.android.Repro
import jp.zennetor.app.di.DaggerAppComponent
import jp.zennetor.app.util.CrashlyticsTree
import timber.log.Timber

class App : DaggerApplication() {
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.builder().create(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Timber
        Timber.plant(CrashlyticsTree())
        // Firebase
        FirebaseApp.initializeApp(this)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Remote values are fetched again at most once an hour, and a fetch gives up after 60
        // seconds.
        val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).setFetchTimeoutInSeconds(60).build()
        // Both calls are asynchronous and are not awaited, so the settings and defaults may not
        // yet be in place when onCreate returns.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // AppsFlyer
        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_dev_key), AttributionListener(), applicationContext)
        AppsFlyerLib.getInstance().startTracking(this)
        // Repro
        Repro.setup(this, getString(R.string.repro_token))
        // RxJava
        RxJavaPlugins.setErrorHandler(ErrorLogger)
    }
}
