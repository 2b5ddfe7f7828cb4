/*
 * Drives a user's follow button. bindUser fills in name, image, id and follow state, and marks the
 * row as self when it is the signed-in user. Each state change goes through refreshFollowState,
 * which turns the flags into two visibility values. toggleFollow updates the state optimistically
 * and sends the request on an IO thread. A failure, observed on the main thread, restores the
 * earlier state.
 */
package jp.zennetor.app.ui.nicerun

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.zennetor.app.model.account.Auth2
import jp.zennetor.app.user.User2
import jp.zennetor.app.relation.factory.FollowUserUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import timber.log.Timber

class UserFollowViewModel @Inject constructor(
    private val handleFollowingUserUseCase: FollowUserUseCase
) : BaseViewModel() {

    /**
     * These stay at their defaults until bindUser runs, so toggling before binding targets user id
     * 0.
     */
    private var userId: Int = 0
    private var self: Boolean = false
    private var isFollowed: Boolean = false

    private val _userName = MutableLiveData<String>()
    val userName: LiveData<String>
        get() = _userName

    private val _userImageUrl = MutableLiveData<String>()
    val userImageUrl: LiveData<String>
        get() = _userImageUrl

    private val _showFollowed = MutableLiveData<Boolean>()
    val showFollowed: LiveData<Boolean>
        get() = _showFollowed

    private val _showFollow = MutableLiveData<Boolean>()
    val showFollow: LiveData<Boolean>
        get() = _showFollow

    /**
     * following is the state before the tap. For example, true sends an unfollow and shows the
     * follow button until a failure sets it back.
     */
    private fun follow(userId: Int, following: Boolean) {
        // Flip the state up front and restore it if the request fails
        isFollowed = !following
        refreshFollowState()
        // The second argument is the desired state. Only an error handler is given, because
        // success needs no change.
        disposables.add(
            handleFollowingUserUseCase.updateFollow(userId, !following)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy({
                    Timber.e(it, "failed to handleFollowUser. userId: $userId, following: $following")
                    isFollowed = following
                    refreshFollowState()
                })
        )
    }

    fun toggleFollow() {
        follow(userId, isFollowed)
    }

    fun bindUser(user: User2, auth: Auth2) {
        _userName.setValue(user.name)
        _userImageUrl.setValue(user.profileImageUrl)
        userId = user.userId
        isFollowed = user.isFollowed
        // A user viewing their own row gets self set to true, which hides both buttons.
        self = user.userId == auth.userId
        refreshFollowState()
    }

    /**
     * The two values never both become true. For self, both are false. Otherwise a followed user
     * shows only the followed state, and an unfollowed user shows only the follow button.
     */
    private fun refreshFollowState() {
        _showFollow.setValue(!self && !isFollowed)
        _showFollowed.setValue(!self && isFollowed)
    }
}
