// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, not served by any
// registry): topic subscriptions are checked and logged under the tag "FirebaseMessaging", and the returned task
// has already succeeded.
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.regex.Pattern;

public class FirebaseMessaging {
    private static final String TAG = "FirebaseMessaging";
    private static final String TOPIC_PREFIX = "/topics/";
    private static final Pattern TOPIC_NAME_PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    private static FirebaseMessaging sInstance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseMessaging();
        }
        return sInstance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        if (topic != null && topic.startsWith(TOPIC_PREFIX)) {
            topic = topic.substring(TOPIC_PREFIX.length());
        }
        if (topic == null || !TOPIC_NAME_PATTERN.matcher(topic).matches()) {
            throw new IllegalArgumentException("Invalid topic name: " + topic
                    + " does not match the allowed format " + TOPIC_NAME_PATTERN.pattern());
        }
        Log.i(TAG, "subscribeToTopic: " + topic);
        return Tasks.forResult(null);
    }
}
