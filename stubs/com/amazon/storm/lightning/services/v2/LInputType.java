package com.amazon.storm.lightning.services.v2;

import org.apache.thrift.TEnum;

/**
 * Stands in for the Thrift enum LInputType of Amazon's Fire TV SDK (Lightning remote protocol), which the app's copy of the
 * SDK structs names but does not contain. Only the constant the structs use as their default
 * (EV_BTN) is here; the SDK's other constants are unknown, and so is the wire value of this one (0 is
 * assumed).
 */
public enum LInputType implements TEnum {
    EV_BTN(0);

    private final int value;

    LInputType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /** The constant with this wire value, or null if there is none. */
    public static LInputType findByValue(int value) {
        for (LInputType constant : values()) {
            if (constant.value == value) {
                return constant;
            }
        }
        return null;
    }
}
