// Stand-in for com.twitter.sdk.android.core.identity.TwitterAuthClient (Twitter Kit, not served by any registry).
// There is no Twitter here: authorize signs in this installation's stand-in account (made once, kept in the app's
// SharedPreferences) and hands its session to the callback on the main thread, as the real client does after its
// sign-in screen.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.UUID;

public class TwitterAuthClient {
    private static final int REQUEST_CODE = 140;
    private static final String PREFERENCES = "com.twitter.sdk.android.standin";

    public void authorize(Activity activity, final Callback<TwitterSession> callback) {
        SharedPreferences preferences = activity.getApplicationContext().getSharedPreferences(PREFERENCES, 0);
        long userId = preferences.getLong("user_id", 0L);
        if (userId == 0L) {
            userId = 1_000_000L + (UUID.randomUUID().getLeastSignificantBits() & 0xFFFFFL);
            preferences.edit()
                    .putLong("user_id", userId)
                    .putString("token", UUID.randomUUID().toString().replace("-", ""))
                    .putString("secret", UUID.randomUUID().toString().replace("-", ""))
                    .apply();
        }
        final TwitterSession session = new TwitterSession(
                new TwitterAuthToken(preferences.getString("token", ""), preferences.getString("secret", "")),
                userId, "runner" + userId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.success(new Result<>(session));
            }
        });
    }

    public int getRequestCode() {
        return REQUEST_CODE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The stand-in starts no sign-in screen, so no result comes back to it.
    }
}
