package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 * Stand-in for Firebase Remote Config (firebase-config), whose values come from Google's servers.
 * No server is reached here: the values are the in-app defaults the app sets from an XML resource
 * (setDefaultsAsync, e.g. R.xml.remote_config_defaults: <defaultsMap><entry><key/><value/></entry>).
 * fetchAndActivate() succeeds with "nothing new activated" (false), so the app reads those
 * defaults; no real-time update ever arrives. A key without a default reads as false / 0 / "",
 * as in the real SDK. Only the members the app calls.
 */
public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new HashMap<>();
    private final CopyOnWriteArrayList<ConfigUpdateListener> updateListeners = new CopyOnWriteArrayList<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Reads the defaults from an XML resource of the application. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try {
            Map<String, String> read = readDefaults(applicationContext(), resourceId);
            synchronized (defaults) {
                defaults.putAll(read);
            }
            return Task.forResult(null);
        } catch (Exception e) {
            Log.w("FirebaseRemoteConfig", "setDefaultsAsync", e);
            return Task.forException(e);
        }
    }

    public Task<Boolean> fetchAndActivate() {
        return Task.forResult(Boolean.FALSE);
    }

    public Task<Boolean> activate() {
        return Task.forResult(Boolean.FALSE);
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        updateListeners.add(listener);
        return () -> updateListeners.remove(listener);
    }

    public String getString(String key) {
        synchronized (defaults) {
            String value = defaults.get(key);
            return value != null ? value : "";
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim().toLowerCase(java.util.Locale.ROOT);
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on") || value.equals("y");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    static Map<String, String> readDefaults(Context context, int resourceId) throws Exception {
        Map<String, String> result = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String key = null;
            String value = null;
            String tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null) {
                            result.put(key.trim(), value != null ? value : "");
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } finally {
            parser.close();
        }
        return result;
    }

    /**
     * The application, as the real SDK gets it from its init provider: the process's current
     * Application (ActivityThread.currentApplication()).
     */
    private static Context applicationContext() throws Exception {
        Class<?> activityThread = Class.forName("android.app.ActivityThread");
        Application application = (Application) activityThread.getMethod("currentApplication").invoke(null);
        if (application == null) {
            throw new IllegalStateException("no Application in this process");
        }
        return application;
    }
}
