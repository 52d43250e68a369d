/* Stand-in for com.google.android.gms.ads.ResponseInfo (Google Mobile Ads): the id of one answer and the adapter that gave it. */
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final String responseId;
    private final String adapterClassName;

    ResponseInfo(String responseId, String adapterClassName) {
        this.responseId = responseId;
        this.adapterClassName = adapterClassName;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getMediationAdapterClassName() {
        return adapterClassName;
    }

    @Override
    public String toString() {
        return "{ \"Response ID\": \"" + responseId + "\", \"Mediation Adapter Class Name\": \"" + adapterClassName + "\" }";
    }
}
