// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase, not served by any registry): it
// fetches nothing over the network. The server's part is a file on this machine: the Java system property
// zennetor.remote.config names a java.util.Properties file (UTF-8) of keys and values, read on each getString, whose
// values win over the in-app defaults that setDefaultsAsync read from the app's XML resource
// (<defaultsMap><entry><key>..</key><value>..</value></entry></defaultsMap>). Without the property every value is
// such a default, or "" for an unknown key.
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
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    /** The system property naming the file of the values the server sets. */
    private static final String SERVER_VALUES_PROPERTY = "zennetor.remote.config";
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
        String served = serverValues().getProperty(key);
        if (served != null) {
            return served;
        }
        synchronized (this) {
            String value = defaults.get(key);
            return value != null ? value : "";
        }
    }

    /** The values the server sets: the file that zennetor.remote.config names, or none without the property. */
    private static Properties serverValues() {
        Properties values = new Properties();
        String path = System.getProperty(SERVER_VALUES_PROPERTY);
        if (path != null) {
            try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
                values.load(reader);
            } catch (IOException e) {
                Log.e(TAG, "Encountered an error while reading the server's values from " + path, e);
            }
        }
        return values;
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
