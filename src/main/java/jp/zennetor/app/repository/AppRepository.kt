package jp.zennetor.app.repository

import jp.zennetor.app.model.appstate.AppState

/**
 * Loads and stores AppState; the use cases here load it, change it, then save it back.
 */
interface AppRepository {
    fun loadApp(): AppState
    fun saveApp(appState: AppState)
}
