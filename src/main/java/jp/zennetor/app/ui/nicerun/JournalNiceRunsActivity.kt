/*
 * Hosts NiceRunFragment for one journal, whose id arrives as an intent extra put there by start.
 */
package jp.zennetor.app.ui.nicerun

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.android.support.DaggerAppCompatActivity
import jp.zennetor.app.R

class JournalNiceRunsActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nice_runs)

        // Starting without any extras throws. If extras exist but lack the key, getInt yields 0.
        val bundle = intent.extras ?: throw IllegalArgumentException("Not found bundle")
        val journalId = bundle.getInt(KEY_JOURNAL_ID)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.journal_nice_runs_fragment_container, NiceRunFragment.newInstance(journalId))
            commit()
        }
    }

    /**
     * Up navigation is handled as a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        private const val KEY_JOURNAL_ID = "journal_id"

        fun start(context: Context, journalId: Int) {
            val intent = Intent(context, JournalNiceRunsActivity::class.java).apply {
                putExtra(KEY_JOURNAL_ID, journalId)
            }
            context.startActivity(intent)
        }
    }
}
