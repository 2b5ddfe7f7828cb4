/*
 * Hosts the main screen: it puts a JournalFragment in the fragment container and wires an optional
 * navigation drawer. A MainViewModel from the injected factory follows the activity lifecycle,
 * reports update results and onboarding triggers through LiveData observed here, and receives
 * activity results. A deep-link launch with a url extra opens that page in a Custom Tab once, on
 * first creation. The drawer toggle is made in onCreate, synced in onPostCreate, fed config
 * changes and menu items, and detached in onDestroy.
 */
package jp.zennetor.app.ui.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.R.id as ViewIds
import jp.zennetor.app.di.ViewModelFactory
import jp.zennetor.app.ui.main.journal.JournalFragment
import jp.zennetor.app.ui.onboarding.OnboardingActivity
import timber.log.Timber

class MainActivity : DaggerAppCompatActivity() {
    private lateinit var mainViewModel: MainViewModel
    private var drawerLayout: DrawerLayout? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Initialize MainViewModel
        mainViewModel = ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
        // Registered so the view model receives this activity's lifecycle callbacks.
        lifecycle.addObserver(mainViewModel)

        mainViewModel.mainEvents.observe(this, Observer {
            when (it) {
                is MainViewModel.MainEvent.UpdateAvailable -> mainViewModel.showUpdate(it.url, this)
                is MainViewModel.MainEvent.UpdateFailed -> Toast.makeText(this, R.string.update_error_message, Toast.LENGTH_SHORT).show()
            }
        })

        // Every onboarding event opens OnboardingActivity; the event's value is ignored.
        mainViewModel.onboardingEvents.observe(this, Observer {
            startActivity(OnboardingActivity.createIntent(this))
        })

        // Runs on each onCreate, including after recreation; results arrive through mainEvents
        // observed above.
        mainViewModel.checkForUpdates()

        // Uses replace rather than add, so recreating the activity swaps in a fresh
        // JournalFragment instead of stacking a second one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, JournalFragment.newInstance())
            .commit()


        // May be null when the layout has no drawer, which is why each drawer use below is
        // null-checked.
        drawerLayout = findViewById(ViewIds.drawerLayout)

        // Initialize the ActionBarDrawerToggle if we have a DrawerLayout instance
        if (drawerLayout != null) {
            drawerToggle = ActionBarDrawerToggle(this, drawerLayout!!, R.string.app_name, R.string.app_name)
            drawerToggle!!.isDrawerIndicatorEnabled = true
            drawerLayout!!.addDrawerListener(drawerToggle!!)
        }

        intent.getBooleanExtra("is_deep_link_flag", false).let { isDeepLinkFlag ->
            if (isDeepLinkFlag && savedInstanceState == null) {
                intent.extras?.getString("url").let { url ->
                    try {
                        url?.let { if (it.isNotEmpty()) customTabsIntent.launchUrl(this@MainActivity, Uri.parse(it)) }
                    } catch (e: ActivityNotFoundException) {
                        Timber.e(e, "Failed to open Chrome Custom Tabs. url is $url")
                    }
                }
            }
        }
    }

    /**
     * Its null initializer runs at construction, before onCreate, so declaring it here does not
     * wipe the toggle set in onCreate.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null

    private val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        if (drawerToggle != null) {
            // Called after state restore so the indicator matches whether the drawer is open.
            drawerToggle!!.syncState()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (drawerToggle != null) {
            drawerToggle!!.onConfigurationChanged(newConfig)
        }
    }

    override fun onBackPressed() {
        // Override back press button if we have a drawer and it's open
        if (drawerLayout?.isDrawerOpen(Gravity.START) == true) {
            // Returns early so an open drawer is closed instead of leaving the activity.
            drawerLayout?.closeDrawer(Gravity.START)!!

            return
        }

        super.onBackPressed()
    }

    override fun onDestroy() {
        // Clean up the drawer listener if we have one
        if (drawerToggle != null) {
            // Detaches the toggle before nulling it so the drawer keeps no reference to it.
            drawerLayout?.removeDrawerListener(drawerToggle!!)
        }
        drawerToggle = null

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes the home button to open or close the drawer; other items fall
        // through.
        return if (drawerToggle != null && drawerToggle!!.onOptionsItemSelected(item)) {
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mainViewModel.handleActivityResult(requestCode, resultCode)
    }

    companion object Launcher {
        fun createIntent(context: Context) = Intent(context, MainActivity::class.java)
    }
}
