package jp.zennetor.app.timeline.factory

import jp.zennetor.app.model.appstate.AppState
import jp.zennetor.app.repository.AppRepository

class ResetAppUseCase(private val appRepository: AppRepository) {
    fun resetApp(): AppState {
        val app = appRepository.loadApp()
        // Mutates the loaded state in place, and the save below persists that change.
        app.markRequestReviewShown()
        appRepository.saveApp(app)
        return app
    }
}
