package app.logging;

import android.util.Log;

import com.google.android.gms.ads.ResponseInfo;

/**
 * Logs which response (id) and which mediation adapter answered an ad request, tagged with the ad's
 * name. A null response info is logged as such.
 */
public final class AdResponseLogger {
    private static final String TAG = "UniversalAdResponse";

    private AdResponseLogger() {
    }

    public static void logResponseInfo(ResponseInfo responseInfo, String adName) {
        if (responseInfo == null) {
            Log.i(TAG, adName + " responseInfo=null");
            return;
        }
        Log.i(TAG, adName + " responseId=" + responseInfo.getResponseId() + " adapter="
                + responseInfo.getMediationAdapterClassName());
    }
}
