/*
 * Opens the system picker for an image on first creation. Once a URI comes back, it places
 * JournalEditFragment with that URI and the journal id. The right button hands on to the
 * fragment's next(). The left button, a cancelled pick or an empty result ends the activity.
 */
package jp.zennetor.app.ui.journaledit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.binding.ActivityJournaleditImageBinding
import jp.zennetor.app.util.AnalyticsTracker

/**
 * The image step: a photo is picked, decorated in JournalEditFragment, and handed on to the text
 * step (a new post, or the journal being edited).
 */
class JournalEditImageActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var tracker: AnalyticsTracker

    private var journalId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityJournaleditImageBinding = DataBindingUtil.setContentView(this, R.layout.activity_journaledit_image)
        binding.imageLeft.setOnClickListener { finish() }
        // Before a photo is picked there is no fragment, so a tap does nothing.
        binding.imageRight.setOnClickListener {
            (supportFragmentManager.findFragmentById(R.id.journaledit_image_container) as? JournalEditFragment)?.next()
        }
        // Stays 0 when started with launch(). JournalEditFragment treats 0 as a new post.
        journalId = intent.getIntExtra(EXTRA_JOURNAL_ID, 0)
        // After recreation the fragment is restored, so no second picker opens.
        if (savedInstanceState == null) {
            startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_PICK_IMAGE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CODE_PICK_IMAGE) return
        // From here on, the content URI in string form serves as the image path.
        val imagePath = data?.data?.toString()
        if (resultCode == RESULT_OK && imagePath != null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.journaledit_image_container, JournalEditFragment.newInstance(imagePath, journalId))
                .commitNow()
        } else {
            finish()
        }
    }

    companion object {
        private const val EXTRA_JOURNAL_ID = "journal_id"
        private const val REQUEST_CODE_PICK_IMAGE = 1

        fun launch(context: Context) {
            context.startActivity(Intent(context, JournalEditImageActivity::class.java))
        }

        fun launchWithJournal(context: Context, journalId: Int) {
            context.startActivity(
                Intent(context, JournalEditImageActivity::class.java).putExtra(EXTRA_JOURNAL_ID, journalId)
            )
        }
    }
}
