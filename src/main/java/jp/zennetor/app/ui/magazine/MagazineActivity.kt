/*
 * Shows MagazineFragment directly in the content area, without a layout of its own.
 */
package jp.zennetor.app.ui.magazine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.android.support.DaggerAppCompatActivity

/**
 * Hosts the magazine's article list.
 */
class MagazineActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added only on first creation; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, MagazineFragment.newInstance())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The fragment's toolbar shows an up button, and this makes it act like back.
        onBackPressed()
        return true
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MagazineActivity::class.java))
        }
    }
}
