/*
 * Holds the display state for one user row: the name, the image URL, and which of the two buttons
 * shows. updateUser loads this state from a User2 and an Auth2. followUser flips the follow state
 * at once, sends the change through the use case on an IO thread, and restores the old state if
 * the request fails.
 */
package jp.zennetor.app.ui.follow

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.model.account.Auth2
import jp.zennetor.app.relation.factory.FollowUserUseCase
import jp.zennetor.app.user.User2
import jp.zennetor.app.ui.base.BaseViewModel
import timber.log.Timber

class FollowViewModel(
    private val handleFollowingUserUseCase: FollowUserUseCase
): BaseViewModel() {

    val userName = MutableLiveData<String>()

    val userImageUrl = MutableLiveData<String>()

    val showFollowed = MutableLiveData<Boolean>()

    val showFollow = MutableLiveData<Boolean>()

    private var userId: Int = 0

    private var isFollowed : Boolean = false

    private var self : Boolean = false

    /**
     * When self is true, both flags are false and neither button appears.
     */
    private fun updateButtons() {
        showFollow.value = !self && !isFollowed
        showFollowed.value = !self && isFollowed
    }

    /**
     * Here following is the current state. For example, false leads to updateFollow(userId, true),
     * and the followed button shows unless an error reverts it. Results are observed on the main
     * thread because LiveData's value setter must run there.
     */
    private fun followUser(userId:Int,following:Boolean) {

        // 通信結果を待たずに表示を切り替える
        isFollowed = !following
        updateButtons()

        disposables.add(
            handleFollowingUserUseCase
            .updateFollow(userId, !following)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({},
                {
                    Timber.e(it,
                        "failed to handleFollowUser. userId: $userId, following: $following")
                    // 失敗したら元の状態に戻す
                    isFollowed = following
                    updateButtons()
                }
            ))
    }

    /**
     * Passes the current state, so each call toggles it once more.
     */
    fun retryFollow() {
        followUser(this.userId, isFollowed)
    }

    fun updateUser(user: User2, auth:Auth2) {
        this.userName.value = user.name
        this.userImageUrl.value = user.profileImageUrl
        this.userId = user.userId
        this.isFollowed = user.isFollowed
        this.self = user.userId == auth.userId
        updateButtons()
    }

}
