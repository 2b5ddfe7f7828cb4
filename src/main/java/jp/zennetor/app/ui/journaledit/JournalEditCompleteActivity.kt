package jp.zennetor.app.ui.journaledit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.binding.ActivityJournaleditCompleteBinding
import jp.zennetor.app.util.AnalyticsTracker

/**
 * The complete screen after a post; back or a tap closes it.
 */
class JournalEditCompleteActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: AnalyticsTracker

    var journalId: Int = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityJournaleditCompleteBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_journaledit_complete)
        journalId = intent.getIntExtra(EXTRA_JOURNAL_ID, 0)
        // Back (or a tap on the screen) closes it and returns to where the editor was opened.
        binding.root.setOnClickListener { finish() }
    }

    companion object {
        private const val EXTRA_JOURNAL_ID = "journal_id"
        private const val EXTRA_IMAGE_PATH = "image_path"

        fun launch(context: Context, journalId: Int, imagePath: String) {
            val intent = Intent(context, JournalEditCompleteActivity::class.java)
            intent.putExtra(EXTRA_JOURNAL_ID, journalId)
            intent.putExtra(EXTRA_IMAGE_PATH, imagePath)
            context.startActivity(intent)
        }
    }
}
