/*
 * Backs a screen that creates or edits a journal entry. The UI writes the comment, date, access
 * level and tags into LiveData fields, then calls postJournal, updateJournal or
 * updateJournalWithImage. Each of these validates the input, builds a use-case input and runs the
 * request on the io scheduler, with the result delivered on the main thread. Outcomes reach the UI
 * through loadState, errorMessage and postedJournalId or updatedJournalId. For editing,
 * loadJournal fetches a journal into the journal field, and bindJournal copies its values into the
 * editable fields; every subscription is added to the inherited disposables.
 */
package jp.zennetor.app.ui.journaledit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import jp.zennetor.app.R
import jp.zennetor.app.journal.comment.usecase.AddJournalUseCase
import jp.zennetor.app.journal.comment.usecase.FetchJournal
import jp.zennetor.app.journal.comment.usecase.StoreJournalUseCaseInput
import jp.zennetor.app.journal.comment.usecase.UpdateJournalUseCase
import jp.zennetor.app.journal.comment.usecase.UpdateJournalUseCaseInput
import jp.zennetor.app.model.domain.entity.journal.Journal2
import jp.zennetor.app.model.domain.entity.journal.JournalVisibility
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.view.LoadState
import jp.zennetor.app.util.parseDate
import timber.log.Timber

class JournalEditViewModel(private val context: Context,
                           private val journalStoreUseCase: AddJournalUseCase,
                           private val journalUpdateUseCase: UpdateJournalUseCase,
                           private val fetchJournalDetailUseCase: FetchJournal) : BaseViewModel() {

    /**
     * Set to null when the fetch in loadJournal fails, so observers see failure here as well as in
     * loadState.
     */
    val journal = MutableLiveData<Journal2?>()

    val postedJournalId = MutableLiveData<Int>()
    val updatedJournalId = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Integer code passed to JournalVisibility.Lookup.fromCode. The init block starts it at 0,
     * which keeps the later accessLevel.value!! reads non-null; bindJournal maps public journals
     * to 0 and others to 1.
     */
    val accessLevel = MutableLiveData<Int>()
    private val _tags = MutableLiveData<List<String>>()
    val tags: LiveData<List<String>> = _tags
    /**
     * Emits only after _tags has been set once, through setTags or bindJournal.
     */
    val hasTags: LiveData<Boolean> = Transformations.map(_tags) { it.isNotEmpty() }
    val date = MutableLiveData<String>() // yyyy/MM/dd
    val comment = MutableLiveData<String>()
    val loadState = MutableLiveData<LoadState>()

    init {
        accessLevel.value = 0
    }

    /**
     * Checks run in order and stop at the first failure, so only one error message is posted per
     * call. They guarantee that comment and date are non-null for the !! reads done later by the
     * callers and by formatDate.
     */
    private fun isInputValid(): Boolean {
        if (comment.value.isNullOrEmpty()) {
            errorMessage.value =
                context.getString(R.string.journaledit_error_message_comment_is_empty)
            return false
        }
        // The limit is inclusive: a 3000-character comment passes and 3001 characters fail.
        if (comment.value!!.length > 3000) {
            errorMessage.value =
                context.getString(R.string.journaledit_error_message_comment_is_over_3000)
            return false
        }
        if (date.value.isNullOrEmpty()) {
            errorMessage.value =
                context.getString(R.string.journaledit_error_message_date_is_empty)
            return false
        }
        return true
    }

    /**
     * Converts the on-screen yyyy/MM/dd text to the yyyy-MM-dd form sent in the use-case inputs,
     * so slashes become dashes. It must only run after isInputValid has confirmed that date is
     * non-empty.
     */
    private fun formatDate(): String {
        val df = SimpleDateFormat("yyyy-MM-dd")
        val originDateFormat = "yyyy/MM/dd"
        val d = date.value!!.parseDate(originDateFormat)
        return df.format(d)
    }

    /**
     * The decoder depends on isAndroid10OrLater. On that branch, path goes to decodeBitmapFromUri;
     * otherwise it is read as a file path. A null bitmap returns "", which every caller treats as
     * an upload failure. The JPEG is written at quality 100, and Base64.DEFAULT wraps the output
     * with line breaks.
     */
    private fun encodeImage(path: String): String {
        val bitmap = if (isAndroid10OrLater()) {
            decodeBitmapFromUri(context, path) ?: return ""
        } else {
            BitmapFactory.decodeFile(path) ?: return ""
        }

        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    /**
     * Only s is used. A null sequence leaves the previous comment unchanged.
     */
    fun onCommentChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null) return
        comment.value = s.toString()
    }

    /**
     * Validation runs before loadState is touched, so invalid input only posts an errorMessage.
     * Image encoding happens synchronously on the calling thread before any subscription starts.
     */
    fun postJournal(path: String) {
        if (!isInputValid()) return

        loadState.value = LoadState.START
        val base64image = encodeImage(path)
        if (base64image.isEmpty()) {
            loadState.value = LoadState.FAILED
            errorMessage.value =
                context.getString(R.string.journaledit_error_message_faild_upload_image)
            return
        }

        val body = StoreJournalUseCaseInput(
            journalImage = base64image,
            description = comment.value!!,
            openDate = formatDate(),
            publicationScope = JournalVisibility.Lookup.fromCode(accessLevel.value!!),
            tags = tags.value ?: emptyList()
        )

        loadState.value = LoadState.START
        disposables.add(
            journalStoreUseCase.addJournal(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        loadState.value = LoadState.FAILED
                        errorMessage.value =
                            context.getString(R.string.journaledit_error_message_post_error)
                    },
                    onSuccess = {
                        loadState.value = LoadState.SUCCEEDED
                        postedJournalId.value = it.id
                    }
                )
        )
    }

    /**
     * Formats openedAt into the same yyyy/MM/dd pattern that formatDate parses, so a bound date
     * survives a later update unchanged.
     */
    fun bindJournal(journal: Journal2) {
        comment.value = journal.description
        val df = SimpleDateFormat("yyyy/MM/dd")
        date.value = df.format(journal.openedAt)
        accessLevel.value = if (journal.isPublic) 0 else 1
        _tags.value = journal.tags
    }

    fun setTags(tags: List<String>) {
        // Each tag is transformed to a comma, so the log shows only how many tags there are, not
        // their text.
        Timber.d("tags is ${tags.joinToString(transform = { _ ->","})}")
        _tags.value = tags
    }

    /**
     * Unlike the image variant, loadState is set to START only after the body is built, and no
     * image encoding is involved.
     */
    fun updateJournal(journalId: Int) {
        if (!isInputValid()) return
        // This sends an empty journalImage. updateJournalWithImage is the path that sends an
        // encoded image.
        val body = UpdateJournalUseCaseInput(
            journalId = journalId,
            journalImage = "",
            description = comment.value!!,
            openDate = formatDate(),
            publicationScope = JournalVisibility.Lookup.fromCode(accessLevel.value!!),
            tags = tags.value ?: emptyList()
        )

        loadState.value = LoadState.START
        disposables.add(
            journalUpdateUseCase.updateJournal(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        loadState.value = LoadState.FAILED
                        errorMessage.value =
                            context.getString(R.string.journaledit_error_message_update_error)
                    },
                    onSuccess = {
                        loadState.value = LoadState.SUCCEEDED
                        updatedJournalId.value = it.id
                    }
                )
        )
    }

    /**
     * Mirrors postJournal: START is set before encoding, and an empty encoding ends in FAILED with
     * the image upload message without calling the use case.
     */
    fun updateJournalWithImage(journalId: Int, path: String) {
        if (!isInputValid()) return
        loadState.value = LoadState.START
        val base64image = encodeImage(path)
        if (base64image.isEmpty()) {
            loadState.value = LoadState.FAILED
            errorMessage.value =
                context.getString(R.string.journaledit_error_message_faild_upload_image)
            return
        }

        val body = UpdateJournalUseCaseInput(
            journalId = journalId,
            journalImage = base64image,
            description = comment.value!!,
            openDate = formatDate(),
            publicationScope = JournalVisibility.Lookup.fromCode(accessLevel.value!!),
            tags = tags.value ?: emptyList()
        )
        disposables.add(
            journalUpdateUseCase.updateJournal(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        loadState.value = LoadState.FAILED
                        errorMessage.value =
                            context.getString(R.string.journaledit_error_message_update_error)
                    },
                    onSuccess = {
                        loadState.value = LoadState.SUCCEEDED
                        updatedJournalId.value = it.id
                    }
                )
        )
    }

    /**
     * There is no input validation here. The result replaces journal, and the screen can then pass
     * it to bindJournal to fill the editable fields.
     */
    fun loadJournal(journalId: Int) {
        loadState.value = LoadState.START
        disposables.add(
            fetchJournalDetailUseCase.execute(journalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        loadState.value = LoadState.FAILED
                        journal.value = null
                    },
                    onSuccess = {
                        loadState.value = LoadState.SUCCEEDED
                        journal.value = it
                    }
                )
        )
    }

}
