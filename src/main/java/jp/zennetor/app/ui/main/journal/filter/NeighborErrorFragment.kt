package jp.zennetor.app.ui.main.journal.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import jp.zennetor.app.binding.FragmentNeighborErrorBinding

/**
 * Shown by PrefectureFragment when the user's prefecture is not known; its button asks again.
 */
class NeighborErrorFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentNeighborErrorBinding.inflate(inflater, container, false)
        binding.retryButton.setOnClickListener { (parentFragment as? PrefectureFragment)?.retry() }
        return binding.root
    }
}
