// Stand-in for io.repro.android.Repro (Repro analytics SDK, not served by any registry): setup is logged under the
// tag "Repro" instead of starting a session with the service.
package io.repro.android;

import android.app.Application;
import android.util.Log;

public final class Repro {
    private static final String TAG = "Repro";

    private Repro() {
    }

    public static void setup(Application application, String token) {
        Log.i(TAG, "setup: " + application.getPackageName());
    }
}
