// Stand-in for com.google.android.gms.tasks.Task (Play services tasks, not served by any registry): the result of
// an asynchronous call, with the members the app calls.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    /** Calls the listener on the main thread once the task is complete (at once posted, if it already is). */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
