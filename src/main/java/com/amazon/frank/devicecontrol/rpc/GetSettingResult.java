/*
 * Wraps a result code and an optional string value, declared in field-id order. A one-slot flag
 * array records whether the int code was set, and a null value means the value is absent. The
 * constructors and setResultCode raise the flag, while clear and unsetResultCode lower it.
 * compareTo consults the flag, but equals and hashCode use the raw code.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import util.HashUtils;

public class GetSettingResult {
    /**
     * Position of the resultCode flag, equal to isSetIndex on the field.
     */
    private static final int __RESULTCODE_ISSET_ID = 0;
    /**
     * One flag is enough, since value uses null for absence.
     */
    private boolean[] __isset_vector = new boolean[1];
    @TFieldMetadata(id=1, isSetIndex=0)
    public int resultCode;
    @TFieldMetadata(id=2)
    public String value;

    /**
     * Compares the flags first, then the codes if both are set; codes 1 and 2 give a negative
     * result. Next it orders a null value before a present one, and finally compares the strings.
     * other must be non-null.
     */
    public int compareTo(Object other) {
        int lastComparison;
        if (getClass().equals(other.getClass())) {
            GetSettingResult typedOther = (GetSettingResult) other;
            lastComparison = TBaseHelper.compareTo(this.__isset_vector[0], typedOther.__isset_vector[0]);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.__isset_vector[0]) {
                lastComparison = TBaseHelper.compareTo(this.resultCode, typedOther.resultCode);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.value != null, typedOther.value != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            // Both values are null at this point, so the objects tie.
            if (this.value == null) {
                return 0;
            }
            lastComparison = TBaseHelper.compareTo(this.value, typedOther.value);
            if (lastComparison != 0) {
                return lastComparison;
            }
            return 0;
        }
        return HashUtils.compareClassName(other, getClass().getName());
    }

    /**
     * Codes are compared even when unset. Values match only if both are null or String.equals
     * holds, which is case-sensitive.
     */
    public boolean equals(GetSettingResult getSettingResult) {
        if (getSettingResult == null) {
            return false;
        }
        if (this.resultCode != getSettingResult.resultCode) {
            return false;
        }
        boolean thisPresentValue = this.value != null;
        boolean thatPresentValue = getSettingResult.value != null;
        if (thisPresentValue || thatPresentValue) {
            if (!(thisPresentValue && thatPresentValue)) {
                return false;
            }
            if (!this.value.equals(getSettingResult.value)) {
                return false;
            }
        }
        return true;
    }

    public GetSettingResult() {
    }

    public GetSettingResult(int resultCode, String value) {
        this();
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
        this.value = value;
    }

    /**
     * Copies the flag array and the code and shares the value reference, which is immutable. A
     * null value stays null.
     */
    public GetSettingResult(GetSettingResult other) {
        System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
        this.resultCode = other.resultCode;
        if (other.value != null) {
            this.value = other.value;
        }
    }

    public GetSettingResult deepCopy() {
        return new GetSettingResult(this);
    }

    /**
     * Resets to the freshly constructed state.
     */
    public void clear() {
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.value = null;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    /**
     * Records the code and marks it set, so compareTo then orders by it.
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
    }

    /**
     * Lowers the flag without touching the stored code.
     */
    public void unsetResultCode() {
        this.__isset_vector[0] = false;
    }

    public boolean isSetResultCode() {
        return this.__isset_vector[0];
    }

    public void setResultCodeIsSet(boolean value) {
        this.__isset_vector[0] = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Assigning null is the same as unsetValue.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public void unsetValue() {
        this.value = null;
    }

    public boolean isSetValue() {
        return this.value != null;
    }

    /**
     * Only false has an effect, clearing the value.
     */
    public void setValueIsSet(boolean value) {
        if (!value) {
            this.value = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GetSettingResult) {
            return equals((GetSettingResult) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the code, the presence bit of value and, when present, the value, in step with
        // equals.
        HashCodeBuilder builder = HashUtils.newHashCodeBuilder(true);
        builder.append(this.resultCode);
        boolean present_value = this.value != null;
        builder.append(present_value);
        if (present_value) {
            builder.append(this.value);
        }
        return builder.toHashCode();
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("GetSettingResult(resultCode:");
        // The code and the value label are appended through HashUtils, followed by the value or
        // the word null.
        HashUtils.appendInt(sb, this.resultCode, ", ", "value:");
        if (this.value == null) {
            sb.append("null");
        } else {
            sb.append(this.value);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Accepts every state, including a null value.
     */
    public void validate() {
    }
}
