/*
 * Shows the SNS sign-up form. It takes a RegisterViewModel3 from RegisterActivity's factory and
 * fills it once from the SnsRegisterParams passed in the arguments. The register action is an
 * options-menu item whose enabled state follows enableButton. registerState true closes the
 * activity; false shows a toast and keeps the form.
 */
package jp.zennetor.app.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import jp.zennetor.app.R
import jp.zennetor.app.binding.RegisterBinding

/**
 * SNS アカウントでの会員登録フォーム (ユーザー名, メールアドレス, お知らせメール, 規約への同意).
 * ビューモデルは RegisterActivity のファクトリから得る.
 */
class SnsRegisterFragment : Fragment() {

    /**
     * Scoped to this fragment, so it outlives view recreation and keeps what the user typed.
     */
    private lateinit var viewModel: RegisterViewModel3
    private lateinit var binding: RegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The host must be RegisterActivity; any other host fails this cast.
        val factory = (requireActivity() as RegisterActivity).viewModelFactory
        viewModel = ViewModelProvider(this, factory).get(RegisterViewModel3::class.java)
        // Runs only for a fresh ViewModel, so a recreated view keeps the user's edits instead of
        // being reset from the parameters.
        if (viewModel.requestSNSRequestParam == null) {
            // Arguments exist only when the fragment was built with newInstance; requireArguments
            // throws otherwise.
            viewModel.requestSNSRequestParam = requireArguments().getSerializable(ARG_PARAMS) as SnsRegisterParams
            viewModel.fillFromSnsParams()
        }

        binding = RegisterBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Each change invalidates the menu, so onPrepareOptionsMenu reads enableButton again.
        viewModel.enableButton.observe(viewLifecycleOwner, Observer { requireActivity().invalidateOptionsMenu() })
        viewModel.registerState.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireActivity().finish()
            } else {
                Toast.makeText(requireContext(), R.string.register_error_failed, Toast.LENGTH_SHORT).show()
            }
        })
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, MENU_REGISTER, Menu.NONE, R.string.register_button)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Null or false disables the item. The item lookup is null-safe in case the item is
        // absent.
        menu.findItem(MENU_REGISTER)?.isEnabled = viewModel.enableButton.value == true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items, such as home, go to the default handling.
        if (item.itemId != MENU_REGISTER) return super.onOptionsItemSelected(item)
        viewModel.register()
        return true
    }

    companion object {
        /**
         * Item id of the single register action.
         */
        private const val MENU_REGISTER = Menu.FIRST
        private const val ARG_PARAMS = "sns_register_params"

        fun newInstance(params: SnsRegisterParams) = SnsRegisterFragment().apply {
            arguments = bundleOf(ARG_PARAMS to params)
        }
    }
}
