/*
 * Shows one user's profile and journals from MypageViewModel. It turns the view model's LiveData
 * into list redraws, the activity title and a menu that changes with the page. The user id comes
 * from the arguments written by newInstance and is handed to the view model before the view is
 * bound. onViewCreated wires the list, subscribes to each LiveData and calls load.
 * onPrepareOptionsMenu reads the same values each time a change invalidates the menu. Clicks
 * inside the list come back from MyPageAdapter through the ClickListener methods.
 */
package jp.zennetor.app.ui.mypage

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.binding.MypageFragmentBinding
import jp.zennetor.app.ui.areasetting.AreaSettingActivity
import jp.zennetor.app.ui.block.BlockUsersActivity
import jp.zennetor.app.ui.subscription.SubscriptionMailSettingActivity
import jp.zennetor.app.ui.subscription.SubscriptionNotificationSettingActivity
import jp.zennetor.app.util.setOnScrollEnd
import jp.zennetor.app.util.showDetailImages
import jp.zennetor.app.util.showLoginRequestDialog

/**
 * A user's page: the profile header and the user's journals. The menu follows or blocks another
 * user; on the signed-in user's own page it opens the member licence, the blocked users and the
 * area setting.
 */
class MyPageFragment : DaggerFragment(), MyPageAdapter.ClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: MypageViewModel
    private lateinit var binding: MypageFragmentBinding
    private lateinit var adapter: MyPageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the menu callbacks below are never made for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so each opened user page has its own view model.
        viewModel = ViewModelProvider(this, viewModelFactory)[MypageViewModel::class.java]
        // Runs on every view creation. requireArguments throws if the fragment was created without
        // arguments, so it has to be made through newInstance.
        viewModel.init(requireArguments().getInt(EXTRA_USER_ID))
        binding = MypageFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // The this@ label is needed because inside apply the bare name viewModel means the
            // binding's property.
            viewModel = this@MyPageFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets a fragment-scoped provider and the view model, and reports clicks back
        // to this fragment as its ClickListener.
        adapter = MyPageAdapter(requireContext(), ViewModelProvider(this, viewModelFactory), viewLifecycleOwner, viewModel, this)
        binding.mypageList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MyPageFragment.adapter
            // Reaching the end of the list asks for the next page. The view model ignores the
            // request while a fetch runs or when no page is left.
            setOnScrollEnd { viewModel.loadMore() }
        }

        viewModel.user.observe(viewLifecycleOwner, Observer {
            // A new user changes what the list shows and which menu items apply. So the list is
            // redrawn, the title is set to the user's name and the menu is rebuilt.
            adapter.notifyDataSetChanged()
            requireActivity().title = it.name
            requireActivity().invalidateOptionsMenu()
        })
        viewModel.journals.observe(viewLifecycleOwner, Observer { adapter.notifyDataSetChanged() })
        // Follow and block decide which menu items show, so each change re-runs
        // onPrepareOptionsMenu.
        viewModel.isFollowed.observe(viewLifecycleOwner, Observer { requireActivity().invalidateOptionsMenu() })
        viewModel.isBlocked.observe(viewLifecycleOwner, Observer { requireActivity().invalidateOptionsMenu() })
        // notFound turns true only when the user fetch fails before any user has loaded. The page
        // then closes after a toast.
        viewModel.notFound.observe(viewLifecycleOwner, Observer {
            if (it) {
                Toast.makeText(requireContext(), R.string.mypage_user_not_exist_message, Toast.LENGTH_SHORT).show()
                requireActivity().finish()
            }
        })
        // Set when follow or block is tried while signed out.
        viewModel.loginRequired.observe(viewLifecycleOwner, Observer {
            if (it) showLoginRequestDialog()
        })
        // load does nothing once a user is loaded or while a journal fetch runs, so a recreated
        // view does not fetch again.
        viewModel.load()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.mypage, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // isMyPage compares the page's id with the signed-in user's id. It is false when the id is
        // 0.
        val own = viewModel.isMyPage
        val loaded = viewModel.user.value != null
        val blocked = viewModel.isBlocked.value == true
        // Follow and unfollow exclude each other. For a loaded, unblocked user who is not the
        // viewer and is followed, unfollow shows and follow hides. For a blocked user only unblock
        // shows. Before the user loads, none of the four follow or block items show.
        menu.findItem(R.id.mypage_menu_follow).isVisible = loaded && !own && !blocked && viewModel.isFollowed.value != true
        menu.findItem(R.id.mypage_menu_unfollow).isVisible = loaded && !own && !blocked && viewModel.isFollowed.value == true
        menu.findItem(R.id.mypage_menu_block).isVisible = loaded && !own && !blocked
        menu.findItem(R.id.mypage_menu_unblock).isVisible = loaded && !own && blocked
        // The licence item also waits for the loaded user. The settings items only need the page
        // to be the viewer's own.
        menu.findItem(R.id.mypage_menu_license).isVisible = loaded && own
        menu.findItem(R.id.mypage_menu_block_users).isVisible = own
        menu.findItem(R.id.mypage_menu_area_setting).isVisible = own
        menu.findItem(R.id.mypage_menu_push_setting).isVisible = own
        menu.findItem(R.id.mypage_menu_mail_setting).isVisible = own
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Each pair shares one toggle, which reads the current state to choose between follow
            // and unfollow, or block and unblock.
            R.id.mypage_menu_follow, R.id.mypage_menu_unfollow -> viewModel.toggleFollow()
            R.id.mypage_menu_block, R.id.mypage_menu_unblock -> viewModel.toggleBlock()
            // The dialog gets the user's id and name. The name is empty if the profile has not
            // loaded yet.
            R.id.mypage_menu_license ->
                MyPageDialogFragment.newInstance(viewModel.userId, viewModel.name.value ?: "")
                    .show(childFragmentManager, MyPageDialogFragment::class.java.simpleName)
            R.id.mypage_menu_block_users -> startActivity(BlockUsersActivity.createIntent(requireContext()))
            R.id.mypage_menu_area_setting -> startActivity(AreaSettingActivity.newIntent(requireContext()))
            R.id.mypage_menu_push_setting -> SubscriptionNotificationSettingActivity.start(requireContext())
            R.id.mypage_menu_mail_setting -> SubscriptionMailSettingActivity.start(requireContext())
            else -> return super.onOptionsItemSelected(item)
        }
        // Every item handled above returns true. Other items go to the default handling.
        return true
    }

    // The profile's info block opens the user's link.
    override fun onJournalClick() {
        // Nothing opens when the link is disabled, null or empty. If no app can open it, the
        // exception is swallowed and nothing happens.
        val link = viewModel.link.value
        if (viewModel.linkEnabled.value != true || link.isNullOrEmpty()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            // No installed app can open this link.
        }
    }

    override fun onBackgroundClick(imageView: ImageView, url: String) {
        // Both images open the detail image view with a one-item list, starting from the tapped
        // view.
        showDetailImages(imageView, listOf(url))
    }

    override fun onIconClick(imageView: ImageView, url: String) {
        showDetailImages(imageView, listOf(url))
    }

    companion object {
        /**
         * Argument key for the user id, written by newInstance and read in onCreateView.
         */
        private const val EXTRA_USER_ID = "user_id"

        fun newInstance(userId: Int) = MyPageFragment().apply {
            arguments = Bundle().apply { putInt(EXTRA_USER_ID, userId) }
        }
    }
}
