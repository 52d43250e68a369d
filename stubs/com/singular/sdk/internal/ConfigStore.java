// Stand-in for the Singular SDK's stored configuration (kept in the SharedPreferences file "singular-config"
// as JSON); the Singular SDK is not served on Maven Central.
package com.singular.sdk.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigStore {
    static final String FILE = "singular-config";
    static final String KEY = "config";

    public JSONObject load(Context context) {
        String json = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(KEY, null);
        if (json == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            Utils.log.logException("stored configuration unreadable", e);
            return new JSONObject();
        }
    }

    public void save(Context context, JSONObject config) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(KEY, config.toString()).apply();
    }
}
