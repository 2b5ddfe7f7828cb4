package jp.zennetor.app.ui.nicerun

import androidx.lifecycle.LiveData
import androidx.lifecycle.q
import f.b.d0.f
import f.b.e0.a
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import jp.zennetor.app.model.account.Auth2
import jp.zennetor.app.user.User2
import jp.zennetor.app.relation.factory.BlockUserUseCase
import jp.zennetor.app.ui.base.BaseViewModel

class UserFollowViewModel @Inject constructor(
    private val handleFollowingUserUseCase: BlockUserUseCase
) : BaseViewModel() {

    private var userId: Int = 0
    private var self: Boolean = false
    private var isFollowed: Boolean = false

    private val _userName = q<String>()
    val userName: LiveData<String>
        get() = _userName

    private val _userImageUrl = q<String>()
    val userImageUrl: LiveData<String>
        get() = _userImageUrl

    private val _showFollowed = q<Boolean>()
    val showFollowed: LiveData<Boolean>
        get() = _showFollowed

    private val _showFollow = q<Boolean>()
    val showFollow: LiveData<Boolean>
        get() = _showFollow

    /**
     * following is the state before the tap. For example, true sends true and shows the follow
     * button until a failure sets it back.
     */
    private fun follow(userId: Int, following: Boolean) {
        // Flip the state up front and restore it if the request fails
        isFollowed = !following
        refreshFollowState()
        disposables.c(
            handleFollowingUserUseCase.updateBlock(userId, following)
                .u(a.b())
                .m(AndroidSchedulers.mainThread())
                .f({
                    k.a.a.h(it, "failed to handleFollowUser. userId: $userId, following: $following")
                    isFollowed = following
                    refreshFollowState()
                })
        )
    }

    fun toggleFollow() {
        // Sends the current state, so a second tap before the reply sends the already flipped
        // value.
        follow(userId, isFollowed)
    }

    fun bindUser(user: User2, auth: Auth2) {
        _userName.o(user.name)
        _userImageUrl.o(user.profileImageUrl)
        userId = user.userId
        isFollowed = user.isFollowed
        // Set before refreshFollowState so the first refresh already hides both buttons on one's
        // own profile.
        self = user.userId == auth.userId
        refreshFollowState()
    }

    private fun refreshFollowState() {
        // At most one of the two is true, and both stay false when self is set.
        _showFollow.o(!self && !isFollowed)
        _showFollowed.o(!self && isFollowed)
    }
}
