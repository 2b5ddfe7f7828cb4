/*
 * Lets the user pick how to sign up. Three buttons run an SNS sign-in through SnsSignIn and one
 * opens the email form. The ViewModel, built by the injected factory and bound to the layout, is
 * told when a sign-in starts and when it ends. On success the account parameters go to
 * RegisterActivity.startWithParams and this screen closes. On failure a toast shows and the user
 * stays here. Activity results must be passed on to snsSignIn, because the sign-in flows report
 * back through them.
 */
package jp.zennetor.app.ui.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.binding.RegisterFragmentBinding
import jp.zennetor.app.di.ViewModelFactory

/**
 * 会員登録の方法 (Facebook, Twitter, Google, メールアドレス) を選ぶ画面.
 */
class RegisterSelectTypeActivity : DaggerAppCompatActivity() {

    /**
     * Set by the Dagger injection that runs inside super.onCreate, so it is only usable after that
     * call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created in onCreate and reused for every button; onActivityResult relies on it already
     * existing.
     */
    private lateinit var snsSignIn: SnsSignIn

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come after super.onCreate, which performs the injection that fills
        // viewModelFactory.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(SelectTypeViewModel::class.java)

        val binding = DataBindingUtil.setContentView<RegisterFragmentBinding>(this, R.layout.activity_register_select_type)
        // Without a lifecycle owner the binding would not follow the ViewModel's LiveData.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Success order: mark the ViewModel done, open the registration form with the SNS
        // parameters, then finish so Back does not return here. Failure leaves the screen open for
        // another try.
        snsSignIn = SnsSignIn(this, {
            viewModel.onSignInFinished(true)
            RegisterActivity.startWithParams(this, it)
            finish()
        }, {
            viewModel.onSignInFinished(false)
            Toast.makeText(this, R.string.sns_sign_in_failed, Toast.LENGTH_SHORT).show()
        })
        // The binding names the buttons by position: loginEmailButton = Facebook, cancelButton =
        // Twitter, termsButton = Google, registerButton = email.
        binding.loginEmailButton.setOnClickListener {
            viewModel.onSignInStarted()
            snsSignIn.signInWithFacebook()
        }
        binding.cancelButton.setOnClickListener {
            viewModel.onSignInStarted()
            snsSignIn.signInWithTwitter()
        }
        binding.termsButton.setOnClickListener {
            viewModel.onSignInStarted()
            snsSignIn.signInWithGoogle()
        }
        // The email route starts no sign-in, so the ViewModel state is not touched.
        binding.registerButton.setOnClickListener {
            RegisterActivity.start(this)
            finish()
        }
    }

    /**
     * Google's result arrives under its own request code, and the SDK flows also finish here, so
     * every result is handed on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        snsSignIn.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The toolbar's up arrow acts as Back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RegisterSelectTypeActivity::class.java))
        }
    }
}
