/*
 * Calls createApp once the observing activity reaches its created state.
 */
package jp.zennetor.app.ui.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import jp.zennetor.app.timeline.factory.CreateAppUseCase
import jp.zennetor.app.ui.base.BaseViewModel

/**
 * ウォークスルー画面. 表示したことを保存し、次回の起動からは出さない.
 */
class OnboardingViewModel(private val createAppUseCase: CreateAppUseCase) : BaseViewModel(), LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // This runs each time an activity adds this view model as an observer.
        createAppUseCase.createApp()
    }
}
