/*
 * Runs the login screen. Email login goes through data binding to LoginViewModel. Each SNS button
 * starts a SnsSignIn flow whose success callback builds a Provider and calls loginByProvider. The
 * view model's state decides what comes next: SUCCEEDED finishes the activity, and FAILED shows a
 * toast and leaves the screen open for another try. Every activity result is also passed to
 * snsSignIn.
 */
package jp.zennetor.app.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.binding.LoginBinding
import jp.zennetor.app.di.ViewModelFactory
import jp.zennetor.app.model.account.Provider
import jp.zennetor.app.ui.register.SnsSignIn
import jp.zennetor.app.ui.view.LoadState

/**
 * メールアドレスか SNS アカウントでログインする画面. ログインできたら閉じる.
 */
class LoginActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: LoginBinding
    /**
     * Set in onCreate, before onActivityResult can run.
     */
    private lateinit var snsSignIn: SnsSignIn

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // SNS で得た ID とトークンでログインする
        snsSignIn = SnsSignIn(this, { params ->
            viewModel.loginByProvider(
                Provider(
                    type = params.getProviderType(),
                    userId = params.getUid(),
                    email = params.getEmail(),
                    accessToken = params.getToken(),
                    accessTokenExpires = params.getExpires()
                )
            )
        }, {
            // An SNS failure is reported here without touching the view model's state.
            Toast.makeText(this, R.string.sns_sign_in_failed, Toast.LENGTH_SHORT).show()
        })
        binding.zennetorFacebookLoginButton.setOnClickListener { snsSignIn.signInWithFacebook() }
        binding.zennetorTwitterLoginButton.setOnClickListener { snsSignIn.signInWithTwitter() }
        binding.zennetorGoogleLoginButton.setOnClickListener { snsSignIn.signInWithGoogle() }

        // START and any other state are ignored. Because LiveData replays its latest value to a
        // new observer, a recreated activity sees the last state again.
        viewModel.state.observe(this, Observer {
            when (it) {
                LoadState.SUCCEEDED -> finish()
                LoadState.FAILED -> Toast.makeText(this, R.string.login_failed, Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passed on whatever the requestCode is.
        snsSignIn.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up acts like back and closes the screen.
        onBackPressed()
        return true
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
