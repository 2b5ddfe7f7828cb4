// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Play services auth, not served by any
// registry). There is no Google here: asking for the sign-in intent signs in this installation's stand-in account
// (see GoogleSignIn); the intent names the real sign-in action, which nothing on this machine handles, so the
// caller's activity result is what a test hands back.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public Intent getSignInIntent() {
        GoogleSignIn.signIn(context, options);
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
