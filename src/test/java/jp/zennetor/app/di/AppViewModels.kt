package jp.zennetor.app.di

import androidx.lifecycle.ViewModel
import jp.zennetor.app.App

/**
 * A view model as the app's graph builds it (DaggerAppComponent's view model map), from a graph
 * made after the API stand-in was started, so its client goes to the stand-in.
 */
fun <T : ViewModel> appViewModel(app: App, type: Class<T>): T =
    (DaggerAppComponent.builder().create(app) as DaggerAppComponent).viewModelFactory().create(type)
