package jp.zennetor.app.ui.main.journal

import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import jp.zennetor.app.ui.journaldetail.JournalDetailActivity
import jp.zennetor.app.util.AnalyticsTracker

/**
 * The adapter of every journal feed, as FirstPostJournalFragment builds its own: a tap on a journal
 * opens its detail, a tap on the nice-run button likes or unlikes it when signed in and calls
 * [onLoginRequired] when not.
 */
fun journalAdapter(
    activity: FragmentActivity,
    lifecycleOwner: LifecycleOwner,
    viewModel: JournalViewModel2,
    itemViewModels: ViewModelProvider,
    tracker: AnalyticsTracker,
    pageType: JournalAdapter.PageType,
    onLoginRequired: () -> Unit
): JournalAdapter = JournalAdapter(activity, lifecycleOwner, viewModel, itemViewModels, tracker, pageType,
    { journalItemBinding ->
        journalItemBinding.journal?.journal?.value?.let {
            val option = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, journalItemBinding.journalImage, journalItemBinding.journalImage.transitionName ?: "")
            JournalDetailActivity.startWithOptions(activity, it.id, option)
        }
    },
    { journalViewModel: JournalViewModel ->
        if (viewModel.isLoggedIn()) journalViewModel.handleNiceRun() else onLoginRequired()
    }
)
