/*
 * Hosts the user page screen by reading a user id from the launching intent and then showing the
 * page fragment for that id. The id comes from a string "id" extra when the deep-link flag is set,
 * or from an int "user_id" extra otherwise. An id of 0 means no user, so the activity shows a
 * toast and closes.
 */
package jp.zennetor.app.ui.mypage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerAppCompatActivity
import jp.zennetor.app.R
import jp.zennetor.app.binding.ActivityMypageBinding

class MyPageActivity : DaggerAppCompatActivity() {

    private var userId = 0

    companion object IntentFactory {
        /**
         * createIntent puts no user id on the intent, so an activity started from it reads 0 and
         * closes at once with the toast.
         */
        fun createIntent(context: Context) =
            Intent(context, MyPageActivity::class.java)

        fun start(context: Context, userId: Int) {
            val intent = Intent(context, MyPageActivity::class.java)
            intent.putExtra("user_id", userId)
            context.startActivity(intent)
        }
    }

    private fun showMyPageFragment() {
        if (userId == 0) {
            Toast.makeText(this, getString(R.string.mypage_user_not_exist_message), Toast.LENGTH_SHORT)
                .show()
            finish()
            return
        }

        val binding =
            DataBindingUtil.setContentView<ActivityMypageBinding>(this, R.layout.activity_mypage)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.mypageToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        if (intent.extras != null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mypage_fragment_container, MyPageFragment.newInstance(userId)).commit()
        } else {
            throw IllegalArgumentException("Not found bundle")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            intent.extras?.let {
                // A missing or non-numeric id string, such as "abc", becomes 0 and ends in the
                // toast-and-finish path.
                this.userId = it.getString("id", "0")?.toIntOrNull() ?: 0
                showMyPageFragment()
            }
        } else {
            if (intent.extras != null) {
                this.userId = intent.extras!!.getInt("user_id", 0)
                showMyPageFragment()
            } else {
                this.userId = 0
                showMyPageFragment()
            }
        }

    }

    /**
     * The Up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
