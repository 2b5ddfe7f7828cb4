/*
 * Shows the DISTANCE record stamps in a horizontal list. A tapped preview's layout id is turned
 * back into that stamp's position before it is reported to the parent fragment's PaletteListener.
 */
package jp.zennetor.app.ui.journaledit.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import jp.zennetor.app.ui.journaledit.createDistanceStamps
import jp.zennetor.app.ui.journaledit.view.RecordStampCategory

/**
 * The record stamp's layouts, drawn as previews; the tapped one's index goes to the parent's
 * PaletteListener.
 */
class PaletteSelectorFragment : DaggerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val stamps = createDistanceStamps(RecordStampCategory.DISTANCE)
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The click gives a layout id, and indexOfFirst maps it to the first stamp with that
            // id, or to -1 if none matches. The parent fragment must implement PaletteListener, or
            // the cast throws on the tap.
            adapter = StampRecordAdapter(requireContext(), stamps, viewLifecycleOwner) { layout ->
                (parentFragment as PaletteListener).onIndexSelected(stamps.indexOfFirst { it.layoutId == layout })
            }
        }
    }
}
