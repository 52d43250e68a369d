// Stand-in for the Singular SDK's base of API requests (BaseApi); the Singular SDK is not served on Maven
// Central. A request is a parameter map with a type and the time it was made, and can be written to JSON and
// read back (as the SDK does for its persistent queue).
package com.singular.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public abstract class BaseRequest extends ParamMap implements Endpoint {
    public final String type;
    public final long timestamp;

    public BaseRequest(String type, long timestamp) {
        this.type = type;
        this.timestamp = timestamp;
    }

    /** A request can be sent once it names the app's api key ("a"). */
    public final boolean isSendable() {
        return !Utils.isEmpty((String) get("a"));
    }

    public final String serialize() throws IOException {
        try {
            JSONObject params = new JSONObject();
            for (Object entry : entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                params.put((String) e.getKey(), e.getValue());
            }
            return new JSONObject().put("type", type).put("timestamp", timestamp).put("params", params).toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public static BaseRequest deserialize(String json) throws IOException {
        try {
            JSONObject object = new JSONObject(json);
            String type = object.getString("type");
            long timestamp = object.getLong("timestamp");
            BaseRequest request;
            if ("EVENT".equals(type)) {
                request = new EventRequest(timestamp);
            } else if (SessionEventData.TYPE.equals(type)) {
                request = new SessionEventData(timestamp);
            } else if (SET_DEVICE_FOR_CUSTOM_ID.equals(type)) {
                request = new SetDeviceForCustomIdRequest(type, timestamp);
            } else {
                throw new IOException("unknown request type " + type);
            }
            JSONObject params = object.getJSONObject("params");
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                request.putNonEmpty(key, params.getString(key));
            }
            return request;
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** Type of the custom-user-id request. */
    public static final String SET_DEVICE_FOR_CUSTOM_ID = "SET_DEVICE_FOR_CUSTOM_ID";
}
