package com.google.android.ump;

/* Stand-in for UMP's ConsentForm listener type; see ConsentInformation. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
