/*
 * Runs the Facebook, Twitter and Google sign-ins and turns each account into SnsRegisterParams for
 * onSignedIn, or calls onFailed. The Facebook callback manager and the Twitter client are created
 * on first use and kept, so later results can be routed to them. Google uses a fixed request code
 * instead. onActivityResult checks routes in a fixed order: Google's code first, then the Twitter
 * client's own code, and otherwise the Facebook manager.
 */
package jp.zennetor.app.ui.register

import android.app.Activity
import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import jp.zennetor.app.R
import timber.log.Timber

/**
 * Facebook, Twitter, Google のサインインで得たアカウントを SNS 登録・ログイン用のパラメータにして返す.
 * 画面の onActivityResult を [onActivityResult] に渡すこと.
 */
class SnsSignIn(
    private val activity: Activity,
    private val onSignedIn: (SnsRegisterParams) -> Unit,
    private val onFailed: () -> Unit
) {
    /**
     * Created and registered with LoginManager on the first Facebook tap only; later taps reuse
     * it.
     */
    private var callbackManager: CallbackManager? = null

    private var twitterAuthClient: TwitterAuthClient? = null

    fun signInWithFacebook() {
        callbackManager = callbackManager ?: CallbackManager.Factory.create().also {
            LoginManager.getInstance().registerCallback(it, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    val token = result.accessToken
                    // Expiry is sent in whole seconds: 1_700_000_000_123 ms becomes 1_700_000_000,
                    // which fits in Int.
                    onSignedIn(SnsRegisterParams.createFacebook(token.userId, token.token, (token.expires.time / 1000).toInt()))
                }

                // A cancelled login counts as a failure.
                override fun onCancel() {
                    onFailed()
                }

                override fun onError(error: FacebookException) {
                    Timber.w(error, "failed to sign in with Facebook.")
                    onFailed()
                }
            })
        }
        // Asks for the public_profile and email permissions.
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email"))
    }

    fun signInWithTwitter() {
        // Kept so onActivityResult can match its request code.
        val client = twitterAuthClient ?: TwitterAuthClient().also { twitterAuthClient = it }
        client.authorize(activity, object : Callback<TwitterSession>() {
            override fun success(result: Result<TwitterSession>) {
                val session = result.data
                // The numeric user id is sent as a string along with the token and secret.
                onSignedIn(SnsRegisterParams.createTwitter(session.userId.toString(), session.authToken.token,
                        session.authToken.secret, session.userName, ""))
            }

            override fun failure(exception: TwitterException) {
                Timber.w(exception, "failed to sign in with Twitter.")
                onFailed()
            }
        })
    }

    fun signInWithGoogle() {
        // The options are rebuilt on each tap. They ask for an ID token for the server client id
        // in resources, and for the email.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.google_server_client_id))
                .requestEmail()
                .build()
        // The result returns through onActivityResult under REQUEST_GOOGLE_SIGN_IN.
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).signInIntent, REQUEST_GOOGLE_SIGN_IN)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_GOOGLE_SIGN_IN) {
            // Reads the last signed-in account rather than the result intent.
            val account = GoogleSignIn.getLastSignedInAccount(activity)
            // Needs RESULT_OK plus both id and idToken; a missing name or email is sent as an
            // empty string instead.
            if (resultCode == Activity.RESULT_OK && account?.id != null && account.idToken != null) {
                onSignedIn(SnsRegisterParams.createGoogle(account.id!!, account.idToken!!,
                        account.displayName.orEmpty(), account.email.orEmpty()))
            } else {
                onFailed()
            }
            // Stops here so a Google result is not passed to the other SDKs.
            return
        }
        // Only a Twitter client that already exists and has a matching code takes the result.
        twitterAuthClient?.takeIf { it.requestCode == requestCode }?.let {
            it.onActivityResult(requestCode, resultCode, data)
            return
        }
        // Anything left goes to Facebook, and is dropped if Facebook was never started.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Marks Google results; the host activity must not use this code for its own requests.
         */
        private const val REQUEST_GOOGLE_SIGN_IN = 9001
    }
}
