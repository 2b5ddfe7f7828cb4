package jp.zennetor.app.timeline.factory

import jp.zennetor.app.model.appstate.AppState
import jp.zennetor.app.repository.AppRepository

class GetAppUseCase(private val appRepository: AppRepository) {
    fun getApp(): AppState {
        // Read-only: returns the stored state without saving any change.
        return appRepository.loadApp()
    }
}
