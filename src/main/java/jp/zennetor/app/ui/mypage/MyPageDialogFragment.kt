/*
 * Shows a dialog for one member, fed by a user id and name that newInstance packs into the
 * fragment arguments. onCreate reads and checks those arguments before onCreateView needs them.
 * onCreateView then seeds the injected MyPageViewModel with them, starts its load, and binds it to
 * the layout. The close button dismisses the dialog, and onActivityCreated fixes the window size.
 */
package jp.zennetor.app.ui.mypage

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import jp.zennetor.app.binding.MemberLicenseDialogBinding
import jp.zennetor.app.di.ViewModelFactory

class MyPageDialogFragment : DaggerDialogFragment() {

    private var userId = 0
    private var userName = ""

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: MyPageViewModel
    private lateinit var binding: MemberLicenseDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Close right away when the arguments carry no valid user
        arguments?.apply {
            userId = getInt(EXTRA_USER_ID)
            userName = getString(EXTRA_USER_NAME, "")
            if (userId <= 0 || userName.isEmpty()) {
                dismiss()
                // Because apply is inline, this return leaves onCreate itself. The elvis branch
                // below only runs when arguments is null.
                return
            }
        } ?: dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The provider is scoped to this fragment and built with the injected factory. On every
        // view creation the id and name are passed in again and load runs again.
        viewModel = ViewModelProvider(this, viewModelFactory)[MyPageViewModel::class.java].apply {
            initUserId(userId)
            initUserName(userName)
            load()
        }
        binding = MemberLicenseDialogBinding.inflate(inflater, container, false).apply {
            // Setting the fragment as lifecycle owner lets LiveData used in the layout's binding
            // expressions refresh the views.
            lifecycleOwner = this@MyPageDialogFragment
            viewModel = this@MyPageDialogFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Size the dialog to 280 x 380 scaled pixels
        dialog?.apply {
            val params = window?.attributes
            val metrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            val density = metrics.scaledDensity
            // For example, a scaledDensity of 2.625 gives 735 by 997.5, and toInt truncates that
            // to 735 by 997 pixels.
            val newWidth = 280 * density
            val newHeight = 380 * density
            params?.width = newWidth.toInt()
            params?.height = newHeight.toInt()
            window?.attributes = params
        }
    }

    companion object {
        private const val EXTRA_USER_ID = "user_id"
        private const val EXTRA_USER_NAME = "user_name"

        fun newInstance(userId: Int, userName: String): MyPageDialogFragment {
            return MyPageDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_USER_ID, userId)
                    putString(EXTRA_USER_NAME, userName)
                }
            }
        }
    }
}
