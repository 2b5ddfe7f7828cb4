/*
 * Loads App, applies resetOnboarding, then saves and returns that result, so storage and caller
 * hold the same value.
 */
package jp.zennetor.app.timeline.factory

import jp.zennetor.app.domain.core.model.App
import jp.zennetor.app.repository.AppRepository

class CreateAppUseCase(private val appRepository: AppRepository) {
    fun createApp(): App {
        val app = appRepository.loadApp().resetOnboarding()
        appRepository.saveApp(app)
        return app
    }
}
