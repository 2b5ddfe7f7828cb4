package jp.zennetor.app.repository

import jp.zennetor.app.domain.core.model.App

/**
 * Loads and stores App; the use cases here load it, change it, then save it back.
 */
interface AppRepository {
    fun loadApp(): App
    fun saveApp(app: App)
}
