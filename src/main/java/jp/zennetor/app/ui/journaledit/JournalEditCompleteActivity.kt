/*
 * Shows the just-posted picture and offers to send it to one of three sharing apps, or to close.
 * onCreate reads the journal id and the picture location from the extras written by launch() and
 * wires the buttons. Each share button logs its own analytics event, then sends the picture with
 * ACTION_SEND.
 */
package jp.zennetor.app.ui.journaledit

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.binding.ActivityJournaleditCompleteBinding
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.AnalyticsTracker.AnalyticsEvent.JOURNAL_FINISH_TAP_FACEBOOK_SHARE_BUTTON
import jp.zennetor.app.util.AnalyticsTracker.AnalyticsEvent.JOURNAL_FINISH_TAP_INSTAGRAM_SHARE_BUTTON
import jp.zennetor.app.util.AnalyticsTracker.AnalyticsEvent.JOURNAL_FINISH_TAP_TWITTER_SHARE_BUTTON
import jp.zennetor.app.util.AnalyticsTracker.AnalyticsEvent.JOURNAL_FINISH_VIEW

/**
 * The complete screen after a post: the posted picture, a line saying it was posted, share buttons
 * for Instagram, Twitter and Facebook, and Close.
 */
class JournalEditCompleteActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Read from the extras, and 0 when none was given.
     */
    var journalId: Int = 0
        private set

    private var imagePath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both trackers receive the view event, just as share() sends each button's event to both.
        tracker.logFirebaseEvent(JOURNAL_FINISH_VIEW)
        tracker.trackEvent(applicationContext, JOURNAL_FINISH_VIEW)

        val binding: ActivityJournaleditCompleteBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_journaledit_complete)
        journalId = intent.getIntExtra(EXTRA_JOURNAL_ID, 0)
        // A missing extra leaves an empty string.
        imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH) ?: ""
        // The saved picture: a content URI on Android 10 and later, a file path before.
        binding.root.requireViewById<ImageView>(R.id.journaledit_complete_image).setImageURI(Uri.parse(imagePath))

        binding.root.requireViewById<View>(R.id.journaledit_complete_instagram).setOnClickListener {
            share(JOURNAL_FINISH_TAP_INSTAGRAM_SHARE_BUTTON, "com.instagram.android")
        }
        binding.root.requireViewById<View>(R.id.journaledit_complete_twitter).setOnClickListener {
            share(JOURNAL_FINISH_TAP_TWITTER_SHARE_BUTTON, "com.twitter.android")
        }
        binding.root.requireViewById<View>(R.id.journaledit_complete_facebook).setOnClickListener {
            share(JOURNAL_FINISH_TAP_FACEBOOK_SHARE_BUTTON, "com.facebook.katana")
        }
        // Close (or back) returns to where the editor was opened.
        binding.root.requireViewById<View>(R.id.journaledit_complete_close).setOnClickListener { finish() }
    }

    /** Hands the picture to the app of appPackage, or to the system's chooser where it is not installed. */
    private fun share(event: AnalyticsTracker.AnalyticsEvent, appPackage: String) {
        tracker.logFirebaseEvent(event)
        tracker.trackEvent(applicationContext, event)
        // FLAG_GRANT_READ_URI_PERMISSION gives the receiving app temporary read access to the
        // picture's content URI.
        val intent = Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // Intent(intent) is a copy, so only the copy is tied to appPackage. The original stays
            // open to any app, and it is what the chooser gets when the package is not installed
            // and startActivity throws.
            startActivity(Intent(intent).setPackage(appPackage))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent.createChooser(intent, null))
        }
    }

    companion object {
        private const val EXTRA_JOURNAL_ID = "journal_id"
        private const val EXTRA_IMAGE_PATH = "image_path"

        /**
         * The entry point. It writes both extras under the same keys that onCreate reads.
         */
        fun launch(context: Context, journalId: Int, imagePath: String) {
            val intent = Intent(context, JournalEditCompleteActivity::class.java)
            intent.putExtra(EXTRA_JOURNAL_ID, journalId)
            intent.putExtra(EXTRA_IMAGE_PATH, imagePath)
            context.startActivity(intent)
        }
    }
}
