/*
 * First step of the area setting. Once the view exists it fetches the regions and lists them.
 * Tapping a region replaces this fragment, in the same container, with a PrefectureSettingFragment
 * for that region's prefectures. The change goes on the back stack, so Back returns here. The
 * fetch result is handled on the main thread and dropped along with the view.
 */
package jp.zennetor.app.ui.areasetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import jp.zennetor.app.binding.AreaSettingFragmentBinding
import jp.zennetor.app.relation.factory.FetchRegionsUseCase
import timber.log.Timber

/**
 * The first step of the area setting: the regions; one opens its prefectures.
 */
class RegionSettingFragment : DaggerFragment() {

    @Inject
    lateinit var fetchRegionsUseCase: FetchRegionsUseCase

    private lateinit var binding: AreaSettingFragmentBinding
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AreaSettingFragmentBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // id is this fragment's container id, so the prefecture list takes this fragment's place.
        // The regions are fetched again each time the view is recreated, for example on returning
        // from the back stack.
        disposables += fetchRegionsUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { regions ->
                    binding.recyclerView.adapter = RegionAreaAdapter(requireContext(), regions) { region ->
                        parentFragmentManager.beginTransaction()
                            .replace(id, PrefectureSettingFragment.newInstance(region.prefectures))
                            .addToBackStack(null)
                            .commit()
                    }
                },
                onError = { Timber.w(it, "failed to fetch regions") }
            )
    }

    /**
     * Clearing drops an in-flight fetch so its callback cannot set an adapter on a destroyed
     * binding.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = RegionSettingFragment()
    }
}
