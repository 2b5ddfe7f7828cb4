package jp.zennetor.app.timeline.factory

import jp.zennetor.app.model.appstate.AppState
import jp.zennetor.app.repository.AppRepository

class CreateAppUseCase(private val appRepository: AppRepository) {
    fun createApp(): AppState {
        // The value returned by resetOnboarding is what gets saved and returned.
        val app = appRepository.loadApp().resetOnboarding()
        appRepository.saveApp(app)
        return app
    }
}
