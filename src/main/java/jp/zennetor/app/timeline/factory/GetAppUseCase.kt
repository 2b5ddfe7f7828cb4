/*
 * Loads App and returns it without saving, so storage is unchanged.
 */
package jp.zennetor.app.timeline.factory

import jp.zennetor.app.domain.core.model.App
import jp.zennetor.app.repository.AppRepository

class GetAppUseCase(private val appRepository: AppRepository) {
    fun getApp(): App {
        return appRepository.loadApp()
    }
}
