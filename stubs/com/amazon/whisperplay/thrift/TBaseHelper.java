package com.amazon.whisperplay.thrift;

import java.nio.ByteBuffer;

/**
 * Stands in for TBaseHelper of Amazon's WhisperPlay SDK (its fork of Apache Thrift, not served by
 * any registry). Most of the SDK's structs are pointed at libthrift's org.apache.thrift.TBaseHelper,
 * which has the same compareTo helpers; this one is for LEncryptedInputConnection, whose toString()
 * prints byte[] fields into a StringBuffer, which libthrift's helper (ByteBuffer into a
 * StringBuilder) does not take. Only the members that struct calls; each does what libthrift's does.
 */
public final class TBaseHelper {
    private TBaseHelper() {
    }

    public static int compareTo(boolean a, boolean b) {
        return org.apache.thrift.TBaseHelper.compareTo(a, b);
    }

    public static int compareTo(byte[] a, byte[] b) {
        return org.apache.thrift.TBaseHelper.compareTo(a, b);
    }

    /** The bytes in hex, space-separated, cut off after 128 bytes, as libthrift prints binary fields. */
    public static void toString(byte[] bytes, StringBuffer sb) {
        StringBuilder hex = new StringBuilder();
        org.apache.thrift.TBaseHelper.toString(ByteBuffer.wrap(bytes), hex);
        sb.append(hex);
    }
}
