/*
 * Shows the users who gave one journal a nice-run, each row with a follow button. newInstance
 * stores the journal id in the arguments, and onViewCreated reads it back to start the load.
 * onCreateView gets the view model and binds the layout, and onViewCreated builds the adapter and
 * the toolbar. The list is redrawn from the view model's users LiveData.
 */
package jp.zennetor.app.ui.nicerun

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import jp.zennetor.app.binding.JournalNiceRunsBinding
import jp.zennetor.app.di.ViewModelFactory
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.showLoginRequestDialog
import javax.inject.Inject

/**
 * The users who gave a journal a nice-run, each with a follow button.
 */
class NiceRunFragment : DaggerFragment() {

    companion object {
        private const val KEY_JOURNAL_ID = "journal_id"

        /**
         * Use this to create the fragment. onViewCreated calls requireArguments, which throws if
         * the arguments were never set.
         */
        fun newInstance(journalId: Int): NiceRunFragment {
            return NiceRunFragment().apply {
                arguments = Bundle().apply { putInt(KEY_JOURNAL_ID, journalId) }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var tracker: AnalyticsTracker

    private lateinit var viewModel: NiceRunViewModel

    private lateinit var binding: JournalNiceRunsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is scoped to the fragment, so it survives a rotation. Once its users are
        // set, load skips the fetch for the same journal.
        viewModel = ViewModelProvider(this, viewModelFactory).get(NiceRunViewModel::class.java)
        binding = JournalNiceRunsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).also {
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // A follow tap only reaches the row's own follow view model when signed in. Otherwise it
        // opens the login request dialog and changes nothing.
        val adapter = NiceRunUserAdapter(requireContext(), null, viewModel, this, tracker, ViewModelProvider(this, viewModelFactory)) { followViewModel ->
            if (viewModel.isLoggedIn()) followViewModel.toggleFollow() else showLoginRequestDialog()
        }
        binding.recyclerView.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        // The observer is tied to the view's lifecycle, so a destroyed view stops getting lists.
        viewModel.users.observe(viewLifecycleOwner, Observer(adapter::setItems))

        tracker.logFirebaseEvent(AnalyticsTracker.AnalyticsEvent.JOURNAL_NICERUN_USERS_VIEW)
        // This runs after the observer is attached, so the first page's result always reaches the
        // adapter.
        viewModel.load(requireArguments().getInt(KEY_JOURNAL_ID))
    }
}
