package com.amazon.frank.devicecontrol.rpc;

import org.apache.thrift.TEnum;

/**
 * Stands in for the Thrift enum NotificationLevel of Amazon's Fire TV device-control SDK ("Frank"),
 * which the app's copy of the SDK structs (NotificationInfo) names but does not contain. The app
 * names none of its constants, and their names and wire values are unknown, so none is declared
 * here; only getValue(), which NotificationInfo's hashCode() reads.
 */
public enum NotificationLevel implements TEnum {
    ;

    private final int value;

    NotificationLevel(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
