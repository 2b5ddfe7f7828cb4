/*
 * Forwards Android lifecycle events to OnboardingViewModel: callMethods runs onCreate only for
 * ON_CREATE, ignores every other event and any onAny dispatch, and lets an optional
 * MethodCallsLogger approve or block the call.
 */
package jp.zennetor.app.ui.onboarding;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OnboardingViewModel_LifecycleAdapter implements GeneratedAdapter {
  final OnboardingViewModel viewModel;

  OnboardingViewModel_LifecycleAdapter(OnboardingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // With no logger, onCreate runs unconditionally.
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        viewModel.onCreate();
      }
    }
  }
}
