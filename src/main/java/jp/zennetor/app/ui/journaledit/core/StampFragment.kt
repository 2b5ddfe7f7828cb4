/*
 * Lists the stamp categories across the top and the chosen category's stamps in a four-column grid
 * below. Opening the fragment passes the categories to onStampsSeen on an activity-scoped
 * StampPresenter. Tapping a category swaps the grid's stamps. Tapping a stamp goes up through
 * stampSelectionListener() to onMessageChanged, which lays a new stamp frame on the photo each
 * time.
 */
package jp.zennetor.app.ui.journaledit.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.di.ViewModelFactory
import jp.zennetor.app.ui.journaledit.createStampItems
import jp.zennetor.app.ui.journaledit.getDefaultStampType
import jp.zennetor.app.ui.journaledit.stampSelectionListener

/**
 * The stamp categories and the stamps of the chosen one; a tapped stamp is laid on the photo.
 * Opening it marks the stamps as seen, which clears the new-stamp mark.
 */
class StampFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_stamp, container, false)
        val categories = createStampItems(requireContext())
        // Using requireActivity() as the owner gives the same StampPresenter instance to every
        // caller in this activity.
        ViewModelProvider(requireActivity(), viewModelFactory).get(StampPresenter::class.java).onStampsSeen(categories)

        // The grid shows the default type's stamps until a category is tapped.
        val stampAdapter = StampAdapter(requireContext(), getDefaultStampType().stamps, viewLifecycleOwner) {
            stampSelectionListener().onMessageChanged(it)
        }
        view.requireViewById<RecyclerView>(R.id.stamp_list).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = stampAdapter
        }
        view.requireViewById<RecyclerView>(R.id.stamp_categories).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = StampCategoryAdapter(requireContext(), categories, viewLifecycleOwner) {
                stampAdapter.setStamps(it.category.stamps)
            }
        }
        return view
    }
}
