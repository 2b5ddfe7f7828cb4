/*
 * Shows the signed-in user's notifications in a list with a toolbar and an up arrow. The list view
 * model loads the pages and remembers whom the user follows. Each follower row's follow-back tap
 * asks NotificationFollowViewModel to toggle, then records the new state with setFollowing, so the
 * row shows it when bound again. The first page is requested after the observer is attached.
 */
package jp.zennetor.app.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.zennetor.app.binding.FragmentNotificationBinding
import jp.zennetor.app.di.ViewModelFactory
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.showLoginRequestDialog

/**
 * The inbox: the signed-in user's notifications; a row opens its journal or user, a follower's
 * row follows back.
 */
class NotificationFragment : DaggerFragment() {

    companion object {
        /**
         * The fragment takes no arguments.
         */
        fun newInstance(): NotificationFragment = NotificationFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var tracker: AnalyticsTracker

    private lateinit var viewModel: NotificationListViewModel

    private lateinit var binding: FragmentNotificationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the fragment, so the list and the followed ids survive a rotation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(NotificationListViewModel::class.java)
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).also {
            it.setSupportActionBar(binding.notificationToolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        val adapter = NotificationAdapter(requireContext(), null, viewModel, viewLifecycleOwner, tracker,
            ViewModelProvider(this, viewModelFactory)) { followViewModel ->
            if (viewModel.isLoggedIn()) {
                // toggleFollow returns the state it has just asked for. Saving it here lets a
                // recycled row bind with that state, not the state loaded at first.
                viewModel.setFollowing(followViewModel.userId, followViewModel.toggleFollow())
            } else {
                // When signed out, the follow state is left unchanged.
                showLoginRequestDialog()
            }
        }
        binding.notificationList.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        viewModel.notifications.observe(viewLifecycleOwner, NotificationObserver(adapter::setItems))

        tracker.logFirebaseEvent(AnalyticsTracker.AnalyticsEvent.INBOX_VIEW)
        // This runs only once: after the first success, or while a load is running, load returns
        // at once.
        viewModel.load()
    }
}
