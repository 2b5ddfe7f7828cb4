/*
 * Hosts the journal tabs under a toolbar. onCreateView gets JournalPresenter from this fragment's
 * ViewModelProvider and binds it. onViewCreated makes the toolbar the action bar, builds the pager
 * from the tabs list and wires the buttons. Each onResume asks the presenter for the unread count
 * and the review check, and the presenter's reviewRequestEvents bring up the review dialog.
 */
package jp.zennetor.app.ui.main.journal

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.binding.FragmentJournalBinding
import jp.zennetor.app.ui.journaledit.JournalEditImageActivity
import jp.zennetor.app.ui.notification.NotificationActivity
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.showLoginRequestDialog
import timber.log.Timber

/**
 * The main screen's content: the toolbar with the notification icon, the journal feeds as tabs,
 * and the button that starts a new journal.
 */
class JournalFragment : DaggerFragment() {

    companion object {
        fun newInstance(): JournalFragment {
            return JournalFragment()
        }

        /**
         * The same store prefix as in MainViewModel; the package name is appended to open this
         * app's store page.
         */
        private const val STORE_URL = "https://play.google.com/store/apps/details?id="
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: AnalyticsTracker

    private lateinit var presenter: JournalPresenter

    private lateinit var binding: FragmentJournalBinding

    /** The feed tabs in their order: a title and the fragment that shows the feed. */
    private val tabs: List<Pair<String, () -> Fragment>> by lazy {
        // Each entry holds a factory lambda rather than a fragment, so getItem gets a new instance
        // on each call. The lazy delegate waits for first use because getString needs the fragment
        // attached.
        listOf<Pair<String, () -> Fragment>>(
            getString(R.string.journal_tab_newest) to { jp.zennetor.app.ui.main.journal.filter.NewestFragment.newInstance() },
            getString(R.string.journal_tab_following) to { PostListFragment.newInstance() },
            getString(R.string.journal_tab_group) to { jp.zennetor.app.ui.main.journal.filter.TagListFragment.newInstance() },
            getString(R.string.journal_tab_first_post) to { FirstPostJournalFragment.create() },
            getString(R.string.journal_tab_neighbor) to { jp.zennetor.app.ui.main.journal.filter.PrefectureFragment.newInstance() }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to this fragment, so the presenter lives as long as the fragment, not the
        // activity.
        presenter = ViewModelProvider(this, viewModelFactory).get(JournalPresenter::class.java)

        binding = FragmentJournalBinding.inflate(inflater, container, false)
        // The view's lifecycle owner, so bound LiveData stops updating once the view is destroyed,
        // even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(presenter)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is the activity's action bar, so the drawer toggle shows on it.
        (requireActivity() as AppCompatActivity).also {
            it.setSupportActionBar(binding.journalToolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // childFragmentManager ties the tab fragments to this fragment; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab is resumed.
        binding.journalViewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size
            // Invokes that tab's factory for a fresh fragment.
            override fun getItem(position: Int) = tabs[position].second()
            override fun getPageTitle(position: Int) = tabs[position].first
        }
        binding.journalTabs.setupWithViewPager(binding.journalViewPager)
        binding.notificationIcon.setOnClickListener { NotificationActivity.start(requireContext()) }
        binding.journalEditButton.setOnClickListener {
            // When signed out, the login request dialog shows instead of the editor.
            if (presenter.isLoggedIn()) JournalEditImageActivity.launch(requireContext()) else showLoginRequestDialog()
        }

        presenter.reviewRequestEvents.observe(viewLifecycleOwner, Observer { showReviewRequest() })
    }

    override fun onResume() {
        super.onResume()
        // Both run on every resume, so coming back from another screen updates the count and can
        // bring up the review prompt.
        presenter.loadNotificationCount()
        presenter.checkReviewRequest()
    }

    private fun showReviewRequest() {
        // Called before the dialog shows, so the prompt counts as shown even if it is dismissed
        // without a tap.
        presenter.onReviewRequestShown()
        AlertDialog.Builder(requireContext())
                .setMessage(R.string.review_request_message)
                .setPositiveButton(R.string.review_request_button) { _, _ ->
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + requireContext().packageName)))
                    } catch (e: ActivityNotFoundException) {
                        // No app can open the store link; the failure is only logged and the
                        // dialog closes.
                        Timber.w(e, "no activity for the store page")
                    }
                }
                .setNegativeButton(R.string.review_request_later, null)
                .show()
    }
}
