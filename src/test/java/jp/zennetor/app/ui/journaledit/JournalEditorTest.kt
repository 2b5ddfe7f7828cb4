/*
 * Drives the journal editor's activities with Robolectric against an ApiStandIn server that is
 * started once for the class, and each test signs in a new user. PhoneMediaStore takes the saved
 * pictures, so the test can decode what the editor wrote. Each step is reached by reading the
 * intent the previous one started and building that activity by hand. photo, pickPhoto and settle
 * feed a generated picture in and let the main looper run. Results on the server are checked
 * through fresh view models that reload the journal.
 */
package jp.zennetor.app.ui.journaledit

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import jp.zennetor.app.App
import jp.zennetor.app.AppTestSupport
import jp.zennetor.app.R
import jp.zennetor.app.di.appViewModel
import jp.zennetor.app.ui.journaledit.hashtag.HashtagViewModel
import jp.zennetor.app.ui.journaledit.hashtag.JournalEditTagActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubs.api.ApiStandIn

/**
 * The journal editor from its screens, against the API stand-in: a picked photo gets a stamp, a record
 * stamp and a crop, is saved to the phone's pictures and goes with tags through the text step to a
 * post and its complete screen; an own journal is updated (a private one stays private); the body's rules, the record figures and the saved-image notice.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is decoded as on a phone (ImageDecoder)
class JournalEditorTest {

    /** The phone's picture store: each inserted picture is a file in the app's cache. */
    class PhoneMediaStore : ContentProvider() {
        override fun onCreate() = true
        /**
         * Each insert returns the uri with a running number appended, so the first picture gets
         * uri 1 and openFile keeps it as media1.jpg in the cache.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "${++count}")
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        /**
         * The file is named from the uri's last segment, and parseMode turns the mode string into
         * open's flags, so a write and a later read of one uri meet in the same file.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, "media${uri.lastPathSegment}.jpg"),
                ParcelFileDescriptor.parseMode(mode))
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String = "image/jpeg"
        private var count = 0
    }


    /**
     * One server serves every test in the class, and each test keeps its data apart by adding its
     * own user.
     */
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
        // nanoTime keeps the address unique among the users that pile up on the shared server.
        val email = "editor${System.nanoTime()}@example.com"
        userId = api.addUser("Editor", email, "password1", 13)
        AppTestSupport.storeSession(app, api, email, "password1")
        // Routes content resolver calls for the media store authority to PhoneMediaStore; it is
        // registered in each test because Robolectric builds a new application for each one.
        Robolectric.setupContentProvider(PhoneMediaStore::class.java, MediaStore.AUTHORITY)
    }

    /**
     * Writes a 40 by 30 solid red JPEG to one cache file, overwritten on each call, and returns
     * its file uri; that red is what the stamp checks compare against.
     */
    private fun photo(): String {
        val file = File(app.cacheDir, "photo.jpg")
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file).toString()
    }

    private fun pickPhoto(activity: Activity) {
        // Answers the activity's pending content pick with success and the red photo's uri; this
        // fails if the activity started no such request.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(photo())))
        settle()
    }

    /** Lets the screen lay itself out and draw, as it does between a user's taps. */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun clickFirstItem(activity: Activity, list: Int) {
        val recycler = activity.requireViewById<RecyclerView>(list)
        // Waits until row 0 is bound, so the tap on the next line has a view holder to click.
        AppTestSupport.idleUntil { recycler.findViewHolderForAdapterPosition(0) != null }
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test
    fun anOwnJournalIsEditedAndUpdated() {
        // The body, date and tags set here are read back after the edit, and only the body should
        // change.
        val id = api.addJournal(userId, "Before", "2026-11-30", 0, listOf("old"))
        // The journal detail's Edit opens the text step on the journal, with no new photo.
        val intent = Intent(app, JournalEditTextActivity::class.java).putExtra("journal_id", id)
        val activity = Robolectric.buildActivity(JournalEditTextActivity::class.java, intent).setup().get()
        val body = activity.requireViewById<EditText>(R.id.journaledit_text_body)
        // The body fills in from the server after the screen starts, so the edit waits for it
        // first.
        assertTrue(AppTestSupport.idleUntil { body.text.toString() == "Before" })
        body.setText("After")
        activity.requireViewById<Spinner>(R.id.journaledit_text_public).setSelection(1)
        AppTestSupport.idleUntil { true }
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_post_journal))
        // The dialog showing is taken as the sign that the update has finished.
        assertTrue(AppTestSupport.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })

        // A new view model reloads the journal from the server, so the checks see what was stored
        // rather than what the screen holds.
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
        // A date is set so that the body is the rule that refuses the post.
        vm.date.value = "2026/12/1"
        vm.postJournal(photo())
        assertEquals(app.getString(R.string.journaledit_error_message_comment_is_empty), vm.errorMessage.value)

        // Called as a TextWatcher's onTextChanged would be, with 3001 characters, one more than
        // the limit in the message's name.
        vm.onCommentChanged("x".repeat(3001), 0, 0, 3001)
        vm.postJournal(photo())
        assertEquals(app.getString(R.string.journaledit_error_message_comment_is_over_3000), vm.errorMessage.value)
        assertNull(vm.loadState.value)
    }

    @Test
    fun aNewPostWithoutAnImageShowsOneDialog() {
        Robolectric.buildActivity(JournalEditTextActivity::class.java, Intent(app, JournalEditTextActivity::class.java).putExtra("image_path", "")).setup()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun aPhotoWithAStampGoesThroughTheTextStepToAPost() {
        val activity = Robolectric.buildActivity(JournalEditImageActivity::class.java).setup().get()
        pickPhoto(activity)
        val canvas = activity.requireViewById<FrameLayout>(R.id.journaledit_canvas)
        // After the pick the canvas holds the photo alone, and each stamp added below is one more
        // child.
        assertEquals(1, canvas.childCount)
        // The guide bubble is the hint view's parent; it shows on a first run and a tap closes it.
        val guide = activity.requireViewById<View>(R.id.hint).parent as View
        assertEquals(View.VISIBLE, guide.visibility)
        guide.performClick()
        settle()
        assertEquals(View.GONE, guide.visibility)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.journaledit_menu_stamp_new).visibility)

        activity.requireViewById<View>(R.id.journaledit_menu_stampbtn).performClick()
        clickFirstItem(activity, R.id.stamp_list)
        settle()
        assertEquals(2, canvas.childCount)
        activity.requireViewById<View>(R.id.journaledit_tool_done).performClick()
        settle()
        // Seen stamps lose their mark, and the closed guide stays closed.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.journaledit_menu_stamp_new).visibility)
        assertEquals(View.GONE, (activity.requireViewById<View>(R.id.hint).parent as View).visibility)

        activity.requireViewById<View>(R.id.journaledit_menu_recordbtn).performClick()
        assertEquals(3, canvas.childCount)
        activity.requireViewById<View>(R.id.journaledit_tool_done).performClick()

        activity.requireViewById<View>(R.id.journaledit_menu_cropbtn).performClick()
        // The ratio buttons are the tool body's first child, and index 1 is the one that gives the
        // 3 by 4 shape checked below.
        val ratios = activity.requireViewById<ViewGroup>(R.id.journaledit_tool_body).getChildAt(0) as ViewGroup
        ratios.getChildAt(1).performClick()
        settle()
        // The height is scaled to a 320-wide canvas and compared with 240. A canvas 1080 wide and
        // 810 high gives 810 * 320 / 1080 = 240, and integer division lets a height of 812 pass as
        // well.
        assertEquals(320 * 3 / 4, canvas.height * 320 / canvas.width)

        // Saving writes through PhoneMediaStore and, on this first save, shows the saved-image
        // notice; the text step's start is read after the notice's OK is pressed.
        activity.requireViewById<View>(R.id.image_right).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.requireViewById<View>(R.id.dialog_fragment_saved_image_ok_btn).performClick()
        val textStep = shadowOf(app).nextStartedActivity
        assertEquals(JournalEditTextActivity::class.java.name, textStep.component?.className)
        val imagePath = textStep.getStringExtra("image_path")!!
        assertTrue(imagePath.startsWith("content://media/"))
        assertTrue(activity.isFinishing)

        // The stamp lies on the saved picture (its frame's image spans 12dp to 132dp from the top
        // left), where the photo alone is red.
        val saved = app.contentResolver.openInputStream(Uri.parse(imagePath))!!.use { BitmapFactory.decodeStream(it) }
        // 126dp lies within the stamp frame's image span and is turned into pixels by the screen
        // density. The photo alone is red at that point, so green or blue above 60 proves the
        // stamp was drawn in, with room left for JPEG's colour shifts.
        val onStamp = (126 * app.resources.displayMetrics.density).toInt()
        val pixel = saved.getPixel(onStamp, onStamp)
        assertTrue(Color.green(pixel) > 60 || Color.blue(pixel) > 60)
        assertTrue(Color.red(saved.getPixel(saved.width - 1, saved.height - 1)) > 200)

        // Built from the intent the image step started, the text step gets the same image_path.
        val text = Robolectric.buildActivity(JournalEditTextActivity::class.java, textStep).setup().get()
        text.requireViewById<EditText>(R.id.journaledit_text_body).setText("Stamped")
        text.requireViewById<View>(R.id.journaledit_text_add_tag).performClick()
        // Robolectric does not pass results between activities that were built separately, so the
        // tag step's result is read off its shadow and handed back by hand.
        val tagStep = shadowOf(text).nextStartedActivityForResult
        val tags = Robolectric.buildActivity(JournalEditTagActivity::class.java, tagStep.intent).setup().get()
        val tagList = tags.requireViewById<RecyclerView>(R.id.journal_edit_tags)
        AppTestSupport.idleUntil { tagList.findViewHolderForAdapterPosition(0) != null }
        (tagList.findViewHolderForAdapterPosition(0)!!.itemView as EditText).apply {
            setText("stamped")
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        tags.onBackPressed()
        shadowOf(text).receiveResult(tagStep.intent, shadowOf(tags).resultCode, shadowOf(tags).resultIntent)
        text.onOptionsItemSelected(RoboMenuItem(R.id.action_post_journal))
        var posted: Intent? = null
        assertTrue(AppTestSupport.idleUntil {
            posted = AppTestSupport.startedIntents(text).firstOrNull { it.component?.className == JournalEditCompleteActivity::class.java.name }
            posted != null
        })
        // The complete screen: the picture, the posted line, three share buttons and Close.
        val complete = Robolectric.buildActivity(JournalEditCompleteActivity::class.java, posted).setup().get()
        val shown = complete.requireViewById<ImageView>(R.id.journaledit_complete_image).drawable as BitmapDrawable
        assertEquals(saved.width, shown.bitmap.width)
        assertEquals(listOf("Close", app.getString(R.string.journaledit_complete_message), "Instagram", "Twitter", "Facebook"),
            AppTestSupport.visibleTexts(complete.window.decorView))
        // Each share button must start an ACTION_SEND bound to its app's package and carrying the
        // saved picture's uri. nextStartedActivity consumes each intent, so every click is checked
        // on its own.
        listOf(R.id.journaledit_complete_instagram to "com.instagram.android", R.id.journaledit_complete_twitter to
            "com.twitter.android", R.id.journaledit_complete_facebook to "com.facebook.katana").forEach { (button, pkg) ->
            complete.requireViewById<View>(button).performClick()
            val share = shadowOf(complete).nextStartedActivity
            assertEquals(listOf(Intent.ACTION_SEND, pkg, Uri.parse(imagePath)),
                listOf(share.action, share.`package`, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)))
        }
        // Analytics calls are read from Robolectric's log under the FirebaseAnalytics tag, and
        // each message's second word is the event name. The last four must be the view event and
        // then the three taps, in click order.
        assertEquals(listOf("journal_finish_view", "journal_finish_tap_instasharebtn", "journal_finish_tap_twsharebtn",
            "journal_fisnish_tap_fbsharebtn"), ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.split(" ")[1] }.takeLast(4))
        complete.requireViewById<View>(R.id.journaledit_complete_close).performClick()
        assertTrue(complete.isFinishing)
        val vm = appViewModel(app, JournalEditViewModel::class.java)
        vm.loadJournal(posted!!.getIntExtra("journal_id", 0))
        assertTrue(AppTestSupport.idleUntil { vm.journal.value != null })
        assertEquals("Stamped", vm.journal.value!!.description)
        assertEquals(1, vm.journal.value!!.imageUrls.size)
        assertEquals(listOf("stamped"), vm.journal.value!!.tags)
        val history = appViewModel(app, HashtagViewModel::class.java)
        // Starting from no current tags, the user's tag history must come to include the posted
        // tag.
        history.initialize(ArrayList())
        assertTrue(AppTestSupport.idleUntil { history.tagHistories.value?.contains("stamped") == true })
    }

    @Test
    fun anOwnPrivateJournalsPhotoGoesOnAsAnUpdateThatStaysPrivateAndTheSavedNoticeShowsOnce() {
        // Made with 1 where the other journals use 0; the last check expects it to stay non-public
        // after the photo update.
        val id = api.addJournal(userId, "Private", "2026-11-30", 1, listOf())
        var textStep = Intent()
        // Two rounds run on one journal. The first closes the saved-image notice with OK; the
        // second must show no new dialog and still start the text step, whose intent textStep
        // keeps.
        repeat(2) { time ->
            val activity = Robolectric.buildActivity(JournalEditImageActivity::class.java,
                Intent(app, JournalEditImageActivity::class.java).putExtra("journal_id", id)).setup().get()
            pickPhoto(activity)
            val dialogs = ShadowDialog.getShownDialogs().size
            activity.requireViewById<View>(R.id.image_right).performClick()
            if (time == 0) {
                ShadowDialog.getLatestDialog().requireViewById<View>(R.id.dialog_fragment_saved_image_ok_btn).performClick()
            } else {
                assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
            }
            textStep = shadowOf(app).nextStartedActivity
            assertEquals(id, textStep.getIntExtra("journal_id", 0))
            assertTrue(textStep.getStringExtra("image_path")!!.startsWith("content://media/"))
        }
        // The stand-in answers only while the text step's first frame waits (the posted wait lets it go),
        // so the journal's scope comes between the scope spinner's first layout and its own first callback.
        val controller = Robolectric.buildActivity(JournalEditTextActivity::class.java, textStep)
        // Holding the ApiStandIn's monitor keeps its answers back while the activity is created
        // and resumed. The posted task runs on the main thread during visible(), which already
        // holds the monitor as wait requires. wait then frees the monitor for up to 500 ms so the
        // server can answer. The cast reaches java.lang.Object's wait, which Kotlin's Any hides.
        synchronized(api) {
            controller.create().start().postCreate(null).resume()
            Handler(Looper.getMainLooper()).post { (api as Object).wait(500) }
            controller.visible()
        }
        val text = controller.get()
        val body = text.requireViewById<EditText>(R.id.journaledit_text_body)
        assertTrue(AppTestSupport.idleUntil { body.text.toString() == "Private" })
        // Position 1 is the scope the first test reads back as not public, so the journal's own
        // scope reached the spinner.
        assertEquals(1, text.requireViewById<Spinner>(R.id.journaledit_text_public).selectedItemPosition)
        text.onOptionsItemSelected(RoboMenuItem(R.id.action_post_journal))
        assertTrue(AppTestSupport.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val vm = appViewModel(app, JournalEditViewModel::class.java)
        vm.loadJournal(id)
        assertTrue(AppTestSupport.idleUntil { vm.journal.value != null })
        assertEquals(1, vm.journal.value!!.imageUrls.size)
        assertEquals(false, vm.journal.value!!.isPublic)
    }

    @Test
    fun theRecordStampShowsThePickedDistanceTimeAndTheirPace() {
        val activity = Robolectric.buildActivity(JournalEditImageActivity::class.java).setup().get()
        pickPhoto(activity)
        activity.requireViewById<View>(R.id.journaledit_menu_recordbtn).performClick()
        // Opens the field's picker dialog, sets each listed NumberPicker, confirms with the
        // positive button and lets the stamp redraw.
        fun pick(field: Int, vararg values: Pair<Int, Int>) {
            activity.requireViewById<View>(field).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            values.forEach { (picker, value) -> dialog.requireViewById<NumberPicker>(picker).value = value }
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            settle()
        }
        pick(R.id.journaledit_record_distance, R.id.pickerDistanceKilometer to 5, R.id.pickerDistanceMeter to 50)
        pick(R.id.journaledit_record_time, R.id.pickerTimeMinute to 27, R.id.pickerTimeSecond to 30)
        assertEquals("5.50 KM", activity.requireViewById<TextView>(R.id.journaledit_record_distance).text.toString())
        assertEquals("27'30''", activity.requireViewById<TextView>(R.id.journaledit_record_time).text.toString())
        // Pace is time over distance: 27'30'' is 1650 s, and 1650 / 5.5 km = 300 s per km, shown
        // as 05'00''.
        assertEquals("05'00''", activity.requireViewById<TextView>(R.id.journaledit_record_pace).text.toString())

        // A palette colour reaches the stamp's figures on the photo.
        activity.requireViewById<ViewGroup>(R.id.LAYOUT_PALETTE).getChildAt(2).performClick()
        val canvas = activity.requireViewById<ViewGroup>(R.id.journaledit_canvas)
        // The record stamp is the canvas's last child. Its bitmap is drawn in memory rather than
        // saved as JPEG, so an exact pixel match is required.
        val stamp = ((canvas.getChildAt(canvas.childCount - 1) as ImageView).drawable as BitmapDrawable).bitmap
        val red = app.getColor(R.color.stampColor3)
        assertTrue((0 until stamp.width).any { x -> (0 until stamp.height).any { y -> stamp.getPixel(x, y) == red } })
    }
}
