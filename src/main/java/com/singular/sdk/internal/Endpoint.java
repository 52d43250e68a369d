package com.singular.sdk.internal;

/**
 * Implemented by requests: supplies the endpoint path and the ApiCallback that reads the answer.
 */
public interface Endpoint {
    String getPath();

    ApiCallback createBuilder();
}
