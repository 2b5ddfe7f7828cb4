/*
 * Forwards lifecycle events from a LifecycleOwner to the wrapped MainViewModel. It calls onResume
 * when ON_RESUME arrives and ignores every other event.
 */
package jp.zennetor.app.ui.main;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MainViewModel_LifecycleAdapter implements GeneratedAdapter {
    final MainViewModel viewModel;

    MainViewModel_LifecycleAdapter(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // A call flagged onAny returns at once, so ON_RESUME delivered with onAny set to true does
        // not trigger onResume.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            // With no logger, onResume always runs; otherwise it runs only when approveCall
            // returns true.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                viewModel.onResume();
            }
        }
    }
}
