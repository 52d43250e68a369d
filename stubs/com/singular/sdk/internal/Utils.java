// Stand-in for the Singular SDK's helpers (com.singular.sdk.internal.Utils); the Singular SDK is not served
// on Maven Central.
package com.singular.sdk.internal;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Utils {
    public static final SingularLog log = new SingularLog(Utils.class.getSimpleName());

    private Utils() {
    }

    /** True for null and for the empty string. */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** The throwable with its stack trace, as printStackTrace writes it. */
    public static String throwableToString(Throwable throwable) {
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
