package app.dispatch;

/**
 * String-building shortcuts the compiler emitted for string templates ("a" + n + "b").
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends the port and the path to "scheme://host:" and returns the text. */
    public static String buildUrl(StringBuilder sb, int port, String path) {
        sb.append(port);
        sb.append(path);
        return sb.toString();
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendValue(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
