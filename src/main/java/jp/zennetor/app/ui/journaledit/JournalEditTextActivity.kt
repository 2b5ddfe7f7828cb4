/*
 * Shows the text screen for writing a new journal entry or editing an existing one. onCreate reads
 * the journal id and image path from the launching intent, which sets the journalId, isEditing and
 * imagePath fields. It then registers observers on the view model's LiveData, binds the layout and
 * wires the click listeners. The action bar's post item calls the view model to post or update the
 * entry. The observers on postedJournalId and updatedJournalId then leave the screen. Tags are
 * edited in a child activity, and its result is applied in onActivityResult.
 */
package jp.zennetor.app.ui.journaledit

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.NumberPicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import java.io.File
import java.io.FileInputStream
import java.util.Calendar
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.R.id as ViewIds
import jp.zennetor.app.binding.ActivityJournaleditTextBinding
import jp.zennetor.app.ui.journaledit.hashtag.JournalEditTagActivity
import jp.zennetor.app.ui.journaltag.JournalTagAdapter
import jp.zennetor.app.ui.view.LoadState
import jp.zennetor.app.util.AnalyticsTracker
import jp.zennetor.app.util.AnalyticsTracker.AnalyticsEvent.JOURNAL_PREVIEW_TAP_CANCEL_BUTTON
import jp.zennetor.app.util.AnalyticsTracker.AnalyticsEvent.JOURNAL_PREVIEW_TAP_PHOTO_EDIT_BUTTON
import jp.zennetor.app.util.AnalyticsTracker.AnalyticsEvent.JOURNAL_PREVIEW_TAP_POST_BUTTON
import jp.zennetor.app.util.AnalyticsTracker.AnalyticsEvent.JOURNAL_PREVIEW_VIEW
import jp.zennetor.app.util.loadImage

/**
 * Field injection by DaggerAppCompatActivity happens inside super.onCreate, so viewModelFactory
 * and tracker can only be used after that call.
 */
class JournalEditTextActivity : DaggerAppCompatActivity(), AdapterView.OnItemSelectedListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: AnalyticsTracker

    private lateinit var viewModel: JournalEditViewModel
    private lateinit var binding: ActivityJournaleditTextBinding
    private lateinit var tagAdapter: JournalTagAdapter

    /**
     * A value of 0 means no journal was passed, which makes this a new post; any positive id
     * switches to edit mode.
     */
    private var journalId: Int = 0
    private var isEditing: Boolean = false
    /**
     * An empty string means no new image was picked. Set in onCreate and read again when posting.
     */
    private var imagePath: String = ""
    private var scopeSpinnerLaidOut = false

    /**
     * Built once in onCreate and reused on every date tap. The inflated view is kept so the OK
     * handler can read the three number pickers.
     */
    private lateinit var datePicker: AlertDialog
    private lateinit var datePickerView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged on every onCreate, so it also fires again when the activity is recreated.
        tracker.logFirebaseEvent(JOURNAL_PREVIEW_VIEW)
        tracker.trackEvent(applicationContext, JOURNAL_PREVIEW_VIEW)

        // データ取得
        viewModel = ViewModelProvider(this, viewModelFactory).get(JournalEditViewModel::class.java)

        // Both launch helpers put at least one extra, so a missing bundle means the activity was
        // started some other way.
        val bundle = intent.extras ?: throw IllegalArgumentException("Not found bundle")
        journalId = bundle.getInt(EXTRA_JOURNAL_ID, 0)
        // Bundle.getString with a default also returns the default when the stored value is null,
        // so launchWithJournal(ctx, 42, null) gives imagePath "".
        imagePath = bundle.getString(EXTRA_IMAGE_PATH, "")

        // For example, launchWithJournal(ctx, 42, null) loads journal 42 for editing, and
        // launchWithImagePath(ctx, path) starts a new post dated today. With neither an id nor a
        // path, the only outcome is a dialog that closes the screen.
        isEditing = journalId > 0
        if (isEditing) {
            viewModel.loadJournal(journalId)
        } else if (imagePath.isNotEmpty()) {
            val year = Calendar.getInstance().get(Calendar.YEAR)
            // Calendar.MONTH counts from zero, so March comes back as 2 and is stored as 3.
            val month = Calendar.getInstance().get(Calendar.MONTH) + 1
            val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            viewModel.date.value = formatDate(year, month, day)
        } else {
            showEmptyDataDialog()
        }

        // datePicker初期化
        val layoutInflater = LayoutInflater.from(this)
        datePickerView = inflateDatePicker(layoutInflater)
        // OK writes the pickers' year, month and day through formatDate into viewModel.date, and
        // Cancel leaves the date unchanged.
        datePicker = MaterialAlertDialogBuilder(this, R.style.ZennetorAlertDialogStyle)
                .setView(datePickerView)
                .setPositiveButton(R.string.ok) { _, _ ->
                    viewModel.date.value = formatDate(
                            datePickerView.requireViewById<NumberPicker>(ViewIds.pickerDateYear).value,
                            datePickerView.requireViewById<NumberPicker>(ViewIds.pickerDateMonth).value,
                            datePickerView.requireViewById<NumberPicker>(ViewIds.pickerDateDay).value)
                }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .create()

        // 投稿後の処理
        viewModel.postedJournalId.observe(this, Observer {
            // Hands the new entry's id and the local image path to the completion screen, then
            // closes this one.
            JournalEditCompleteActivity.launch(this, it, imagePath)
            finish()
        })

        // 編集後の処理
        viewModel.updatedJournalId.observe(this, Observer {
            // After an update the screen stays open until the user confirms the message.
            MaterialAlertDialogBuilder(this, R.style.ZennetorAlertDialogStyle)
                    .setMessage(R.string.journaledit_edit_complete)
                    .setPositiveButton(R.string.ok) { _, _ -> finish() }
                    .create()
                    .show()
        })

        // 記事データ監視
        viewModel.journal.observe(this, Observer {
            // A null journal means nothing could be loaded for the id, so the screen offers only a
            // way out.
            if (it != null) {
                viewModel.bindJournal(it)
            } else {
                showEmptyDataDialog()
            }
        })

        // タグデータ監視
        tagAdapter = JournalTagAdapter(this, emptyList(), tracker, JournalTagAdapter.JournalTagType.EDIT)
        // The adapter starts empty and is refilled each time the tag list changes, whether from
        // the loaded journal or from the tag editor's result.
        viewModel.tags.observe(this, Observer(tagAdapter::update))

        // エラー監視
        viewModel.errorMessage.observe(this, Observer {
            // Each error message from the view model is shown once as a short toast.
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })

        // レイアウトセット
        binding = DataBindingUtil.setContentView(this, R.layout.activity_journaledit_text)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // 挿入画像 -----
        if (imagePath.isEmpty()) {

            // Editing without a newly picked image shows the stored picture, fetched by filling
            // the journal id into the URL. A new post without an image shows nothing.
            if (isEditing) {
                // 編集時 -----
                val url = "https://cdn.example/prod/thumb/journal_main/%d/1000_500".format(journalId)
                binding.journaleditTextImage.loadImage(url)
            }
        } else {
            // 新規投稿時 -----
            imagePath.let {
                // On Android 10 and later the path string goes to decodeBitmapFromUri; on earlier
                // versions it is opened as a plain file. The use block closes the stream even if
                // decoding throws.
                val bitmap: Bitmap?
                if (isAndroid10OrLater()) {
                    bitmap = decodeBitmapFromUri(this, it)
                } else {
                    val file = File(it)
                    bitmap = FileInputStream(file).use { stream -> BitmapFactory.decodeStream(stream) }
                }
                // decodeStream returns null for data it cannot decode, which leaves the image view
                // empty.
                binding.journaleditTextImage.setImageBitmap(bitmap)
            }
        }

        // 日付選択
        binding.journaleditTextDate.setOnClickListener {
            datePicker.show()
        }

        // 公開選択
        binding.journaleditTextPublic.onItemSelectedListener = this

        // ActionBar初期化
        setSupportActionBar(binding.journaleditTextToolbar)
        // The close icon replaces the up arrow, and its press is routed to the cancel dialog in
        // onOptionsItemSelected.
        supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.ic_close)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }

        // 画像編集遷移
        binding.journaleditTextImageEdit.setOnClickListener {
            // Both the image and its edit icon lead to the same editor flow.
            openImageEditor()
        }
        binding.journaleditTextImageEditIcon.setOnClickListener {
            openImageEditor()
        }

        binding.journaleditTextTags.let {
            val flexboxLayoutManager = FlexboxLayoutManager(this)
            // The flexbox layout wraps the tag chips onto further lines as needed.
            it.layoutManager = flexboxLayoutManager
            it.adapter = tagAdapter
        }

        // タグ追加ボタン
        binding.journaleditTextAddTag.setOnClickListener {
            binding.journaleditTextBody.clearFocus()
            openTagEditor()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the tag editor's request code is handled. A cancelled result or one missing the tag
        // list leaves the current tags unchanged.
        when (requestCode) {
            REQUEST_CODE_EDIT_TAGS -> {
                if (resultCode == RESULT_OK) {
                    data?.getStringArrayListExtra(TAGS)?.let {
                        viewModel.setTags(it)
                    }
                }
            }
        }
    }

    // ActionBar内処理
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.journal_edit_text, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // If the post item is missing from the menu, the default handling is used.
        val postJournal = menu?.findItem(R.id.action_post_journal) ?: return super.onPrepareOptionsMenu(menu)
        // The same menu item reads as update in edit mode and as post otherwise.
        val title = if (isEditing) R.string.update_button else R.string.post_button
        postJournal.setTitle(title)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_post_journal -> postJournal()
            android.R.id.home -> showCancelConfirmDialog()
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks the post and home items as handled, so the default handling does
        // not run for them.
        return true
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The spinner position is stored as the access level, so the order of the spinner items
        // defines the values.
        // The spinner's own first callback, on its first layout, is no pick of the user's: it may
        // come after bindJournal set the journal's scope, so it is left out.
        if (scopeSpinnerLaidOut) viewModel.accessLevel.value = position
        // Once this is set, later callbacks reach the view model. For example, the first-layout
        // callback at position 0 is ignored, and a later pick of position 2 sets accessLevel to 2.
        scopeSpinnerLaidOut = true
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onBackPressed() {
        showCancelConfirmDialog()
    }

    /**
     * The journal id is logged as a string in both the analytics bundle and the map; for a new
     * post it is "0".
     */
    private fun openImageEditor() {
        val bundle = Bundle()
        val extras = HashMap<String, String>()
        extras["joid"] = journalId.toString()

        bundle.putString("joid", journalId.toString())
        tracker.logFirebaseEvent(JOURNAL_PREVIEW_TAP_PHOTO_EDIT_BUTTON, bundle)
        tracker.trackEvent(applicationContext, JOURNAL_PREVIEW_TAP_PHOTO_EDIT_BUTTON, extras)
        if (isEditing) {
            JournalEditImageActivity.launchWithJournal(this, journalId)
        } else {
            JournalEditImageActivity.launch(this)
        }
        // Finishing drops this screen and its view model, so text typed here is not kept when
        // moving to the image editor.
        finish()
    }

    private fun openTagEditor() {
        // The current tags, which may be null before any are set, go to the tag editor. Its answer
        // returns through onActivityResult with REQUEST_CODE_EDIT_TAGS.
        startActivityForResult(
                JournalEditTagActivity.createIntent(this, viewModel.tags.value),
                REQUEST_CODE_EDIT_TAGS)
    }

    private fun postJournal() {
        val bundle = Bundle()
        val extras = HashMap<String, String>()
        extras["joid"] = journalId.toString()

        bundle.putString("joid", journalId.toString())
        tracker.logFirebaseEvent(JOURNAL_PREVIEW_TAP_POST_BUTTON, bundle)
        tracker.trackEvent(applicationContext, JOURNAL_PREVIEW_TAP_POST_BUTTON, extras)
        // The tap is logged first, but while a request is in progress (LoadState.START) no second
        // post or update is started.
        if (viewModel.loadState.value == LoadState.START) return

        // A new post always sends imagePath. An edit sends the image only when a new one was
        // picked; otherwise it updates the text fields alone.
        if (!isEditing) {
            // 新規
            viewModel.postJournal(imagePath)
        } else {
            // 編集
            if (imagePath.isNotBlank()) {
                viewModel.updateJournalWithImage(journalId, imagePath)
            } else {
                viewModel.updateJournal(journalId)
            }
        }
    }

    /**
     * 編集中止の確認ダイアログ表示
     */
    private fun showCancelConfirmDialog() {
        // The cancel tap is logged as soon as the dialog opens, even if the user then chooses to
        // stay.
        val bundle = Bundle()
        val extras = HashMap<String, String>()
        extras["joid"] = journalId.toString()

        bundle.putString("joid", journalId.toString())
        tracker.logFirebaseEvent(JOURNAL_PREVIEW_TAP_CANCEL_BUTTON, bundle)
        tracker.trackEvent(applicationContext, JOURNAL_PREVIEW_TAP_CANCEL_BUTTON, extras)

            // OK closes the screen without saving, and Cancel only dismisses the dialog.
            MaterialAlertDialogBuilder(this, R.style.ZennetorAlertDialogStyle)
                .setMessage(R.string.journaledit_confirm_finish)
                .setPositiveButton(R.string.ok) { _, _ ->
                    finish()
                }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .create()
                .show()

    }

    /**
     * データ読み込み失敗
     */
    private fun showEmptyDataDialog() {
        // Shown when there is no id and no image, or when loading returns no journal; its OK
        // button closes the screen.
        MaterialAlertDialogBuilder(this, R.style.ZennetorAlertDialogStyle)
            .setMessage(R.string.journaledit_edit_emptydata)
            .setPositiveButton(R.string.ok) { _, _ -> finish() }
            .create()
            .show()
    }

    companion object {

        private const val EXTRA_JOURNAL_ID = "journal_id"
        private const val EXTRA_IMAGE_PATH = "image_path"
        /**
         * Key of the string list read from the tag editor's result intent.
         */
        private const val TAGS = "TAGS"
        /**
         * Must match the code checked in onActivityResult.
         */
        private const val REQUEST_CODE_EDIT_TAGS = 1

        /**
         * Pass a positive journalId to edit. imagePath may be null when no new image was picked.
         */
        fun launchWithJournal(context: Context, journalId: Int, imagePath: String?) {
            val intent = Intent(context, JournalEditTextActivity::class.java)
            intent.putExtra(EXTRA_JOURNAL_ID, journalId)
            intent.putExtra(EXTRA_IMAGE_PATH, imagePath)
            context.startActivity(intent)
        }

        /**
         * No journal id is put, so onCreate reads 0 and treats the launch as a new post.
         */
        fun launchWithImagePath(context: Context, imagePath: String) {
            val intent = Intent(context, JournalEditTextActivity::class.java)
            intent.putExtra(EXTRA_IMAGE_PATH, imagePath)
            context.startActivity(intent)
        }
    }
}
