/*
 * Builds the image step's menu from JournalEditMenuBinding and binds the guide bubble to a
 * fragment-scoped JournalEditViewModel. Each row tap goes to the stamp selection listener with the
 * matching EditTab. The new-stamp mark follows an activity-scoped StampPresenter, which this
 * fragment recomputes from a freshly built stamp list every time its view is created.
 */
package jp.zennetor.app.ui.journaledit.text

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.binding.JournalEditMenuBinding
import jp.zennetor.app.di.ViewModelFactory
import jp.zennetor.app.ui.journaledit.core.StampPresenter
import jp.zennetor.app.ui.journaledit.createStampItems
import jp.zennetor.app.ui.journaledit.stampSelectionListener
import jp.zennetor.app.ui.journaledit.view.EditTab

/**
 * The image step's menu (fragment_journaledit_menu): crop, stamps and record, the guide bubble
 * until it is closed, and the new-stamp mark on the stamps.
 */
class JournalEditTextFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = JournalEditMenuBinding.inflate(inflater)
        // Scoped to this fragment, unlike the StampPresenter below.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(JournalEditViewModel::class.java)
        binding.setViewModel(viewModel)
        // Needed so that bound LiveData, such as the bubble's visibility, updates the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bubbleView.setOnClickListener { viewModel.closeGuide() }

        val listener = stampSelectionListener()
        // The rows map to tabs as follows: first to CROP, second to RECORD, third to STAMP.
        binding.firstRow.setOnClickListener { listener.onTimeChanged(EditTab.CROP) }
        binding.thirdRow.setOnClickListener { listener.onTimeChanged(EditTab.STAMP) }
        binding.secondRow.setOnClickListener { listener.onTimeChanged(EditTab.RECORD) }

        val newMark = binding.root.requireViewById<View>(R.id.journaledit_menu_stamp_new)
        // Activity-scoped, so a call to onStampsSeen from elsewhere in the same activity hides
        // this mark while the view is shown.
        val stamps = ViewModelProvider(requireActivity(), viewModelFactory).get(StampPresenter::class.java)
        stamps.hasNewStamps.observe(viewLifecycleOwner, Observer {
            newMark.visibility = if (it) View.VISIBLE else View.GONE
        })
        // Recomputed on each view creation. LiveData delivers the latest value to the observer
        // above once the view is started.
        stamps.checkNewStamps(createStampItems(requireContext()))
        return binding.root
    }
}
