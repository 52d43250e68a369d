package com.amazon.storm.lightning.services.v2;

import org.apache.thrift.TEnum;

/**
 * Stands in for the Thrift enum LStateEventType of Amazon's Fire TV SDK (Lightning remote protocol), which the app's copy of the
 * SDK structs names but does not contain. Only the constant the structs use as their default
 * (Unknown) is here; the SDK's other constants are unknown, and so is the wire value of this one (0 is
 * assumed).
 */
public enum LStateEventType implements TEnum {
    Unknown(0);

    private final int value;

    LStateEventType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /** The constant with this wire value, or null if there is none. */
    public static LStateEventType findByValue(int value) {
        for (LStateEventType constant : values()) {
            if (constant.value == value) {
                return constant;
            }
        }
        return null;
    }
}
