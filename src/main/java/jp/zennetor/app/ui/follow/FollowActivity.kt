/*
 * Shows a user's following and followers in a ViewPager with tabs, one FollowFragment per
 * FollowTab value, each built with the user id from the intent. Navigator builds the intent from
 * the user id, the user name for the title, and the tab's ordinal, which picks the page opened
 * first. Up acts as Back.
 */
package jp.zennetor.app.ui.follow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import dagger.android.support.DaggerAppCompatActivity
import jp.zennetor.app.R
import jp.zennetor.app.binding.TabsToolbarBinding

/**
 * A user's following and followers, one tab each (FollowTab order).
 */
class FollowActivity : DaggerAppCompatActivity() {

    object Navigator {
        fun startFollowing(context: Context, userId: Int, userName: String?) =
            context.startActivity(createIntent(context, userId, userName, FollowTab.FOLLOW))

        fun startFollowers(context: Context, userId: Int, userName: String?) =
            context.startActivity(createIntent(context, userId, userName, FollowTab.FOLLOWER))

        /**
         * The tab travels as its ordinal, so reordering FollowTab changes which page an existing
         * intent opens. FollowFragment reads its tab the same way.
         */
        fun createIntent(context: Context, userId: Int, userName: String?, tab: FollowTab): Intent =
            Intent(context, FollowActivity::class.java)
                .putExtra(EXTRA_USER_ID, userId)
                .putExtra(EXTRA_USER_NAME, userName)
                .putExtra(EXTRA_TAB, tab.ordinal)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<TabsToolbarBinding>(this, R.layout.activity_follow)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing name leaves the title empty.
        title = intent.getStringExtra(EXTRA_USER_NAME) ?: ""

        // Defaults to 0 when the extra is missing.
        val userId = intent.getIntExtra(EXTRA_USER_ID, 0)
        val tabs = FollowTab.values()
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed. getItem is
        // called only when the adapter has no fragment for a page yet, so each tab's fragment is
        // created once and reused after that.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = tabs.size

            override fun getItem(position: Int): Fragment = FollowFragment.newInstance(userId, tabs[position])

            override fun getPageTitle(position: Int): CharSequence = getString(
                if (tabs[position] == FollowTab.FOLLOW) R.string.follow_tab_following else R.string.follow_tab_followers
            )
        }
        // Tab labels come from getPageTitle: the FOLLOW tab gets the following label and every
        // other tab gets the followers label.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Opens on the requested tab, or on the FOLLOW tab when the extra is missing.
        binding.viewPager.currentItem = intent.getIntExtra(EXTRA_TAB, FollowTab.FOLLOW.ordinal)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private companion object {
        private const val EXTRA_USER_ID = "user_id"
        private const val EXTRA_USER_NAME = "user_name"
        private const val EXTRA_TAB = "tab"
    }
}
