/*
 * Completion callback for a topic subscription; it keeps the language topic name and logs a
 * warning when the subscription task fails, and does nothing on success.
 */
package jp.zennetor.app

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

class TopicSubscribeListener(private val language: String) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (!task.isSuccessful) {
            Timber.w("failed to subscribe topic: " + language)
        }
    }
}
