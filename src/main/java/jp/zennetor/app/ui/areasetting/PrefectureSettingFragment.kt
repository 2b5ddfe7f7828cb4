/*
 * Lists the prefectures passed in its arguments and saves the tapped one through the update use
 * case. The work runs on an IO thread and the result is handled on the main thread. Create it with
 * newInstance, because onCreateView reads the prefecture array from the arguments and
 * requireArguments throws without them. On success it shows a toast and finishes the host
 * activity. On failure it logs, shows a toast and stays open, so another prefecture can be tried.
 * Pending saves are dropped when the view is destroyed.
 */
package jp.zennetor.app.ui.areasetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.binding.PrefectureListBindingBase
import jp.zennetor.app.relation.factory.UpdatePrefectureUseCase
import jp.zennetor.app.user.Prefecture
import timber.log.Timber

/**
 * The prefectures to choose from; the one chosen is saved as the user's area and the screen closes.
 */
class PrefectureSettingFragment : DaggerFragment() {

    @Inject
    lateinit var updatePrefectureUseCase: UpdatePrefectureUseCase

    private lateinit var binding: PrefectureListBindingBase
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PrefectureListBindingBase.inflate(inflater, container, false)
        // getSerializable returns a plain Serializable, so the cast back to the typed array is
        // unchecked.
        @Suppress("UNCHECKED_CAST")
        val prefectures = requireArguments().getSerializable(EXTRA_PREFECTURES) as Array<Prefecture>
        binding.prefectures.layoutManager = LinearLayoutManager(requireContext())
        binding.prefectures.adapter = PrefectureAreaAdapter(requireContext(), prefectures) { save(it) }
        return binding.root
    }

    private fun save(prefecture: Prefecture) {
        // Callbacks are moved to the main thread because both of them show a toast, and success
        // also finishes the activity.
        disposables += updatePrefectureUseCase.execute(prefecture)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    Toast.makeText(requireContext(), R.string.area_setting_saved, Toast.LENGTH_SHORT).show()
                    requireActivity().finish()
                },
                onError = {
                    Timber.w(it, "failed to save the prefecture: $prefecture")
                    Toast.makeText(requireContext(), R.string.area_setting_failed, Toast.LENGTH_SHORT).show()
                }
            )
    }

    /**
     * clear, unlike dispose, keeps the container usable if the view is created again. It also
     * drops a pending save so its callbacks never reach a destroyed view.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_PREFECTURES = "prefectures"

        fun newInstance(prefectures: Array<Prefecture>) = PrefectureSettingFragment().apply {
            // The array is cast to Serializable explicitly so putSerializable accepts it.
            arguments = Bundle().apply { putSerializable(EXTRA_PREFECTURES, prefectures as Serializable) }
        }
    }
}
