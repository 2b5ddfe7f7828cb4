package jp.zennetor.app

import com.appsflyer.AppsFlyerLib
import com.google.firebase.remoteconfig.g_2
import com.google.firebase.remoteconfig.h_2
import dagger.android.b_2
import dagger.android.g.d_2
import io.repro.android.Repro
import jp.zennetor.app.di.DaggerAppComponent
import jp.zennetor.app.util.CrashlyticsTree

class App : d_2() {
    override fun a(): b_2<out d_2> {
        // The component is built with this application instance.
        return DaggerAppComponent.builder().a(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Timber
        k.a.a.e(CrashlyticsTree())
        // Firebase
        com.google.firebase.c_2.o(this)
        // Remote Config is read only after Firebase is initialised on the line above.
        val remoteConfig = g_2.e()
        val configSettings = h_2.b_2().e(3600).d(60).c()
        remoteConfig.p(configSettings)
        remoteConfig.q(R.xml.remote_config_defaults)
        // AppsFlyer
        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_dev_key), AttributionListener(), applicationContext)
        // Tracking starts only after init has registered the key and listener.
        AppsFlyerLib.getInstance().startTracking(this)
        // Repro
        Repro.setup(this, getString(R.string.repro_token))
        // RxJava
        f.b.c0.a.y(ErrorLogger)
    }
}
