/*
 * Hosts the registration screen under a toolbar that shows an Up arrow and no title, and picks
 * either the SNS or the plain registration fragment from an optional intent extra. The two
 * companion start methods build that intent, and the extra is written under the same key that
 * onCreate reads.
 */
package jp.zennetor.app.ui.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.zennetor.app.R
import jp.zennetor.app.binding.ToolbarFragmentBinding
import jp.zennetor.app.di.ViewModelFactory

class RegisterActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must provide the toolbar and the register_fragment_container views used
        // below.
        val binding = DataBindingUtil.setContentView<ToolbarFragmentBinding>(this, R.layout.activity_register)
        setSupportActionBar(binding.toolbar)

        // AppBar の設定
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // 先頭画面として登録用フラグメントを設置（SNS のパラメータがあれば SNS 登録用）
        val request = intent.getSerializableExtra(REQUEST_PARAM) as? SnsRegisterParams
        // The safe cast yields null when the extra is absent or of another type, and then the
        // plain RegisterFragment is used.
        val fragment = request
                ?.let { SnsRegisterFragment.newInstance(it) }
                ?: RegisterFragment.newInstance()

        // On first creation only, so after recreation the restored form keeps what was entered.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.register_fragment_container, fragment)
                    .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves exactly like Back, and returning true marks the Up event as
        // handled.
        onBackPressed()
        return true
    }

    companion object {
        /**
         * This is the shared key: startWithParams writes it and onCreate reads it.
         */
        private const val REQUEST_PARAM = "request_param"

        fun start(context: Context) {
            Intent(context, RegisterActivity::class.java)
                    .let { context.startActivity(it) }
        }

        fun startWithParams(context: Context, params: SnsRegisterParams) {
            Intent(context, RegisterActivity::class.java)
                    .apply {
                        putExtra(REQUEST_PARAM, params)
                    }
                    .let { context.startActivity(it) }
        }
    }
}
