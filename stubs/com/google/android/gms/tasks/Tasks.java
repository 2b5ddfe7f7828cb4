// Stand-in for com.google.android.gms.tasks.Tasks (Play services tasks, not served by any registry): makes the
// completed tasks that the Firebase stand-ins return.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Tasks {
    private Tasks() {
    }

    /** A task that has already succeeded with this result. */
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new CompletedTask<>();
    }

    private static final class CompletedTask<TResult> extends Task<TResult> {
        @Override
        public boolean isSuccessful() {
            return true;
        }

        @Override
        public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
            // Like the real tasks, listeners run on the main thread, after the caller returns.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(CompletedTask.this);
                }
            });
            return this;
        }
    }
}
