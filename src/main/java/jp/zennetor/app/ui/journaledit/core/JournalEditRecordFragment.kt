/*
 * Keeps the record numbers in plain fields and rebuilds stamp, an immutable copy, on each change.
 * The distance and time buttons open NumberPicker dialogs preset to the current values, and OK
 * stores the picks and lets update() recompute distance, duration and pace. The two child
 * fragments report layout and colour choices through PaletteListener. Each change ends in show(),
 * which writes the texts and passes the stamp up to the image step's fragment through
 * stampSelectionListener().
 */
package jp.zennetor.app.ui.journaledit.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import dagger.android.support.DaggerFragment
import jp.zennetor.app.R
import jp.zennetor.app.R.id as ViewIds
import jp.zennetor.app.ui.journaledit.calculatePaceRatio
import jp.zennetor.app.ui.journaledit.createDefaultDistanceStamp
import jp.zennetor.app.ui.journaledit.formatDistance
import jp.zennetor.app.ui.journaledit.formatDuration
import jp.zennetor.app.ui.journaledit.formatPace
import jp.zennetor.app.ui.journaledit.inflateDistancePicker
import jp.zennetor.app.ui.journaledit.inflateTimePicker
import jp.zennetor.app.ui.journaledit.picker.ColorPickerFragment
import jp.zennetor.app.ui.journaledit.picker.PaletteListener
import jp.zennetor.app.ui.journaledit.picker.PaletteSelectorFragment
import jp.zennetor.app.ui.journaledit.stampSelectionListener
import jp.zennetor.app.ui.journaledit.view.EditTab
import jp.zennetor.app.ui.journaledit.view.RecordStampCategory

/**
 * The record tool: distance and time are picked, the pace follows from them, and the record stamp
 * on the photo takes the chosen layout and colours.
 */
class JournalEditRecordFragment : DaggerFragment(), PaletteListener {

    /**
     * Starts from createDefaultDistanceStamp(). The number fields below only reach the stamp after
     * the first update().
     */
    private var stamp = createDefaultDistanceStamp()
    private var kilometres = 0
    private var hundredths = 0
    private var hours = 0
    private var minutes = 0
    private var seconds = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_journaledit_record, container, false)
        view.requireViewById<View>(ViewIds.journaledit_tool_done).setOnClickListener {
            stampSelectionListener().onTimeChanged(EditTab.MENU)
        }
        view.requireViewById<View>(ViewIds.journaledit_record_distance).setOnClickListener {
            val picker = inflateDistancePicker(layoutInflater)
            val km = picker.requireViewById<NumberPicker>(ViewIds.pickerDistanceKilometer).apply { value = kilometres }
            val m = picker.requireViewById<NumberPicker>(ViewIds.pickerDistanceMeter).apply { value = hundredths }
            // Only OK stores the picked values. Dismissing the dialog keeps the old values and
            // sends nothing.
            AlertDialog.Builder(requireContext()).setView(picker)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    kilometres = km.value
                    hundredths = m.value
                    update()
                }
                .show()
        }
        view.requireViewById<View>(ViewIds.journaledit_record_time).setOnClickListener {
            val picker = inflateTimePicker(layoutInflater)
            val h = picker.requireViewById<NumberPicker>(ViewIds.pickerTimeHour).apply { value = hours }
            val min = picker.requireViewById<NumberPicker>(ViewIds.pickerTimeMinute).apply { value = minutes }
            val s = picker.requireViewById<NumberPicker>(ViewIds.pickerTimeSecond).apply { value = seconds }
            AlertDialog.Builder(requireContext()).setView(picker)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    hours = h.value
                    minutes = min.value
                    seconds = s.value
                    update()
                }
                .show()
        }
        // On recreation, the child fragment manager restores the child fragments instead of adding
        // them twice.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(ViewIds.journaledit_record_layouts, PaletteSelectorFragment())
                .replace(ViewIds.journaledit_record_palette, ColorPickerFragment())
                .commit()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the stamp as soon as the tool opens, which also lays the record stamp on the
        // photo.
        show()
    }

    private fun update() {
        // The pace comes from calculatePaceRatio over all five fields, so changing either the
        // distance or the time changes it too.
        stamp = stamp.copy(
            distance = formatDistance(kilometres, hundredths),
            duration = formatDuration(hours, minutes, seconds),
            pace = formatPace(calculatePaceRatio(kilometres, hundredths, hours, minutes, seconds))
        )
        show()
    }

    private fun show() {
        val view = requireView()
        // The distance text shows the stamp's unit after the number.
        view.requireViewById<TextView>(ViewIds.journaledit_record_distance).text = "${stamp.distance} ${stamp.unit}"
        view.requireViewById<TextView>(ViewIds.journaledit_record_time).text = stamp.duration
        view.requireViewById<TextView>(ViewIds.journaledit_record_pace).text = stamp.pace
        // onDistanceChanged reuses one record view on the photo, so each call replaces the
        // previous picture of the stamp.
        stampSelectionListener().onDistanceChanged(stamp)
    }

    override fun onColorsChanged(textColor: Int, backgroundColor: Int) {
        stamp = stamp.copy(textColorId = textColor, backgroundColor = backgroundColor)
        show()
    }

    override fun onIndexSelected(index: Int) {
        // index selects from the DISTANCE category's layouts and must fall within them.
        stamp = stamp.copy(layoutId = RecordStampCategory.DISTANCE.getStamps()[index])
        show()
    }

    /**
     * These PaletteListener callbacks have no effect in the record tool.
     */
    override fun onTextChanged(text: String) {}
    override fun onTitleChanged(title: String) {}
    override fun onMemoChanged(memo: String) {}
    override fun onLocationChanged(location: String) {}
}
