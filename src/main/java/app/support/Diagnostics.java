/*
 * Holds the app-wide Firebase Analytics and Crashlytics handles, which are fetched once when the
 * class loads. It also offers a helper that tags crash reports with a custom key.
 */
package app.support;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
import kotlin.jvm.internal.Intrinsics;

public abstract class Diagnostics {

    public static final FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);

    public static final FirebaseCrashlytics crashlytics = FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE);

    public static void setCustomKey(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // A null value fails the check above before Crashlytics sees it.
        crashlytics.setCustomKey(key, value);
    }
}
