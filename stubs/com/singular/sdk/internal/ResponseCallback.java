// Stand-in for the Singular SDK's callback for a server answer read into a map; the Singular SDK is not
// served on Maven Central.
package com.singular.sdk.internal;

import java.util.HashMap;

public interface ResponseCallback {
    void handleResponse(HashMap response);
}
