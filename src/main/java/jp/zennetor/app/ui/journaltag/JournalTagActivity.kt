/*
 * Shows the journal list filtered to one tag. start puts the tag in the intent, and onCreate reads
 * it back and titles the toolbar with it. It then attaches a journal adapter built for the TAG
 * page and asks JournalViewModel2 to filter by that tag and load. The adapter renders whatever the
 * view model's journals LiveData emits, and it can open LoginActivity through the callback passed
 * to journalAdapter.
 */
package jp.zennetor.app.ui.journaltag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.binding.TagJournalFragmentBinding
import jp.zennetor.app.ui.login.LoginActivity
import jp.zennetor.app.ui.main.journal.JournalAdapter
import jp.zennetor.app.ui.main.journal.JournalListFilter
import jp.zennetor.app.ui.main.journal.JournalViewModel2
import jp.zennetor.app.ui.main.journal.journalAdapter
import jp.zennetor.app.util.AnalyticsTracker

/**
 * The journals of one tag, opened from a tag chip.
 */
class JournalTagActivity : DaggerAppCompatActivity() {

    companion object {
        private const val KEY_TAG = "tag"

        fun start(context: Context, tag: String) {
            context.startActivity(Intent(context, JournalTagActivity::class.java).putExtra(KEY_TAG, tag))
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private lateinit var viewModel: JournalViewModel2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tag is required: starting this activity without it throws here, during onCreate.
        val tag = intent.getStringExtra(KEY_TAG) ?: throw IllegalArgumentException("Not found tag")

        // Activity-scoped, so it survives a configuration change together with its journals.
        viewModel = ViewModelProvider(this, viewModelFactory).get(JournalViewModel2::class.java)
        val binding = DataBindingUtil.setContentView<TagJournalFragmentBinding>(this, R.layout.fragment_tag_journal)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Uses the same journal_tag format as the tag chips in JournalTagAdapter.
        title = getString(R.string.journal_tag, tag)

        // The last argument is the lambda that opens LoginActivity; journalAdapter decides when to
        // call it.
        val adapter = journalAdapter(this, this, viewModel, ViewModelProvider(this, viewModelFactory), analyticsTracker, JournalAdapter.PageType.TAG) {
            LoginActivity.start(this)
        }
        binding.journalList.adapter = adapter
        binding.journalList.layoutManager = LinearLayoutManager(this)
        viewModel.journals.observe(this, Observer(adapter::setJournals))

        // Logged on every onCreate, recreation included.
        analyticsTracker.logFirebaseEvent(AnalyticsTracker.AnalyticsEvent.TAG_JOURNAL_LIST_VIEW)
        viewModel.setFilter(JournalListFilter.TAG, tag = tag)
        // Called on every onCreate, even when viewModel is the retained one after a configuration
        // change.
        viewModel.loadJournals()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves like back and closes this screen.
        onBackPressed()
        return true
    }
}
