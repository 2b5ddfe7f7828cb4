package jp.zennetor.app.ui.block

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.zennetor.app.relation.factory.BlockUserUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.user.User2
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * One row of the blocked users: the user's icon and name, and the button that unblocks them.
 */
class BlockUserViewModel(
    private val blockUserUseCase: BlockUserUseCase,
    private val eventBus: EventBus
) : BaseViewModel() {

    /** The user's icon URL. */
    private val _nameData = MutableLiveData<String>()
    val nameData: LiveData<String> = _nameData

    /** The user's name. */
    private val _noteData = MutableLiveData<String>()
    val noteData: LiveData<String> = _noteData

    private var userId = 0

    fun setUser(user: User2) {
        userId = user.userId
        _nameData.value = user.profileImageUrl
        _noteData.value = user.name
    }

    /** Unblocks the user; the list drops the row on BlockUnregisteredEvent. */
    fun onBlockClick() {
        val userId = userId
        disposables += blockUserUseCase.updateBlock(userId, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = { eventBus.post(BlockUnregisteredEvent(userId)) },
                onError = { Timber.w(it, "failed to unblock. userId: $userId") }
            )
    }
}
