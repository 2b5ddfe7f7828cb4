/*
 * Hosts the push notification settings, built the same way as the mail screen.
 * PushNotificationSettingViewModel is bound to the layout and the toolbar becomes the action bar.
 * The save button calls savePreference, and leaving is checked against hasUnsavedChanges.
 * notificationSetting feeds updateFromPreference whenever a newly loaded or saved preference
 * arrives. The first load happens only while the ViewModel holds no preference, and outcome
 * messages appear as toasts.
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
import jp.zennetor.app.R
import jp.zennetor.app.binding.SubscriptionNotificationSettingBinding
import jp.zennetor.app.util.confirmLeavingUnsaved
import javax.inject.Inject

/**
 * The push notification switches: loaded from the server, changed, saved.
 */
class SubscriptionNotificationSettingFragment : DaggerFragment() {

    companion object {
        fun newInstance(): SubscriptionNotificationSettingFragment = SubscriptionNotificationSettingFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lives as long as the fragment, not its view, so a preference loaded once stays held across
     * view recreation.
     */
    private lateinit var viewModel: PushNotificationSettingViewModel

    private lateinit var binding: SubscriptionNotificationSettingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this, viewModelFactory).get(PushNotificationSettingViewModel::class.java)
        binding = SubscriptionNotificationSettingBinding.inflate(inflater, container, false)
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
        // hasUnsavedChanges is the test used when the user leaves.
        confirmLeavingUnsaved { viewModel.hasUnsavedChanges() }
        // The non-null assertion throws if the layout lacks this button.
        view.findViewById<View>(R.id.subscription_notification_setting_save_btn)!!.setOnClickListener {
            viewModel.savePreference()
        }

        // The loaded (or saved) preference sets the switches; a recreated view keeps them as they stand.
        val shown = viewModel.notificationSetting.value
        // observe first replays the current value. The identity check against the value captured
        // above skips only that replay, so edits survive view recreation, while a new preference
        // object from a load or save resets the switches.
        viewModel.notificationSetting.observe(viewLifecycleOwner, Observer { if (it !== shown) viewModel.updateFromPreference(it) })
        viewModel.succeededMessage.observe(viewLifecycleOwner, Observer { showMessage(it) })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { showMessage(it) })

        // A held preference means this is a recreated view, so no second load runs.
        if (viewModel.notificationSetting.value == null) viewModel.loadPreference()
    }

    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
