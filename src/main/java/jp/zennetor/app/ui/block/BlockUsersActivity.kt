/*
 * Hosts BlockUsersFragment in the content area and makes the Up button act like Back.
 */
package jp.zennetor.app.ui.block

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.android.support.DaggerAppCompatActivity

/**
 * Hosts BlockUsersFragment, which brings its own toolbar.
 */
class BlockUsersActivity : DaggerAppCompatActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, BlockUsersActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, BlockUsersFragment.newInstance())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
