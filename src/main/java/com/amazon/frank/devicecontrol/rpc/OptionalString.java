/*
 * Wraps one nullable string as an RPC structure with field id 1, where null stands for an absent
 * value. Presence checks, comparison, equality, hashing and text output all branch on that null
 * test.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import util.HashUtils;

public class OptionalString {
    @TFieldMetadata(id = 1)
    public String value;

    /**
     * Sharing the source's String reference is enough because strings are immutable. The source
     * must not be null.
     */
    public OptionalString(OptionalString optionalString) {
        if (optionalString.value != null) {
            this.value = optionalString.value;
        }
    }

    public OptionalString(String value) {
        this();
        this.value = value;
    }

    public OptionalString() {
    }

    public void clear() {
        this.value = null;
    }

    public OptionalString deepCopy() {
        return new OptionalString(this);
    }

    public String getValue() {
        return this.value;
    }

    public boolean isSetValue() {
        return this.value != null;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Passing true does nothing; only false changes state, by clearing the value.
     */
    public void setValueIsSet(boolean value) {
        if (!value) {
            this.value = null;
        }
    }

    public void unsetValue() {
        this.value = null;
    }

    /**
     * An absent value sorts before a present one: null against "a" compares false with true and
     * returns a negative number. Two present values compare as strings, and two absent ones return
     * 0. Another class is ordered through HashUtils.compareClassName. other must not be null.
     */
    public int compareTo(Object other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison;
            OptionalString typedOther = (OptionalString) other;
            int lastComparison2 = TBaseHelper.compareTo(this.value != null, typedOther.value != null);
            if (lastComparison2 != 0) {
                return lastComparison2;
            }
            if (this.value != null) {
                lastComparison = TBaseHelper.compareTo(this.value, typedOther.value);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        return HashUtils.compareClassName(other, getClass().getName());
    }

    public void validate() {
    }

    /**
     * Two absent values are equal; otherwise both must be present and equal as strings.
     */
    public boolean equals(OptionalString that) {
        if (that == null) {
            return false;
        }
        boolean this_present_value = this.value != null;
        boolean that_present_value = that.value != null;
        if (this_present_value || that_present_value) {
            if (!this_present_value || !that_present_value || !this.value.equals(that.value)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Matches equals: it adds the presence flag, then the string only when it is present.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_value = this.value != null;
        builder.append(present_value);
        if (present_value) {
            builder.append(this.value);
        }
        return builder.toHashCode();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof OptionalString) {
            return equals((OptionalString) that);
        }
        return false;
    }

    /**
     * An absent value is written as the text null, so a value of null and a value of "null" print
     * alike.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("OptionalString(");
        sb.append("value:");
        if (this.value == null) {
            sb.append("null");
        } else {
            sb.append(this.value);
        }
        sb.append(")");
        return sb.toString();
    }
}
