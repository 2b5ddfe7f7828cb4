package jp.zennetor.app.ui.main.navigation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.zennetor.app.model.account.Auth2
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase
import jp.zennetor.app.timeline.cache.SignOutUseCase
import jp.zennetor.app.ui.base.BaseViewModel
import jp.zennetor.app.ui.login.AuthHolder
import jp.zennetor.app.ui.login.LoggedOutEvent
import jp.zennetor.app.util.userThumbnailUrl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The drawer's user: its name and avatar when signed in, the login and register rows when not.
 * A sign-in anywhere in the app arrives as an AuthHolder event; log out is done here.
 */
class NavigationViewModel(
        private val getCurrentAuthUseCase: GetCurrentAuthUseCase,
        context: Context,
        private val eventBus: EventBus,
        private val signOutUseCase: SignOutUseCase
) : BaseViewModel() {

    private val _avatarUrl = MutableLiveData<String>()
    val avatarUrl: LiveData<String> = _avatarUrl

    private val _isLoggedIn = MutableLiveData<Boolean>()
    val isLoggedIn: LiveData<Boolean> = _isLoggedIn

    private val _userName = MutableLiveData<String>()
    val userName: LiveData<String> = _userName

    /** The signed-in user's id, 0 when signed out. */
    var userId = 0
        private set

    init {
        eventBus.register(this)
        bind(getCurrentAuthUseCase.getCurrentAuth())
    }

    private fun bind(auth: Auth2) {
        val loggedIn = auth.hasAccessToken()
        userId = if (loggedIn) auth.userId else 0
        _isLoggedIn.value = loggedIn
        _userName.value = if (loggedIn) auth.userName else null
        _avatarUrl.value = if (loggedIn) userThumbnailUrl(auth.userId) else null
    }

    fun logout() {
        signOutUseCase.signOut()
        bind(getCurrentAuthUseCase.getCurrentAuth())
        eventBus.post(LoggedOutEvent())
    }

    override fun onCleared() {
        super.onCleared()
        eventBus.unregister(this)
    }

    @Subscribe
    fun onLoggedInEvent(event: AuthHolder) {
        bind(event.auth)
    }
}
