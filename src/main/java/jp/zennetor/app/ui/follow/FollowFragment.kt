/*
 * One tab of FollowActivity. It gets its view model from the injected factory, binds it to the
 * layout, lists its users through FollowAdapter, and refills the adapter whenever the users
 * change. The user id and tab come from the arguments newInstance writes, and the tab decides
 * whether followed users or followers are loaded. A follow tap goes through the view model's login
 * check first.
 */
package jp.zennetor.app.ui.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.zennetor.app.binding.FragmentFollowBinding
import jp.zennetor.app.di.ViewModelFactory
import jp.zennetor.app.relation.factory.RelationType
import jp.zennetor.app.util.showLoginRequestDialog

/**
 * One tab of FollowActivity: the users, a follow button on each but the signed-in user's own row.
 */
class FollowFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: FollowListViewModel
    private lateinit var binding: FragmentFollowBinding
    private lateinit var adapter: FollowAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the view model and its loaded list survive when the view is
        // recreated within the same fragment.
        viewModel = ViewModelProvider(this, viewModelFactory)[FollowListViewModel::class.java]
        binding = FragmentFollowBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FollowFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeded with whatever users are already loaded. The list may be null before the first
        // load, and is filled when the view comes back from the back stack.
        adapter = FollowAdapter(
            requireContext(), viewModel.users.value, viewModel, viewLifecycleOwner,
            ViewModelProvider(this, viewModelFactory)
        ) { item ->
            // Following needs a signed-in user.
            if (viewModel.isLoggedIn()) item.retryFollow() else showLoginRequestDialog()
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FollowFragment.adapter
        }
        // Observed with the view's lifecycle, so the observer goes away with the view and is not
        // added twice on recreation.
        viewModel.users.observe(viewLifecycleOwner, Observer { adapter.setItems(it) })

        val args = requireArguments()
        // A missing tab extra reads as 0, the first FollowTab. load does nothing once users are
        // loaded, so calling it on each view creation does not fetch again.
        val tab = FollowTab.values()[args.getInt(EXTRA_TAB)]
        viewModel.load(args.getInt(EXTRA_USER_ID), if (tab == FollowTab.FOLLOW) RelationType.FOLLOWING else RelationType.FOLLOWER)
    }

    companion object {
        private const val EXTRA_USER_ID = "user_id"
        private const val EXTRA_TAB = "tab"

        /**
         * The tab is stored as its ordinal, matching how FollowActivity passes it.
         */
        fun newInstance(userId: Int, tab: FollowTab) = FollowFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_USER_ID, userId)
                putInt(EXTRA_TAB, tab.ordinal)
            }
        }
    }
}
