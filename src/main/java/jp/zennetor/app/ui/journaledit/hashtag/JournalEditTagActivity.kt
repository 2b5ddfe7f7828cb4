/*
 * Hosts the hashtag editing screen. The activity inflates its layout and sets up the toolbar with
 * an up button and no title. On first creation it adds a HashtagFragment built from the tag list
 * in its launching intent. Callers build that intent with createIntent, which stores the list
 * under a private key that only this class reads.
 */
package jp.zennetor.app.ui.journaledit.hashtag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.binding.FollowHostBinding
import jp.zennetor.app.di.ViewModelFactory

class JournalEditTagActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: FollowHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_journal_edit_tag)
        // Requests the HashtagViewModel with the injected factory so it is created scoped to this
        // activity; the returned instance is not kept here.
        ViewModelProvider(this, viewModelFactory).get(HashtagViewModel::class.java)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.beginTransaction()
            val tags = intent.getStringArrayListExtra(TAGS)

            fragment.add(binding.fragmentContainer.id, HashtagFragment.newInstance(tags))
            fragment.commit()
        }
    }

    companion object {
        private const val TAGS = "TAGS"

        /**
         * A null list becomes an empty ArrayList, so the extra is always present.
         */
        fun createIntent(context: Context, tags: List<String?>?): Intent {
            return Intent(context, JournalEditTagActivity::class.java)
                    .putStringArrayListExtra(TAGS, ArrayList(tags ?: emptyList()))
        }
    }
}
