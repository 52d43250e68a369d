package app.tracking;

import android.os.Bundle;

import com.singular.sdk.internal.RawEvent;
import com.singular.sdk.internal.SdkInstance;

import org.json.JSONException;
import org.json.JSONObject;

import singular.SingularHolder;

/**
 * The app's second tracker: the events, ad revenue and purchases AnalyticsTracker reports also go
 * to the Singular SDK (as its events, each with its attributes as JSON). Nothing is sent while the
 * SDK is not started.
 */
public final class ViewBindings {
    /** Singular's event name for ad revenue the app reports itself. */
    private static final String AD_REVENUE_EVENT = "__ADMON_USER_LEVEL_REVENUE__";

    private ViewBindings() {
    }

    public static void trackEvent(Bundle params, String eventName) {
        JSONObject json = new JSONObject();
        if (params != null) {
            for (String key : params.keySet()) {
                put(json, key, params.get(key));
            }
        }
        send(eventName, json);
    }

    public static void trackAdRevenue(String currency, double amount) {
        send(AD_REVENUE_EVENT, revenue(currency, amount));
    }

    public static void trackPurchase(String eventName, String currency, double amount, Object purchase) {
        send(eventName, revenue(currency, amount));
    }

    private static JSONObject revenue(String currency, double amount) {
        JSONObject json = new JSONObject();
        put(json, "pcc", currency);
        put(json, "r", amount);
        put(json, "is_revenue_event", true);
        return json;
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void send(String eventName, JSONObject attributes) {
        SdkInstance instance = SingularHolder.instance;
        if (instance == null) {
            return;
        }
        instance.processEvent(new RawEvent(eventName, attributes.toString()));
    }
}
