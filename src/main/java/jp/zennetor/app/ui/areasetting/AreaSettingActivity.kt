/*
 * Hosts the area-setting screen. Callers build its intent through the companion, and onCreate
 * picks the fragment from that intent. An intent with a Prefecture array under the "PREFECTURES"
 * extra opens PrefectureSettingFragment for those prefectures. An intent without that extra opens
 * RegionSettingFragment. The toolbar's up button acts like back.
 */
package jp.zennetor.app.ui.areasetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import dagger.android.support.DaggerAppCompatActivity
import java.io.Serializable
import jp.zennetor.app.R
import jp.zennetor.app.binding.ActivityContentBinding
import jp.zennetor.app.user.Prefecture

class AreaSettingActivity : DaggerAppCompatActivity() {

    companion object IntentFactory {
        /**
         * Make intent for launching AreaSettingActivity.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, AreaSettingActivity::class.java)

        /**
         * Make intent for launching AreaSettingActivity with prefecture settings.
         */
        fun newIntentWithPrefectures(
            context: Context,
            prefectures: Array<Prefecture>
        ): Intent {
            val intent = Intent(context, AreaSettingActivity::class.java)
            // The array is stored as Serializable so onCreate can read it back with
            // getSerializableExtra under the same key.
            intent.putExtra("PREFECTURES", prefectures as Serializable)
            return intent
        }
    }

    private lateinit var binding: ActivityContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned before the toolbar and fragment container below are used.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_area_setting)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val fragment: Fragment
        // Only the presence of the key decides the branch, so an intent from newIntent always
        // shows regions.
        if (intent.hasExtra("PREFECTURES")) {
            @Suppress("UNCHECKED_CAST")
            val prefectures = intent.getSerializableExtra("PREFECTURES") as Array<Prefecture>
            fragment = PrefectureSettingFragment.newInstance(prefectures)
        } else {
            fragment = RegionSettingFragment.newInstance()
        }
        // The chosen fragment replaces whatever is in the container view.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .commit()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is handled as back, and returning true marks the event as handled.
        onBackPressed()
        return true
    }
}
