// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Play services auth, not served by any registry):
// the entry point of Google sign-in. The stand-in account of this installation is made once and kept in the app's
// SharedPreferences; its id token is made for the server client id the options ask for.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class GoogleSignIn {
    private static final String PREFERENCES = "com.google.android.gms.auth.standin";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /** The account of the last sign-in, or null when none was made. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences preferences = preferences(context);
        if (!preferences.getBoolean("signed_in", false)) {
            return null;
        }
        return new GoogleSignInAccount(preferences.getString("id", null), preferences.getString("id_token", null),
                preferences.getString("name", null), preferences.getString("email", null));
    }

    static void signIn(Context context, GoogleSignInOptions options) {
        SharedPreferences preferences = preferences(context);
        String id = preferences.getString("id", null);
        if (id == null) {
            id = Long.toString(100_000_000L + (UUID.randomUUID().getLeastSignificantBits() & 0xFFFFFFL));
        }
        preferences.edit()
                .putBoolean("signed_in", true)
                .putString("id", id)
                .putString("id_token", options.serverClientId == null ? null
                        : options.serverClientId + "." + UUID.randomUUID().toString().replace("-", ""))
                .putString("name", "Runner " + id)
                .putString("email", options.email ? "runner" + id + "@example.com" : null)
                .apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, 0);
    }
}
