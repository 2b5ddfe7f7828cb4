/*
 * A form for signing up with an email address. Runner type, region and sex come from drop-downs,
 * the birthday comes from a date picker, and the email opt-in from a switch; each choice is
 * written straight into the view model. Name, email and password are read from the text fields
 * only when the toolbar's register item is tapped. The view model's errors appear on the text
 * field layouts, its messages appear as toasts, and a successful result closes the activity.
 */
package jp.zennetor.app.ui.register

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.binding.EmailRegisterBinding
import jp.zennetor.app.di.ViewModelFactory
import jp.zennetor.app.user.Birthday

/**
 * メールアドレスでの会員登録フォーム. ツールバーの「登録」で送信する.
 */
class RegisterFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: RegisterViewModel
    private lateinit var binding: EmailRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the register item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, viewModelFactory).get(RegisterViewModel::class.java)
        binding = EmailRegisterBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Each drop-down shows its current choice from the view model, so a recreated view keeps
        // what was picked.
        binding.runnerTypeInput.bindItems(viewModel.runnerTypes, viewModel.runnerType) { viewModel.runnerType = it }
        binding.runningAreaInput.bindItems(viewModel.regions, viewModel.region) { viewModel.region = it }
        binding.sexInput.bindItems(viewModel.sexes, viewModel.sex) { viewModel.sex = it }
        binding.birthdayInput.setOnClickListener { showBirthdayPicker() }
        // The switch is set before its listener is attached, so setting it does not write back
        // into the view model.
        binding.registerOptinSwitch.isChecked = viewModel.optinEmail
        binding.registerOptinSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.optinEmail = isChecked }

        viewModel.userNameError.observe(viewLifecycleOwner, Observer { binding.userNameLayout.error = it })
        viewModel.emailError.observe(viewLifecycleOwner, Observer { binding.emailLayout.error = it })
        viewModel.passwordError.observe(viewLifecycleOwner, Observer { binding.passwordLayout.error = it })
        viewModel.message.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })
        viewModel.registerResult.observe(viewLifecycleOwner, Observer {
            // Any result other than SUCCESS leaves the form open, so errors and messages can be
            // shown.
            if (it == RegisterResult.SUCCESS) requireActivity().finish()
        })
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The item is always in the toolbar, never in the overflow menu, so register stays one tap
        // away.
        menu.add(Menu.NONE, MENU_REGISTER, Menu.NONE, R.string.register_button)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items, such as the up arrow, go to the default handling.
        if (item.itemId != MENU_REGISTER) return super.onOptionsItemSelected(item)
        viewModel.register(
            binding.userNameInput.text.toString(),
            binding.emailInput.text.toString(),
            binding.passwordInput.text.toString()
        )
        return true
    }

    private fun showBirthdayPicker() {
        // With no birthday chosen yet, the picker opens at 1 January 1990.
        val current = viewModel.birthday ?: Birthday(1990, 1, 1)
        // DatePickerDialog counts months from 0. For example, picking March gives month 2, so
        // Birthday stores 3, and on reopening current.month - 1 turns it back into 2.
        DatePickerDialog(requireContext(), { _, year, month, date ->
            val birthday = Birthday(year, month + 1, date)
            viewModel.birthday = birthday
            binding.birthdayInput.setText(getString(R.string.register_birthday_format, birthday.year, birthday.month, birthday.date))
        }, current.year, current.month - 1, current.date).show()
    }

    private fun <T> AutoCompleteTextView.bindItems(items: List<T>, selected: T?, onSelected: (T) -> Unit) {
        // Each item is shown with its toString.
        setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, items))
        // filter=false just fills in the text; it does not filter the list or open the drop-down.
        selected?.let { setText(it.toString(), false) }
        // position indexes the same items list given to the adapter, so the chosen value is the
        // object, not its text.
        setOnItemClickListener { _, _, position, _ -> onSelected(items[position]) }
    }

    companion object {
        /**
         * The register item's id; onOptionsItemSelected matches on it.
         */
        private const val MENU_REGISTER = Menu.FIRST

        fun newInstance() = RegisterFragment()
    }
}
