/*
 * Shows the walkthrough and sends the user on to sign up. A tap on Facebook, Twitter or Google
 * starts that SNS sign-in, and a successful sign-in opens RegisterActivity with the account. The
 * email link opens the plain registration form. Each of these paths closes the walkthrough, and so
 * does the up arrow. Every tap is logged twice, once to Firebase and once to the tracker's event
 * log.
 */
package jp.zennetor.app.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.binding.ToolbarBinding
import jp.zennetor.app.di.ViewModelFactory
import jp.zennetor.app.ui.register.RegisterActivity
import jp.zennetor.app.ui.register.SnsSignIn
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.AnalyticsTracker.AnalyticsEvent

/**
 * 初回起動のウォークスルー. Facebook, Twitter, Google かメールアドレスで会員登録へ進む. 閉じるとスキップ.
 */
class OnboardingActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private lateinit var snsSignIn: SnsSignIn

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel::class.java)
        // Added during onCreate, the observer is brought up to CREATED and gets the view model's
        // ON_CREATE at once.
        lifecycle.addObserver(viewModel)

        val binding = DataBindingUtil.setContentView<ToolbarBinding>(this, R.layout.activity_onboarding)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // The toolbar has no title; it only shows the up arrow, which skips the walkthrough.
            setDisplayShowTitleEnabled(false)
        }
        track(AnalyticsEvent.WALKTHROW_VIEW)

        // SNS のアカウントが取れたら SNS 登録へ
        snsSignIn = SnsSignIn(this, {
            // The account returned by sign-in is passed on to registration. The walkthrough then
            // closes, so back from registration does not return to it.
            RegisterActivity.startWithParams(this, it)
            finish()
        }, {
            // On failure only a toast is shown, and the user stays on the walkthrough and can try
            // again.
            Toast.makeText(this, R.string.sns_sign_in_failed, Toast.LENGTH_SHORT).show()
        })
        // The binding names the sign-up buttons by position: header = Facebook, content = Twitter,
        // body = Google, subtitle = the email link.
        binding.headerContainer.setOnClickListener {
            track(AnalyticsEvent.WALKTHROW_TAP_FBBTN)
            snsSignIn.signInWithFacebook()
        }
        binding.contentContainer.setOnClickListener {
            track(AnalyticsEvent.WALKTHROW_TAP_TWBTN)
            snsSignIn.signInWithTwitter()
        }
        binding.bodyContainer.setOnClickListener {
            track(AnalyticsEvent.WALKTHROW_TAP_GOOGLEBTN)
            snsSignIn.signInWithGoogle()
        }
        binding.subtitleView.setOnClickListener {
            track(AnalyticsEvent.WALKTHROW_TAP_MAILBTN)
            RegisterActivity.start(this)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from activities started for the SNS sign-in come back here. Each one is passed
        // on to snsSignIn, which was built with this activity.
        snsSignIn.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow counts as a skip, not a back.
        track(AnalyticsEvent.WALKTHROW_TAP_SKIPBTN)
        finish()
        return true
    }

    private fun track(event: AnalyticsEvent) {
        // Both trackers get the same event, so the Firebase counts and the other tracker's counts
        // stay comparable.
        analyticsTracker.logFirebaseEvent(event)
        analyticsTracker.trackEvent(this, event)
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, OnboardingActivity::class.java)
    }
}
