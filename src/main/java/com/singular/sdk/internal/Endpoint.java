package com.singular.sdk.internal;

import androidx.recyclerview.widget.ConnectionState;

/**
 * Implemented by requests: supplies the endpoint path and a ConnectionState.
 */
public interface Endpoint {
    String getPath();

    ConnectionState createBuilder();
}
