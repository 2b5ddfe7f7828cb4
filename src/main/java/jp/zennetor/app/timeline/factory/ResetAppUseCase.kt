/*
 * Loads App and calls markRequestReviewShown before saving, so the stored copy includes that mark;
 * then returns the App.
 */
package jp.zennetor.app.timeline.factory

import jp.zennetor.app.domain.core.model.App
import jp.zennetor.app.repository.AppRepository

class ResetAppUseCase(private val appRepository: AppRepository) {
    fun resetApp(): App {
        val app = appRepository.loadApp()
        app.markRequestReviewShown()
        appRepository.saveApp(app)
        return app
    }
}
