/*
 * Signs out of AuthRepository, then out of the Facebook login. If the first call throws, the
 * second is skipped.
 */
package jp.zennetor.app.timeline.cache

import com.facebook.login.LoginManager
import jp.zennetor.app.repository.AuthRepository

class SignOutUseCase(private val authRepository: AuthRepository) {
    fun signOut() {
        authRepository.signOut()
        LoginManager.getInstance().logOut()
    }
}
