/*
 * Pairs an address string with a mask string, both optional and stored exactly as given. Having no
 * primitive field, it keeps no flag array, and presence is only whether each string is null.
 * compareTo, equals and hashCode all follow the same pattern for each field: presence first, then
 * the value.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import util.HashUtils;

public class IPAddress {
    @TFieldMetadata(id=1)
    public String address;
    @TFieldMetadata(id=2)
    public String mask;

    /**
     * Orders by address, then mask; within a field a null sorts before a present string, and two
     * strings compare lexicographically. For example, ("a", null) sorts before ("a", "b"). other
     * must be non-null.
     */
    public int compareTo(Object other) {
        int lastComparison;
        if (getClass().equals(other.getClass())) {
            IPAddress typedOther = (IPAddress) other;
            lastComparison = TBaseHelper.compareTo(this.address != null, typedOther.address != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            // Presence has already matched, so both addresses are non-null inside this branch.
            if (this.address != null) {
                lastComparison = TBaseHelper.compareTo(this.address, typedOther.address);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.mask != null, typedOther.mask != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            // Both masks are null, so the objects tie.
            if (this.mask == null) {
                return 0;
            }
            lastComparison = TBaseHelper.compareTo(this.mask, typedOther.mask);
            if (lastComparison != 0) {
                return lastComparison;
            }
            return 0;
        }
        return HashUtils.compareClassName(other, getClass().getName());
    }

    /**
     * Each field matches when both are null or the strings are equal. A null field never matches a
     * set one, so ("a", null) and ("a", "b") are unequal.
     */
    public boolean equals(IPAddress iPAddress) {
        if (iPAddress == null) {
            return false;
        }
        boolean thisPresentAddress = this.address != null;
        boolean thatPresentAddress = iPAddress.address != null;
        if (thisPresentAddress || thatPresentAddress) {
            if (!(thisPresentAddress && thatPresentAddress)) {
                return false;
            }
            if (!this.address.equals(iPAddress.address)) {
                return false;
            }
        }
        boolean thisPresentMask = this.mask != null;
        boolean thatPresentMask = iPAddress.mask != null;
        if (thisPresentMask || thatPresentMask) {
            if (!(thisPresentMask && thatPresentMask)) {
                return false;
            }
            if (!this.mask.equals(iPAddress.mask)) {
                return false;
            }
        }
        return true;
    }

    public IPAddress() {
    }

    /**
     * Either argument may be null, leaving that field absent.
     */
    public IPAddress(String address, String mask) {
        this();
        this.address = address;
        this.mask = mask;
    }

    /**
     * Shares the immutable strings, so the copy is independent for any later reassignment; null
     * fields stay null.
     */
    public IPAddress(IPAddress other) {
        if (other.address != null) {
            this.address = other.address;
        }
        if (other.mask != null) {
            this.mask = other.mask;
        }
    }

    public IPAddress deepCopy() {
        return new IPAddress(this);
    }

    /**
     * Both fields become absent.
     */
    public void clear() {
        this.address = null;
        this.mask = null;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void unsetAddress() {
        this.address = null;
    }

    public boolean isSetAddress() {
        return this.address != null;
    }

    /**
     * Passing true leaves the address unchanged; only false clears it.
     */
    public void setAddressIsSet(boolean value) {
        if (!value) {
            this.address = null;
        }
    }

    public String getMask() {
        return this.mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public void unsetMask() {
        this.mask = null;
    }

    public boolean isSetMask() {
        return this.mask != null;
    }

    /**
     * As with the address, only false has an effect.
     */
    public void setMaskIsSet(boolean value) {
        if (!value) {
            this.mask = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof IPAddress) {
            return equals((IPAddress) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses a plain HashCodeBuilder rather than the HashUtils factory. Each field adds its
        // presence bit and then its text when present, matching the checks in equals.
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_address = this.address != null;
        builder.append(present_address);
        if (present_address) {
            builder.append(this.address);
        }
        boolean present_mask = this.mask != null;
        builder.append(present_mask);
        if (present_mask) {
            builder.append(this.mask);
        }
        return builder.toHashCode();
    }

    @Override
    public String toString() {
        // Builds IPAddress(address:…, mask:…) by hand, printing null for an absent field.
        StringBuffer sb = new StringBuffer("IPAddress(");
        sb.append("address:");
        if (this.address == null) {
            sb.append("null");
        } else {
            sb.append(this.address);
        }
        sb.append(", ");
        sb.append("mask:");
        if (this.mask == null) {
            sb.append("null");
        } else {
            sb.append(this.mask);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * No checks: either or both fields may be null.
     */
    public void validate() {
    }
}
