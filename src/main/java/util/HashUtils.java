package util;

import com.amazon.whisperplay.thrift.HashCodeBuilder;

/**
 * Steps that R8 pulled out of the compareTo, hashCode and toString methods of the WhisperPlay
 * Thrift structs (com.amazon.frank.devicecontrol.rpc, com.amazon.storm.lightning.services.v2).
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * compareTo of two structs of different classes: orders them by class name, this struct's
     * class name against the other object's.
     */
    public static int compareClassName(Object other, String className) {
        return className.compareTo(other.getClass().getName());
    }

    /**
     * Start of hashCode(): a new builder that already holds the presence flag of the first field.
     */
    public static HashCodeBuilder newHashCodeBuilder(boolean firstPresent) {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(firstPresent);
        return builder;
    }

    /** toString(): appends a field's value, the separator and the next field's label. */
    public static void appendInt(StringBuffer sb, int value, String separator, String nextLabel) {
        sb.append(value);
        sb.append(separator);
        sb.append(nextLabel);
    }

    /** toString(): appends a field's value, the separator and the next field's label. */
    public static void appendLong(StringBuffer sb, long value, String separator, String nextLabel) {
        sb.append(value);
        sb.append(separator);
        sb.append(nextLabel);
    }
}
