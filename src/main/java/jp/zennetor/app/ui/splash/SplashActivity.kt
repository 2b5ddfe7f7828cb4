package jp.zennetor.app.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.zennetor.app.di.ViewModelFactory
import jp.zennetor.app.ui.main.MainActivity
import jp.zennetor.app.util.NotificationHelper

/**
 * The launcher: shows nothing of its own, waits for SplashViewModel's start-up and hands over to
 * the main screen, or, when started by a tap on a push the system showed, to the push's deep link.
 */
class SplashActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
        viewModel.launchEvents.observe(this, Observer {
            val push = intent.extras?.let(NotificationHelper::parseBundle)
            startActivity(if (push?.isSupported() == true) Intent(Intent.ACTION_VIEW, NotificationHelper.buildDeepLink(push)) else MainActivity.createIntent(this))
            finish()
        })

        if (savedInstanceState == null || lastNonConfigurationInstance == null) {
            viewModel.start()
        }
    }
}
