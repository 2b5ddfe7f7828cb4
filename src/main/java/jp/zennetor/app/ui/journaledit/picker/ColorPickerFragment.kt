/*
 * Hosts PaletteFragment in a container built in code and points its listener at this fragment's
 * own parent, so palette events bypass this fragment and reach the enclosing PaletteListener
 * directly.
 */
package jp.zennetor.app.ui.journaledit.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import dagger.android.support.DaggerFragment
import jp.zennetor.app.R

/**
 * The record tool's colour picker: the palette (PaletteFragment), whose colours go on to the
 * record tool, its parent's PaletteListener.
 */
class ColorPickerFragment : DaggerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The id lets the child transaction, and a later restore, find this container.
        return FrameLayout(requireContext()).apply { id = R.id.color_picker_palette }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added only on first creation; after recreation the child fragment manager restores it.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.color_picker_palette, PaletteFragment.newInstance()).commit()
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Also runs for a restored child, so the listener is wired again after recreation. The
        // parent fragment must implement PaletteListener, or the cast throws.
        if (childFragment is PaletteFragment) childFragment.listener = parentFragment as PaletteListener
    }
}
