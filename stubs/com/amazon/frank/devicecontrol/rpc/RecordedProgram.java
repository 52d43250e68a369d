package com.amazon.frank.devicecontrol.rpc;

/**
 * Stands in for the struct RecordedProgram of Amazon's Fire TV device-control SDK ("Frank"), which the app's
 * copy of the SDK structs names but does not contain. The app reads none of its fields, and they
 * are unknown, so this holds none: only the copy constructor the other structs deep-copy
 * it with and compareTo.
 */
public class RecordedProgram {
    public RecordedProgram(RecordedProgram other) {
    }

    /**
     * Generated-struct order: other classes by class name; with no known fields, two of this
     * class compare equal.
     */
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        return 0;
    }
}
