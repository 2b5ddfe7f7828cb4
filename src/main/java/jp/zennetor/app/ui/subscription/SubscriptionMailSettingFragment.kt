/*
 * Hosts the mail delivery settings screen. It binds SubscriptionMailSettingViewModel to the
 * layout, sets the fragment's toolbar as the action bar and wires the save button. Leaving is
 * checked against hasChanges. The ViewModel is fetched from the server only when no setting is
 * held yet. Loaded or saved settings flow back through mailSetting into applyMailSetting, and
 * success and error texts show as toasts.
 */
package jp.zennetor.app.ui.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.binding.FragmentSubscriptionMailSettingBinding
import jp.zennetor.app.util.confirmLeavingUnsaved

/**
 * The mail delivery switches: loaded from the server, changed, saved.
 */
class SubscriptionMailSettingFragment : DaggerFragment() {

    companion object {
        fun newInstance(): SubscriptionMailSettingFragment = SubscriptionMailSettingFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the fragment, so it survives view recreation; the checks in onViewCreated depend
     * on that.
     */
    private lateinit var viewModel: SubscriptionMailSettingViewModel

    private lateinit var binding: FragmentSubscriptionMailSettingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this, viewModelFactory).get(SubscriptionMailSettingViewModel::class.java)
        binding = FragmentSubscriptionMailSettingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).also {
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // Passes hasChanges as the unsaved-changes test.
        confirmLeavingUnsaved { viewModel.hasChanges() }
        // The layout must contain this button; the non-null assertion throws if it is missing.
        view.findViewById<View>(R.id.subscription_mail_setting_save_btn)!!.setOnClickListener {
            viewModel.saveMailSetting()
        }

        // The loaded (or saved) setting sets the switches; a recreated view keeps them as they stand.
        val shown = viewModel.mailSetting.value
        // LiveData replays its current value on observe. Comparing by identity with the value
        // captured just before skips that replay. After rotation, setting S1 is replayed and
        // skipped, so the switches keep their edits; a later save that posts a new S2 is applied.
        viewModel.mailSetting.observe(viewLifecycleOwner, Observer { if (it !== shown) viewModel.applyMailSetting(it) })
        // Both texts show the same way, as short toasts.
        viewModel.succeededMessage.observe(viewLifecycleOwner, Observer { showMessage(it) })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { showMessage(it) })

        // Fetches only when nothing is loaded, so a recreated view does not reload.
        if (viewModel.mailSetting.value == null) viewModel.fetchMailSetting()
    }

    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
