/*
 * Builds a JournalAdapter on a plain activity with the graph's JournalViewModel2 and a real
 * AnalyticsTracker. Every data-observer callback is recorded as a string, and the test checks the
 * view-type sequence and the exact notifications after each setter.
 */
package jp.zennetor.app.ui.main.journal

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import jp.zennetor.app.App
import jp.zennetor.app.di.appViewModel
import jp.zennetor.app.model.domain.entity.journal.Journal2
import jp.zennetor.app.model.domain.entity.journal.JournalBanner
import jp.zennetor.app.model.domain.entity.journal.JournalStatus
import jp.zennetor.app.model.domain.entity.journal.JournalVisibility
import jp.zennetor.app.user.Prefecture
import jp.zennetor.app.util.AnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * JournalAdapter's rows: the single rows in their stated order (prefecture, banner, tags), then the
 * journals and the footer, with notifications that match what changed.
 */
@RunWith(RobolectricTestRunner::class)
class JournalAdapterRowsTest {
    /**
     * Callbacks are recorded as text, such as "inserted 3+3" for three rows inserted at position
     * 3.
     */
    private val events = ArrayList<String>()

    private fun adapter(): JournalAdapter {
        val app = RuntimeEnvironment.getApplication() as App
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tracker = AnalyticsTracker(FirebaseAnalytics.getInstance(app), AppsFlyerLib.getInstance())
        // Uses PageType.NEIGHBOR and two no-op callbacks; the activity serves as both of the first
        // two arguments.
        return JournalAdapter(activity, activity, appViewModel(app, JournalViewModel2::class.java), ViewModelProvider(activity),
            tracker, JournalAdapter.PageType.NEIGHBOR, {}, {}).apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() { events += "all" }
                override fun onItemRangeChanged(start: Int, count: Int) { events += "changed $start+$count" }
                override fun onItemRangeInserted(start: Int, count: Int) { events += "inserted $start+$count" }
                override fun onItemRangeRemoved(start: Int, count: Int) { events += "removed $start+$count" }
            })
        }
    }

    private fun journals(n: Int) = (1..n).map {
        Journal2(it, 1, "runner", "", "2026-12-01", "", "", "run $it", JournalVisibility.PUBLIC, JournalStatus.OPENED,
            0, 0, 0, false, emptyList(), emptyList())
    }

    @Test
    fun singleRowsKeepTheirOrderAndJournalPagesNotifyTheirRange() {
        val adapter = adapter()
        adapter.setRecommendedTags(listOf("trail"))
        adapter.setBanner(JournalBanner("https://example.com/banner.png", null))
        adapter.setPrefecture(Prefecture.TOKYO)
        // Prefecture first, then the banner, then the tags.
        assertEquals(listOf(4, 2, 3), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        // Each single row is inserted at 0 in turn, because each one set goes before those already
        // there.
        assertEquals(listOf("inserted 0+1", "inserted 0+1", "inserted 0+1"), events)

        events.clear()
        adapter.setJournals(journals(2))
        // Two journals and a footer make three rows, placed after the three single rows.
        assertEquals(listOf("inserted 3+3"), events)
        events.clear()
        adapter.setJournals(journals(4))
        // The two journals and the footer shown are rebound; two rows are added after them.
        assertEquals(listOf("changed 3+3", "inserted 6+2"), events)
        // Type 0 is each journal row, and type 1 is the footer that ends the list.
        assertEquals(listOf(4, 2, 3, 0, 0, 0, 0, 1), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        events.clear()
        adapter.setJournals(journals(1))
        // Down to one journal: its row and the footer, at 3 and 4, are rebound, and the old rows 5
        // to 7 are removed.
        assertEquals(listOf("changed 3+2", "removed 5+3"), events)
    }
}
