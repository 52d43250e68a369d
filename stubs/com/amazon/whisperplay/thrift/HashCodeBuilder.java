package com.amazon.whisperplay.thrift;

/**
 * Stands in for HashCodeBuilder of Amazon's WhisperPlay SDK (its fork of Apache Thrift, not served
 * by any registry), which carries commons-lang's HashCodeBuilder for the hashCode() of its generated
 * structs. Same arithmetic as commons-lang (start 17, multiplier 37); only the members the structs
 * call.
 */
public class HashCodeBuilder {
    private static final int MULTIPLIER = 37;

    private int total = 17;

    public HashCodeBuilder append(boolean value) {
        total = total * MULTIPLIER + (value ? 0 : 1);
        return this;
    }

    public HashCodeBuilder append(int value) {
        total = total * MULTIPLIER + value;
        return this;
    }

    public HashCodeBuilder append(long value) {
        total = total * MULTIPLIER + (int) (value ^ (value >> 32));
        return this;
    }

    public HashCodeBuilder append(Object object) {
        total = total * MULTIPLIER + (object == null ? 0 : object.hashCode());
        return this;
    }

    public int toHashCode() {
        return total;
    }
}
