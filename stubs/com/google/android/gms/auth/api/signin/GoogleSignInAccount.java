// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Play services auth, not served by any
// registry): a signed-in Google user.
package com.google.android.gms.auth.api.signin;

/**
 * Only four strings are kept here; the real account also holds a photo URL and scopes.
 */
public class GoogleSignInAccount {
    private final String id;
    private final String idToken;
    private final String displayName;
    private final String email;

    GoogleSignInAccount(String id, String idToken, String displayName, String email) {
        this.id = id;
        this.idToken = idToken;
        this.displayName = displayName;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}
