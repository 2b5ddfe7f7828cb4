/*
 * Hosts the image step's canvas: the picked photo, turned upright from its EXIF orientation, with
 * stamps laid over it, and below it one tool fragment at a time. Tools reach this fragment through
 * stampSelectionListener() and call back to change the canvas ratio, swap the tool, add a stamp or
 * update the record stamp. Stamps from onMessageChanged are kept in frames together with their
 * buttons, and the record stamp is a single view reused for every update. next() captures the
 * canvas without the buttons, saves it, shows the saved-image dialog if needed, and then finishes
 * into the text step.
 */
package jp.zennetor.app.ui.journaledit

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.binding.DialogFragmentSavedImageBinding
import jp.zennetor.app.binding.JournalStampBinding
import jp.zennetor.app.di.ViewModelFactory
import jp.zennetor.app.ui.journaledit.core.JournalEditRecordFragment
import jp.zennetor.app.ui.journaledit.picker.JournalEditCropFragment
import jp.zennetor.app.ui.journaledit.stamp.JournalEditStampFragment
import jp.zennetor.app.ui.journaledit.text.JournalEditTextFragment
import jp.zennetor.app.ui.journaledit.view.CropRatio
import jp.zennetor.app.ui.journaledit.view.DistanceStamp
import jp.zennetor.app.ui.journaledit.view.EditTab
import jp.zennetor.app.ui.journaledit.view.MessageStampEvent

/**
 * The photo being edited, with the stamps laid on it, above the tool that is open (the menu, crop,
 * stamps or record). next() saves the edited image to the phone and goes on to the text step.
 */
class JournalEditFragment : DaggerFragment(), StampSelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment. It decides whether next() shows the saved-image dialog.
     */
    private lateinit var presenter: JournalEditPresenter
    private lateinit var canvas: FrameLayout
    /**
     * Created by the first onDistanceChanged and reused afterwards, so the canvas never gets a
     * second record stamp.
     */
    private var recordStamp: ImageView? = null
    /**
     * Holds every stamp still on the canvas. next() hides their buttons through it, and a stamp's
     * remove button takes it out.
     */
    private val frames = mutableListOf<JournalStampBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_journaledit, container, false)
        presenter = ViewModelProvider(this, viewModelFactory).get(JournalEditPresenter::class.java)
        canvas = view.requireViewById(R.id.journaledit_canvas)
        // newInstance always puts this argument. The !! throws if the fragment is built without
        // it.
        val path = requireArguments().getString(ARG_IMAGE_PATH)!!
        view.requireViewById<ImageView>(R.id.journaledit_photo).setImageBitmap(loadPhoto(path))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation, the child fragment manager restores the open tool. So only the first
        // creation opens the tool for EditTab.MENU.
        if (savedInstanceState == null) onTimeChanged(EditTab.MENU)
    }

    private fun loadPhoto(path: String): Bitmap? {
        // A photo that cannot be decoded leaves the image view empty.
        val photo = decodeBitmapFromUri(requireContext(), path) ?: return null
        // Only the three plain rotations are applied. Normal, undefined, mirrored and transposed
        // orientations keep the bitmap as decoded.
        return when (readExifOrientation(requireContext().contentResolver, Uri.parse(path))) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(photo, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(photo, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(photo, 270f)
            else -> photo
        }
    }

    override fun onLayoutSelected(ratio: CropRatio) {
        (canvas.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio.dimensionRatio
        // Changing the layout params alone does not re-measure the canvas.
        canvas.requestLayout()
    }

    override fun onTimeChanged(editTab: EditTab) {
        val tool: Fragment = when (editTab) {
            EditTab.MENU -> JournalEditTextFragment()
            EditTab.CROP -> JournalEditCropFragment()
            EditTab.STAMP -> JournalEditStampFragment()
            EditTab.RECORD -> JournalEditRecordFragment()
        }
        // commitNow attaches the new tool at once, replacing the previous one in the same
        // container.
        childFragmentManager.beginTransaction().replace(R.id.journaledit_tool_container, tool).commitNow()
    }

    override fun onMessageChanged(e: MessageStampEvent) {
        // The frame is inflated without attaching it, so its listeners are set before addView puts
        // it on the canvas.
        val frame: JournalStampBinding = DataBindingUtil.inflate(layoutInflater, R.layout.stamp_frame, canvas, false, null)
        frame.stampView.setImageResource(e.getImageUrl())
        // The frame's buttons: stampImage removes the stamp, badgeImage turns it, overlayImage
        // enlarges it up to twice its size and back.
        frame.stampImage.setOnClickListener {
            canvas.removeView(frame.root)
            frames.remove(frame)
        }
        // Each tap turns the frame 90 degrees clockwise, and the modulo wraps it, so 270 becomes
        // 0.
        frame.badgeImage.setOnClickListener { frame.root.rotation = (frame.root.rotation + 90f) % 360f }
        frame.overlayImage.setOnClickListener {
            // The scale goes up in steps of 0.5: 1, 1.5, 2, then back to 1 on the next tap.
            val scale = if (frame.root.scaleX >= 2f) 1f else frame.root.scaleX + 0.5f
            frame.root.scaleX = scale
            frame.root.scaleY = scale
        }
        // Dragging the stamp image moves the whole frame, buttons included.
        dragWith(frame.stampView, frame.root)
        canvas.addView(frame.root)
        frames.add(frame)
    }

    override fun onDistanceChanged(distanceStamp: DistanceStamp) {
        // The first call creates the view and adds it to the canvas. Later calls only replace its
        // bitmap.
        val stamp = recordStamp ?: ImageView(requireContext()).also {
            recordStamp = it
            dragWith(it, it)
            canvas.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        stamp.setImageBitmap(distanceStamp.createBitmap(requireContext()))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun dragWith(handle: View, moved: View) {
        var lastX = 0f
        var lastY = 0f
        // lastX and lastY belong to this one listener, so each handle tracks its own drag.
        handle.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Raw screen coordinates stay put while the view moves. View-local coordinates
                    // would shift under the finger with each translation. For example, a move from
                    // rawX 100 to 130 adds 30 to translationX.
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    moved.translationX += event.rawX - lastX
                    moved.translationY += event.rawY - lastY
                    lastX = event.rawX
                    lastY = event.rawY
                }
            }
            // Consuming every event keeps the later move events coming to this handle.
            true
        }
    }

    /**
     * Saves the photo with its stamps (without the frames' buttons) and hands it to the text step,
     * after the notice that the image is on the phone the first time.
     */
    fun next() {
        val buttons = frames.flatMap { listOf(it.stampImage, it.badgeImage, it.overlayImage) }
        // INVISIBLE keeps the layout unchanged, so the capture has the same geometry as the
        // screen. Visibility is restored right after.
        buttons.forEach { it.visibility = View.INVISIBLE }
        val image = captureViewBitmap(canvas)
        buttons.forEach { it.visibility = View.VISIBLE }
        // If saving fails, the user stays on this screen.
        val path = saveBitmap(requireContext(), image) ?: return
        if (!presenter.shouldShowSavedImageDialog()) {
            openTextStep(path)
            return
        }
        val binding = DialogFragmentSavedImageBinding.inflate(layoutInflater, null, false)
        binding.root.requireViewById<ImageView>(R.id.dialog_fragment_saved_image).setImageBitmap(image)
        // The dialog cannot be cancelled, so its OK button is the only way on. That button records
        // the notice as seen before moving on.
        val dialog = AlertDialog.Builder(requireContext()).setView(binding.root).setCancelable(false).show()
        binding.root.requireViewById<View>(R.id.dialog_fragment_saved_image_ok_btn).setOnClickListener {
            presenter.onSavedImageDialogShown()
            dialog.dismiss()
            openTextStep(path)
        }
    }

    private fun openTextStep(path: String) {
        val journalId = requireArguments().getInt(ARG_JOURNAL_ID)
        // A positive id means an existing journal is being edited. 0, the default when no id was
        // passed, starts a new post.
        if (journalId > 0) {
            JournalEditTextActivity.launchWithJournal(requireContext(), journalId, path)
        } else {
            JournalEditTextActivity.launchWithImagePath(requireContext(), path)
        }
        // Finishing the image activity keeps back from returning to the edited photo.
        requireActivity().finish()
    }

    companion object {
        private const val ARG_IMAGE_PATH = "image_path"
        private const val ARG_JOURNAL_ID = "journal_id"

        /**
         * Pass journalId 0 for a new post. openTextStep reads both arguments back.
         */
        fun newInstance(imagePath: String, journalId: Int): JournalEditFragment {
            return JournalEditFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_IMAGE_PATH, imagePath)
                    putInt(ARG_JOURNAL_ID, journalId)
                }
            }
        }
    }
}

/**
 * The listener of an image-step tool: the JournalEditFragment it is nested in.
 */
fun Fragment.stampSelectionListener(): StampSelectionListener =
    generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<StampSelectionListener>().first()

/**
 * An image-step tool's frame (fragment_journaledit_tool): its title, and Done, which returns to the
 * menu.
 */
fun Fragment.inflateTool(inflater: LayoutInflater, container: ViewGroup?, title: Int): View {
    val view = inflater.inflate(R.layout.fragment_journaledit_tool, container, false)
    view.requireViewById<TextView>(R.id.journaledit_tool_title).setText(title)
    // Done reaches the nesting JournalEditFragment through stampSelectionListener(), which walks
    // up the parent fragments and throws from first() if none implements the listener. That
    // fragment then replaces this tool.
    view.requireViewById<View>(R.id.journaledit_tool_done).setOnClickListener {
        stampSelectionListener().onTimeChanged(EditTab.MENU)
    }
    return view
}
