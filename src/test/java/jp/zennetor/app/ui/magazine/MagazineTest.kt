/*
 * Loads the magazine list through MagazineViewModel, built by the app's injector, and through
 * MagazineActivity, against an ApiStandIn server shared by both tests that holds 25 articles. The
 * view model test pages with retry and resets with refresh. The activity test lays out the list by
 * hand and taps its top row.
 */
package jp.zennetor.app.ui.magazine

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.zennetor.app.App
import jp.zennetor.app.AppTestSupport
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/** The magazine's articles, newest first, page by page; a tap opens the article. */
@RunWith(RobolectricTestRunner::class)
class MagazineTest {

    companion object {
        private lateinit var api: ApiStandIn

        @BeforeClass
        @JvmStatic
        fun startApi() {
            api = AppTestSupport.startApi()
            // 25 articles, one a day: more than the first page of 20.
            for (day in 1..25) {
                // Days are zero-padded to two digits, so later days come after earlier ones and
                // Article 25 is the newest.
                api.addArticle("Article $day", "", "https://magazine.example/articles/$day",
                    String.format("2026-11-%02d 09:00:00", day))
            }
        }

        @AfterClass
        @JvmStatic
        fun stopApi() {
            api.stop()
        }
    }

    private fun viewModel(): MagazineViewModel {
        val fragment = MagazineFragment()
        (RuntimeEnvironment.getApplication() as App).androidInjector().inject(fragment)
        return fragment.viewModelFactory.create(MagazineViewModel::class.java)
    }

    @Test
    fun articlesAreListedNewestFirstAndTheNextPageLoadsAtTheEnd() {
        val viewModel = viewModel()
        viewModel.load()
        assertTrue(AppTestSupport.idleUntil { viewModel.magazines.value != null })
        val firstPage = viewModel.magazines.value!!
        assertEquals(20, firstPage.size)
        assertEquals("Article 25", firstPage.first().title)

        // Here retry fetches the next page, adding the last 5 articles to the first 20.
        viewModel.retry()
        assertTrue(AppTestSupport.idleUntil { viewModel.magazines.value!!.size == 25 })
        assertEquals("Article 1", viewModel.magazines.value!!.last().title)
        assertFalse(viewModel.loadingState.value!!)

        // Every article held: the list's end asks for no more.
        viewModel.retry()
        assertFalse(viewModel.loadingState.value!!)

        // A refresh starts again from the first page.
        viewModel.refresh()
        assertTrue(AppTestSupport.idleUntil { viewModel.magazines.value!!.size == 20 && viewModel.refreshing.value == false })
    }

    @Test
    fun aTapOnAnArticleOpensItsUrl() {
        val activity = Robolectric.buildActivity(MagazineActivity::class.java).setup().get()
        val list = findList(activity.window.decorView)!!
        assertTrue(AppTestSupport.idleUntil {
            // The list is measured and laid out at a fixed 1080 by 1920 on each poll so that it
            // binds rows; more than one child means items are on screen.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.childCount > 1
        })
        list.getChildAt(0).performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The top row is the newest article, so its url is the one for day 25.
        assertEquals("https://magazine.example/articles/25", intent.dataString)
    }

    /**
     * Searches depth-first and returns the first RecyclerView found under the view.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findList(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
