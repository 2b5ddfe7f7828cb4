/*
 * Wires each row of the navigation drawer to its action: opening an activity, showing a web page
 * in a Custom Tab, or logging out after a confirmation. Every action goes through closeDrawerAnd,
 * which closes the drawer first and then runs the action. The bound NavigationViewModel supplies
 * the signed-in user's data to the layout and the id that the user row opens.
 */
package jp.zennetor.app.ui.main.navigation

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.binding.NavigationDrawerBinding
import jp.zennetor.app.di.ViewModelFactory
import jp.zennetor.app.ui.login.LoginActivity
import jp.zennetor.app.ui.magazine.MagazineActivity
import jp.zennetor.app.ui.mypage.MyPageActivity
import jp.zennetor.app.ui.register.RegisterSelectTypeActivity
import timber.log.Timber

/**
 * The main screen's drawer: the user (or the login and register rows), the app's links, log out.
 */
class NavigationFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: NavigationViewModel

    private lateinit var binding: NavigationDrawerBinding

    /**
     * Built once and reused, so every link opens with the same default tab settings.
     */
    private val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to this fragment, not the activity, so the drawer keeps its own instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(NavigationViewModel::class.java)

        binding = NavigationDrawerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.registerLayout.setOnClickListener { closeDrawerAnd { RegisterSelectTypeActivity.start(requireContext()) } }
        binding.loginLayout.setOnClickListener { closeDrawerAnd { LoginActivity.start(requireContext()) } }
        // userId is read at click time, so it is the id of whoever is signed in at that moment, or
        // 0 when nobody is.
        binding.userLayout.setOnClickListener { closeDrawerAnd { MyPageActivity.start(requireContext(), viewModel.userId) } }
        // Logging out first shows a confirmation, and the drawer stays open unless the user
        // confirms.
        binding.logoutLayout.setOnClickListener { confirmLogout() }

        binding.courseLayout.setOnClickListener { openLink(COURSE_URL) }
        binding.magazineLayout.setOnClickListener { closeDrawerAnd { MagazineActivity.start(requireContext()) } }
        binding.storeLayout.setOnClickListener { openLink(STORE_URL) }
        binding.aboutZennetorText.setOnClickListener { openLink(ABOUT_URL) }
        binding.informationText.setOnClickListener { openLink(INFORMATION_URL) }
        binding.contactText.setOnClickListener { openLink(CONTACT_URL) }
        binding.faqText.setOnClickListener { openLink(FAQ_URL) }
        binding.termsText.setOnClickListener { openLink(TERMS_URL) }
        binding.policyText.setOnClickListener { openLink(POLICY_URL) }
        binding.licenseText.setOnClickListener { openLink(LICENSE_URL) }
    }

    private fun confirmLogout() {
        // Cancel only dismisses the dialog. OK closes the drawer and then calls logout, which
        // signs out, rebinds the view model and posts LoggedOutEvent.
        AlertDialog.Builder(requireContext())
                .setMessage(R.string.navigation_logout_confirm)
                .setPositiveButton(R.string.ok) { _, _ -> closeDrawerAnd { viewModel.logout() } }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    private fun openLink(url: String) = closeDrawerAnd {
        try {
            // If no installed app can handle the URL, the ActivityNotFoundException is caught and
            // logged. The drawer has already closed, and nothing else happens.
            customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "Failed to open Chrome Custom Tabs. url is $url")
        }
    }

    private fun closeDrawerAnd(action: () -> Unit) {
        // The drawer is looked up in the host activity by id. If there is no activity or no such
        // view, the ?. calls skip the close, but the action still runs.
        activity?.findViewById<DrawerLayout?>(R.id.drawerLayout)?.closeDrawer(GravityCompat.START)
        action()
    }

    companion object {
        /**
         * Each link below is this base plus a path, so changing the base moves all of them.
         */
        private const val BASE_URL = "https://app.example/"
        private const val COURSE_URL = BASE_URL + "course"
        private const val STORE_URL = BASE_URL + "store"
        private const val ABOUT_URL = BASE_URL + "about"
        private const val INFORMATION_URL = BASE_URL + "information"
        private const val CONTACT_URL = BASE_URL + "contact"
        private const val FAQ_URL = BASE_URL + "faq"
        private const val TERMS_URL = BASE_URL + "terms"
        private const val POLICY_URL = BASE_URL + "policy"
        private const val LICENSE_URL = BASE_URL + "license"
    }
}
