package jp.zennetor.app.ui.mypage

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.zennetor.app.R
import jp.zennetor.app.ui.base.BaseViewModel

/**
 * The member licence card of MyPageDialogFragment: the member's name and membership number.
 */
class MyPageViewModel(private val context: Context) : BaseViewModel() {

    private var userId = 0

    private val _userName = MutableLiveData<String>()

    /** A function, not a property, so that the fragment's own userName stays in reach in its apply block. */
    fun getUserName(): LiveData<String> = _userName

    val statusText = MutableLiveData<String>()

    /** The card's image; the layout's own logo stays while none is given. */
    val avatarUrl = MutableLiveData<String>()

    fun initUserId(userId: Int) {
        this.userId = userId
    }

    fun initUserName(userName: String) {
        _userName.value = userName
    }

    fun load() {
        statusText.value = context.getString(R.string.mypage_member_license_number, userId)
    }
}
