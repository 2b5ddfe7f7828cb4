/*
 * Opens the journal detail screen under Robolectric against an API server that lives for the whole
 * class. Two users are added once before the first test, and each test adds its own journal. Tests
 * set up comments, likes and sessions through raw HTTP requests built by call, token, form and
 * list, drive the screen, and check both the visible texts and the server's lists. shown lays the
 * window out at 1080 by 1920 on every poll, which gives commentRow, replyRow and top their
 * laid-out rows, view holders and screen positions. binding reaches the fragment's private binding
 * field by reflection.
 */
package jp.zennetor.app.ui.journaldetail

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import jp.zennetor.app.AppTestSupport
import jp.zennetor.app.R
import jp.zennetor.app.binding.ItemJournalCommentBinding
import jp.zennetor.app.binding.ItemJournalReplyBinding
import jp.zennetor.app.binding.JournalDetailBindingBase
import jp.zennetor.app.ui.base.BindingAdapter
import jp.zennetor.app.ui.main.MainActivity
import jp.zennetor.app.ui.nicerun.JournalNiceRunsActivity
import jp.zennetor.app.ui.nicerun.NiceRunFragment
import jp.zennetor.app.ui.nicerun.NiceRunViewModel
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.api.ApiStandIn

/**
 * The journal detail against the API stand-in: the journal with its view count and
 * comments, posting and deleting comments, replies posted, shown and liked, and deleting one's
 * own journal.
 */
@RunWith(RobolectricTestRunner::class)
class JournalDetailTest {

    companion object {
        private lateinit var api: ApiStandIn
        /**
         * User ids returned by addUser; the first user owns every journal the tests add.
         */
        private var ownerId = 0
        private var readerId = 0

        @BeforeClass
        @JvmStatic
        fun startApi() {
            api = AppTestSupport.startApi()
            ownerId = api.addUser("Mio", "mio@example.jp", "mio-password-1", 13)
            readerId = api.addUser("Ren", "ren@example.jp", "ren-password-1", 27)
        }

        @AfterClass
        @JvmStatic
        fun stopApi() {
            api.stop()
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aJournalOpensFromMainsListWithItsTextThenItsComments() {
        val journalId = api.addJournal(ownerId, "Ten kilometres along the river", "2026-12-01", 0, listOf())
        val mio = token("mio@example.jp", "mio-password-1")
        // The comment is posted over HTTP as the owner, but the session stored is the other
        // user's, so the screen is seen by a reader.
        call("POST", "/v1/journals/$journalId/comments", mio, form("description", "Cold but clear"))
        AppTestSupport.storeSession(context, api, "ren@example.jp", "ren-password-1")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(AppTestSupport.idleUntil { textView(main.window.decorView, "Ten kilometres along the river") != null })
        AppTestSupport.tap(textView(main.window.decorView, "Ten kilometres along the river")!!)
        // Tapping the journal row only queues an intent, and the detail activity is built from
        // that intent here.
        val activity = Robolectric.buildActivity(JournalDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val texts = shown(activity) { it.contains("Cold but clear") }
        // The owner's name, the text and both counts must all show once the comment has loaded.
        assertTrue(texts.toString(), texts.containsAll(listOf("Mio", "Ten kilometres along the river", "1 views", "1 comments")))
        // The journal's text, then below it its comments, neither over the other.
        val body = binding(activity).bodyText
        val comment = textView(binding(activity).commentList, "Cold but clear")!!
        // The body's bottom edge must lie at or above the comment's top edge.
        assertTrue(top(body) + body.height <= top(comment))
    }

    @Test
    fun aPostedCommentShowsAndItsCountRises() {
        val journalId = api.addJournal(ownerId, "Hill repeats", "2026-12-02", 0, listOf())
        AppTestSupport.storeSession(context, api, "ren@example.jp", "ren-password-1")
        val activity = open(journalId)
        val binding = binding(activity)
        // The count is waited for first, so the input is used only after the journal has loaded.
        shown(activity) { it.contains("0 comments") }

        binding.commentEditText.setText("Strong legs!")
        // The send button shows only once text has been entered.
        assertTrue(AppTestSupport.idleUntil { binding.sendButton.visibility == View.VISIBLE })
        binding.sendButton.performClick()

        shown(activity) { it.contains("Strong legs!") && it.contains("1 comments") }
        assertEquals("", binding.commentEditText.text.toString())
        // The server lists exactly one comment, so the post reached it.
        assertEquals(1, list("/v1/journals/$journalId/comments", "comments").length())
    }

    @Test
    fun aReplyIsPostedShownAndLiked() {
        val journalId = api.addJournal(ownerId, "Track night", "2026-12-03", 0, listOf())
        val mio = token("mio@example.jp", "mio-password-1")
        call("POST", "/v1/journals/$journalId/comments", mio, form("description", "Who joins next week?"))
        AppTestSupport.storeSession(context, api, "ren@example.jp", "ren-password-1")
        val activity = open(journalId)
        val binding = binding(activity)
        shown(activity) { it.contains("Who joins next week?") }

        // The comment's reply button makes the input reply to it.
        commentRow(binding, 0).commentReplyCount.performClick()
        assertEquals(View.VISIBLE, binding.journalCommentReplyClose.visibility)
        binding.commentEditText.setText("Count me in")
        binding.sendButton.performClick()
        shown(activity) { it.contains("View 1 replies") }
        // Sending the reply leaves reply mode and hides the close control again.
        assertEquals(View.GONE, binding.journalCommentReplyClose.visibility)

        // Its reply link shows the replies in the row.
        commentRow(binding, 0).journalCommentReplyContainer.performClick()
        shown(activity) { it.contains("Count me in") }
        // The reply row is position 0 of the first RecyclerView inside the comment's reply
        // container.
        val reply = replyRow(commentRow(binding, 0).journalCommentReplyContainer)
        reply.replyLikeLayout.performClick()
        // The like count updates after a server round trip, so it is polled.
        assertTrue(AppTestSupport.idleUntil { reply.replyLikeCount.text.toString() == "1" })
        // The comment id comes from the first comment in the server's list and is needed for the
        // replies path.
        val commentId = list("/v1/journals/$journalId/comments", "comments").getJSONObject(0).getJSONObject("comment").getInt("id")
        val replies = list("/v1/journals/$journalId/comments/$commentId/replies", "replies")
        assertEquals("Count me in", replies.getJSONObject(0).getJSONObject("reply").getString("description"))
        assertEquals(1, replies.getJSONObject(0).getJSONObject("reply").getInt("like_count"))
    }

    @Test
    fun anOwnCommentIsDeletedAndOnlyOwnCommentsOfferIt() {
        val journalId = api.addJournal(ownerId, "Easy Sunday", "2026-12-04", 0, listOf())
        call("POST", "/v1/journals/$journalId/comments", token("mio@example.jp", "mio-password-1"), form("description", "Nice pace"))
        call("POST", "/v1/journals/$journalId/comments", token("ren@example.jp", "ren-password-1"), form("description", "Thanks for waiting"))
        AppTestSupport.storeSession(context, api, "ren@example.jp", "ren-password-1")
        val activity = open(journalId)
        val binding = binding(activity)
        shown(activity) { it.contains("2 comments") }

        // Newest first: Ren's own comment, then Mio's, which offers no deletion.
        assertFalse(commentRow(binding, 1).commentRoot.performLongClick())
        // performLongClick returns whether the long click was handled, so false means the other
        // user's comment offers nothing, and true means one's own comment opened the confirmation.
        assertTrue(commentRow(binding, 0).commentRoot.performLongClick())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The list and its count must drop to one after the deletion is confirmed.
        val texts = shown(activity) { it.contains("1 comments") }
        assertFalse(texts.contains("Thanks for waiting"))
        assertEquals(1, list("/v1/journals/$journalId/comments", "comments").length())
    }

    @Test
    fun anOwnJournalDeletedLeavesTheFeeds() {
        val journalId = api.addJournal(ownerId, "Last run of the year", "2026-12-05", 0, listOf())
        AppTestSupport.storeSession(context, api, "mio@example.jp", "mio-password-1")
        val activity = open(journalId)
        shown(activity) { it.contains("Last run of the year") }
        // Before the deletion, the journal is in the first page of the newest feed.
        assertTrue(inNewestFeed(journalId))

        // clickMenuItem returns true only when the delete item exists and the click was handled.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_delete_journal))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(AppTestSupport.idleUntil { activity.isFinishing })
        assertFalse(inNewestFeed(journalId))
    }

    @Test
    fun anotherUsersJournalOffersNoDeletion() {
        val journalId = api.addJournal(ownerId, "Morning fog", "2026-12-06", 0, listOf())
        AppTestSupport.storeSession(context, api, "ren@example.jp", "ren-password-1")
        val activity = open(journalId)
        shown(activity) { it.contains("Morning fog") }

        // Both owner actions exist in the menu but are hidden for another user's journal.
        assertFalse(shadowOf(activity).optionsMenu.findItem(R.id.action_delete_journal).isVisible)
        assertFalse(shadowOf(activity).optionsMenu.findItem(R.id.action_edit_journal).isVisible)
    }

    @Test
    fun anOwnJournalOpensTheEditorWithItsId() {
        val journalId = api.addJournal(ownerId, "Tempo run", "2026-12-07", 0, listOf())
        AppTestSupport.storeSession(context, api, "mio@example.jp", "mio-password-1")
        val activity = open(journalId)
        shown(activity) { it.contains("Tempo run") }

        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_edit_journal))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(jp.zennetor.app.ui.journaledit.JournalEditTextActivity::class.java.name, started.component!!.className)
        // The id is found among all intent extras by its value, so no key name is assumed; exactly
        // one extra must equal it.
        assertEquals(journalId, started.extras!!.keySet().map { started.extras!!.get(it) }.single { it == journalId })
    }

    @Test
    fun aSignedOutReaderHasNoCommentInputAndANiceRunAsksToLogIn() {
        val journalId = api.addJournal(ownerId, "Rainy intervals", "2026-12-07", 0, listOf())
        // No session is stored in this test, so the screen opens signed out.
        val activity = open(journalId)
        val binding = binding(activity)
        shown(activity) { it.contains("Rainy intervals") }

        // The input's parent is the whole input bar, which is gone for a signed-out reader.
        assertEquals(View.GONE, (binding.commentEditText.parent as View).visibility)
        binding.likeIcon.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The dialog that opened is recognised as the login-request one by its positive button's
        // text.
        assertEquals(context.getString(R.string.login_request_dialog_login_button), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
    }

    @Test
    fun aRefreshedNiceRunListShowsWhoLikesTheJournalNow() {
        val journalId = api.addJournal(ownerId, "Hill repeats", "2026-12-05", 0, listOf())
        // A third user is added only so that they can like the journal.
        api.addUser("Kain", "kain@example.jp", "kai-password-1", 1)
        val like = { method: String, email: String, password: String ->
            call(method, "/v1/journal_like/$journalId", token(email, password), RequestBody.create(null, ByteArray(0)))
        }
        like("PUT", "ren@example.jp", "ren-password-1")
        val intent = Intent(context, JournalNiceRunsActivity::class.java).putExtra("journal_id", journalId)
        val likers = Robolectric.buildActivity(JournalNiceRunsActivity::class.java, intent).setup().get()
        shown(likers) { it.contains("Ren") }

        // One runner still likes it, but another one: the row shows who it is now.
        like("DELETE", "ren@example.jp", "ren-password-1")
        like("PUT", "kain@example.jp", "kai-password-1")
        val fragment = likers.supportFragmentManager.fragments.filterIsInstance<NiceRunFragment>().single()
        // The server's likes changed under the open list; ViewModelProvider(fragment) returns the
        // view model scoped to that fragment, and refresh reloads it.
        ViewModelProvider(fragment)[NiceRunViewModel::class.java].refresh()
        // Waiting until the new liker shows is not enough on its own; the old liker must also be
        // gone from those same texts.
        assertFalse(shown(likers) { it.contains("Kain") }.contains("Ren"))
    }

    @Test
    fun aDeepLinkWithANonNumericIdClosesWithAMessage() {
        val intent = Intent(context, JournalDetailActivity::class.java)
            .putExtra("is_deep_link_flag", true)
            .putExtra("id", "abc")
        val activity = Robolectric.buildActivity(JournalDetailActivity::class.java, intent).setup().get()

        assertTrue(activity.isFinishing)
        assertEquals(context.getString(R.string.journal_detail_not_exist_message), ShadowToast.getTextOfLatestToast())
    }

    private fun open(journalId: Int): Activity {
        // The journal id travels as an Int extra named journal_id.
        val intent = Intent(context, JournalDetailActivity::class.java).putExtra("journal_id", journalId)
        return Robolectric.buildActivity(JournalDetailActivity::class.java, intent).setup().get()
    }

    private fun binding(activity: Activity): JournalDetailBindingBase {
        val fragment = (activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.journal_detail_fragment_container)!!
        // The private field named binding is read by reflection, so renaming it in
        // JournalDetailFragment breaks every test that calls this.
        return JournalDetailFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(fragment) as JournalDetailBindingBase
    }

    /** Waits (laying the screen out) until its visible texts meet the condition; returns them. */
    private fun shown(activity: Activity, condition: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        val met = AppTestSupport.idleUntil {
            val root = activity.window.decorView
            // Measuring and laying out at an exact 1080 by 1920 on each poll lets new RecyclerView
            // rows attach and gives views real positions.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            texts = AppTestSupport.visibleTexts(root)
            condition(texts)
        }
        // On timeout, the failure message lists the last texts seen.
        assertTrue(texts.toString(), met)
        return texts
    }

    /**
     * getLocationOnScreen fills x and then y, so index 1 is the top edge.
     */
    private fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        // Searches depth-first and returns the first match in child order, or null when nothing
        // matches.
        view is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { textView(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    private fun commentRow(binding: JournalDetailBindingBase, position: Int): ItemJournalCommentBinding {
        // Only laid-out rows have a view holder, so shown must have run first; !! fails for a row
        // that is not laid out.
        val holder = binding.commentList.findViewHolderForAdapterPosition(position)!!
        return (holder as BindingAdapter.BindingViewHolder).binding as ItemJournalCommentBinding
    }

    private fun replyRow(container: View): ItemJournalReplyBinding =
        (findRecycler(container)!!.findViewHolderForAdapterPosition(0) as BindingAdapter.BindingViewHolder).binding as ItemJournalReplyBinding

    private fun findRecycler(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findRecycler(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    private fun inNewestFeed(journalId: Int): Boolean {
        val feed = list("/v1/journals", "journals")
        return (0 until feed.length()).any { feed.getJSONObject(it).getJSONObject("journal").getInt("id") == journalId }
    }

    private fun token(email: String, password: String): String {
        val json = JSONObject(call("POST", "/v1/auth/app/email_user/token", null, form("email", email, "password", password)))
        return json.getString("access_token")
    }

    /**
     * Reads the first page of up to 100 entries; a query string is appended, so the path must not
     * carry one of its own.
     */
    private fun list(path: String, key: String) = JSONObject(call("GET", "$path?page_number=0&page_size=100", null, null)).getJSONArray(key)

    private fun form(vararg pairs: String): RequestBody =
        FormBody.Builder().apply { pairs.toList().chunked(2).forEach { add(it[0], it[1]) } }.build()

    private fun call(method: String, path: String, token: String?, body: RequestBody?): String {
        val request = Request.Builder().url(api.baseUrl + path).method(method, body)
        // Only calls given a token send the Bearer header; token and list call without one.
        if (token != null) request.header("Authorization", "Bearer $token")
        // The body is read fully as text whatever the status, and use closes the response.
        return OkHttpClient().newCall(request.build()).execute().use { it.body()!!.string() }
    }
}
