package jp.zennetor.app.ui.follow

import androidx.lifecycle.q

import f.b.d0.f
import io.reactivex.android.schedulers.AndroidSchedulers
import jp.zennetor.app.domain.model.entity.auth.Auth
import jp.zennetor.app.domain.model.entity.user.User
import jp.zennetor.app.domain.usecase.user.HandleFollowingUserUseCase
import jp.zennetor.app.ui.base.BaseViewModel

class FollowViewModel(
    private val handleFollowingUserUseCase: HandleFollowingUserUseCase
): BaseViewModel() {

    val userName = q<String>()

    val userImageUrl = q<String>()

    val showFollowed = q<Boolean>()

    val showFollow = q<Boolean>()

    /**
     * Zero until updateUser runs, so retryFollow before that would use userId 0.
     */
    private var userId: Int = 0

    private var isFollowed : Boolean = false

    private var self : Boolean = false

    /**
     * At most one of the two is ever true. On the signed-in user's own row both are false.
     */
    private fun updateButtons() {
        showFollow.o(!self && !isFollowed)
        showFollowed.o(!self && isFollowed)
    }

    /**
     * following is the state before the tap. The new state is its opposite, e.g. true gives
     * isFollowed = false.
     */
    private fun followUser(userId:Int,following:Boolean) {

        // 通信結果を待たずに表示を切り替える
        isFollowed = !following
        updateButtons()

        disposables.c(
            handleFollowingUserUseCase
            .execute(userId, following)
            .u(f.b.e0.a.b())
            .m(AndroidSchedulers.mainThread())
            .f(
                {
                    k.a.a.h(it,
                        "failed to handleFollowUser. userId: $userId, following: $following")
                    // 失敗したら元の状態に戻す
                    isFollowed = following
                    updateButtons()
                }
            ))
    }

    fun retryFollow() {
        // Passes the current state, so each call flips it.
        followUser(this.userId, isFollowed)
    }

    fun updateUser(user: User, auth:Auth) {
        this.userName.o(user.name)
        this.userImageUrl.o(user.profileImageUrl)
        this.userId = user.userId
        this.isFollowed = user.isFollowed
        this.self = user.userId == auth.userId
        updateButtons()
    }

}
