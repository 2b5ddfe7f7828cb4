package jp.zennetor.app.ui.deeplink

import android.app.Activity
import android.os.Bundle
import jp.zennetor.app.di.DeepLinkRegistry

/**
 * Entry of the app's links (exampleapp://app...): hands the incoming link to DeepLinkDelegate,
 * which starts the stack DeepLinkBuilder builds for it, and closes.
 */
class DeepLinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeepLinkDelegate(DeepLinkRegistry()).dispatchFrom(this)
        finish()
    }
}
