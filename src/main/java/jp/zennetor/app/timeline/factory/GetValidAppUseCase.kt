/*
 * Loads App. If isShowRequestReviewFlag is set, it returns the App untouched; otherwise it records
 * today's launch and saves before returning.
 */
package jp.zennetor.app.timeline.factory

import jp.zennetor.app.domain.core.model.App
import jp.zennetor.app.repository.AppRepository

class GetValidAppUseCase(private val appRepository: AppRepository) {
    fun getValidApp(): App {
        val app = appRepository.loadApp()

        if (app.isShowRequestReviewFlag()) {
            return app
        }

        app.recordLaunchToday()
        appRepository.saveApp(app)
        return app
    }
}
