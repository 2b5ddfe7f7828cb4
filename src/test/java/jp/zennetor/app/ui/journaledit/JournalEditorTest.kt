package jp.zennetor.app.ui.journaledit

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import jp.zennetor.app.App
import jp.zennetor.app.AppTestSupport
import jp.zennetor.app.R
import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.fakes.RoboMenuItem
import jp.zennetor.app.di.appViewModel
import jp.zennetor.app.ui.journaledit.hashtag.HashtagViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubs.api.ApiStandIn

/**
 * Job 9 through the editor's view models as the app's graph builds them, against the API stand-in:
 * a new post with its image and tags, the tag history it leaves, the edit of an own journal, and the
 * body's rules.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is decoded as on a phone (ImageDecoder)
class JournalEditorTest {

    companion object {
        private lateinit var api: ApiStandIn

        @BeforeClass
        @JvmStatic
        fun startApi() {
            api = AppTestSupport.startApi()
        }

        @AfterClass
        @JvmStatic
        fun stopApi() {
            api.stop()
        }
    }

    private val app = RuntimeEnvironment.getApplication() as App
    private var userId = 0

    @Before
    fun signIn() {
        val email = "editor${System.nanoTime()}@example.com"
        userId = api.addUser("Editor", email, "password1", 13)
        AppTestSupport.storeSession(app, api, email, "password1")
    }

    private fun photo(): String {
        val file = File(app.cacheDir, "photo.jpg")
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file).toString()
    }

    @Test
    fun aPhotoWithTagsIsPostedAndItsTagsJoinTheHistory() {
        val vm = appViewModel(app, JournalEditViewModel::class.java)
        vm.comment.value = "Ten easy kilometres"
        vm.date.value = "2026/12/1"
        vm.setTags(listOf("run", "morning"))
        vm.postJournal(photo())
        assertTrue(AppTestSupport.idleUntil { vm.postedJournalId.value != null })

        val posted = appViewModel(app, JournalEditViewModel::class.java)
        posted.loadJournal(vm.postedJournalId.value!!)
        assertTrue(AppTestSupport.idleUntil { posted.journal.value != null })
        val journal = posted.journal.value!!
        assertEquals("Ten easy kilometres", journal.description)
        assertEquals("2026-12-01", journal.date)
        assertEquals(listOf("run", "morning"), journal.tags)
        assertEquals(1, journal.imageUrls.size)

        val tags = appViewModel(app, HashtagViewModel::class.java)
        tags.initialize(ArrayList())
        assertTrue(AppTestSupport.idleUntil { tags.tagHistories.value?.containsAll(listOf("run", "morning")) == true })
    }

    @Test
    fun anOwnJournalIsEditedAndUpdated() {
        val id = api.addJournal(userId, "Before", "2026-11-30", 0, listOf("old"))
        // The journal detail's Edit opens the text step on the journal, with no new photo.
        val intent = Intent(app, JournalEditTextActivity::class.java).putExtra("journal_id", id)
        val activity = Robolectric.buildActivity(JournalEditTextActivity::class.java, intent).setup().get()
        val body = activity.requireViewById<EditText>(R.id.journaledit_text_body)
        assertTrue(AppTestSupport.idleUntil { body.text.toString() == "Before" })
        body.setText("After")
        activity.requireViewById<Spinner>(R.id.journaledit_text_public).setSelection(1)
        AppTestSupport.idleUntil { true }
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_post_journal))
        assertTrue(AppTestSupport.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })

        val reloaded = appViewModel(app, JournalEditViewModel::class.java)
        reloaded.loadJournal(id)
        assertTrue(AppTestSupport.idleUntil { reloaded.journal.value != null })
        assertEquals("After", reloaded.journal.value!!.description)
        assertEquals("2026-11-30", reloaded.journal.value!!.date)
        assertEquals(false, reloaded.journal.value!!.isPublic)
        assertEquals(listOf("old"), reloaded.journal.value!!.tags)
    }

    @Test
    fun anEmptyOrOverLongBodyIsRefusedWithItsMessage() {
        val vm = appViewModel(app, JournalEditViewModel::class.java)
        vm.date.value = "2026/12/1"
        vm.postJournal(photo())
        assertEquals(app.getString(R.string.journaledit_error_message_comment_is_empty), vm.errorMessage.value)

        vm.onCommentChanged("x".repeat(3001), 0, 0, 3001)
        vm.postJournal(photo())
        assertEquals(app.getString(R.string.journaledit_error_message_comment_is_over_3000), vm.errorMessage.value)
        assertNull(vm.loadState.value)
    }

    @Test
    fun theTextStepPostsAndOpensTheCompleteScreen() {
        val intent = Intent(app, JournalEditTextActivity::class.java).putExtra("image_path", photo())
        val activity = Robolectric.buildActivity(JournalEditTextActivity::class.java, intent).setup().get()
        activity.requireViewById<EditText>(R.id.journaledit_text_body).setText("Hill repeats")
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_post_journal))
        assertTrue(AppTestSupport.idleUntil {
            AppTestSupport.startedIntents(activity).any { it.component?.className == JournalEditCompleteActivity::class.java.name }
        })
    }

    @Test
    fun aNewPostWithoutAnImageShowsOneDialog() {
        Robolectric.buildActivity(JournalEditTextActivity::class.java, Intent(app, JournalEditTextActivity::class.java).putExtra("image_path", "")).setup()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
