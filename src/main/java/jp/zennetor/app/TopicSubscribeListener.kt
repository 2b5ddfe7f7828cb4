package jp.zennetor.app

import com.google.android.gms.tasks.c_2
import com.google.android.gms.tasks.g_2

class TopicSubscribeListener(private val language: String) : c_2<Void> {
    override fun onComplete(task: g_2<Void>) {
        // A failed subscription is only logged, with no retry.
        if (!task.q()) {
            k.a.a.f("failed to subscribe topic: " + language)
        }
    }
}
