// Stand-in for the Singular SDK's handler of an API answer (Api.OnApiCallback); the Singular SDK is not served
// on Maven Central.
package com.singular.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiCallback {
    public final BaseRequest request;

    public ApiCallback(BaseRequest request) {
        this.request = request;
    }

    /**
     * True when the server took the request: HTTP 200 with {"status":"ok"}. Anything else leaves the
     * request to be sent again.
     */
    public boolean handle(SdkInstance sdk, int responseCode, String body) {
        if (responseCode != 200 || body == null) {
            return false;
        }
        try {
            boolean ok = "ok".equalsIgnoreCase(new JSONObject(body).optString("status"));
            if (!ok) {
                SdkInstance.logger.error(request.type + " refused: " + body);
            }
            return ok;
        } catch (JSONException e) {
            SdkInstance.logger.logException("unreadable answer to " + request.type, e);
            return false;
        }
    }
}
