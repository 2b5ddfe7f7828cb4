package jp.zennetor.app.ui.splash

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.zennetor.app.di.ViewModelFactory
import jp.zennetor.app.ui.main.MainActivity

/**
 * The launcher: shows nothing of its own, waits for SplashViewModel's start-up and hands over to
 * the main screen.
 */
class SplashActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
        viewModel.launchEvents.observe(this, Observer {
            startActivity(MainActivity.createIntent(this))
            finish()
        })

        if (savedInstanceState == null) {
            viewModel.start()
        }
    }
}
