// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase, not served by any registry): it
// fetches nothing, so every value is the in-app default that setDefaultsAsync read from the app's XML resource
// (<defaultsMap><entry><key>..</key><value>..</value></entry></defaultsMap>), or "" for an unknown key.
package com.google.firebase.remoteconfig;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static FirebaseRemoteConfig sInstance;

    private final FirebaseApp app;
    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    /** The instance of the default FirebaseApp; FirebaseApp.initializeApp must have run. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (sInstance == null || sInstance.app != app) {
            sInstance = new FirebaseRemoteConfig(app);
        }
        return sInstance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        Log.d(TAG, "setConfigSettingsAsync: " + settings);
        return Tasks.forResult(null);
    }

    /** Replaces the defaults with the entries of this XML resource. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = parseDefaults(app.getApplicationContext().getResources(), resourceId);
        synchronized (this) {
            defaults.clear();
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    public String getString(String key) {
        synchronized (this) {
            String value = defaults.get(key);
            return value != null ? value : "";
        }
    }

    private static Map<String, String> parseDefaults(Resources resources, int resourceId) {
        Map<String, String> result = new HashMap<>();
        XmlResourceParser xml = resources.getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            int event = xml.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName())) {
                        if (key != null && value != null) {
                            result.put(key, value);
                        } else {
                            Log.w(TAG, "An entry in the defaults XML lacks a key or a value.");
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = xml.getText();
                    } else if ("value".equals(tag)) {
                        value = xml.getText();
                    }
                }
                event = xml.next();
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e(TAG, "Encountered an error while parsing the defaults XML file.", e);
        } finally {
            xml.close();
        }
        return result;
    }
}
