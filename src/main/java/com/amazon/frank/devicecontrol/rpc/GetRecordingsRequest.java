/*
 * Carries a result code and an optional call id string in the same Thrift-style layout: field ids
 * from TFieldMetadata, a one-slot flag array recording whether the int code was set, and null
 * marking an absent call id. Constructors, setters and clear update that flag together with the
 * code. compareTo, equals, hashCode and toString read the flag or the nullness to decide how each
 * field takes part.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import util.HashUtils;

public class GetRecordingsRequest {
    /**
     * Index of the resultCode flag, matching isSetIndex on the field.
     */
    private static final int __RESULTCODE_ISSET_ID = 0;
    /**
     * A single flag, because callId can express absence through null.
     */
    private boolean[] __isset_vector = new boolean[1];
    @TFieldMetadata(id=2)
    public String callId;
    @TFieldMetadata(id=1, isSetIndex=0)
    public int resultCode;

    /**
     * Orders by resultCode when its flag is set, then by callId. A false flag or a null id sorts
     * first. Two ids compare lexicographically through TBaseHelper, so "a1" comes before "b0".
     * other must not be null.
     */
    public int compareTo(Object other) {
        int lastComparison;
        if (getClass().equals(other.getClass())) {
            GetRecordingsRequest typedOther = (GetRecordingsRequest) other;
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
            lastComparison = TBaseHelper.compareTo(this.callId != null, typedOther.callId != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            // Reached only when both call ids are null.
            if (this.callId == null) {
                return 0;
            }
            lastComparison = TBaseHelper.compareTo(this.callId, typedOther.callId);
            if (lastComparison != 0) {
                return lastComparison;
            }
            return 0;
        }
        return HashUtils.compareClassName(other, getClass().getName());
    }

    /**
     * Compares the raw codes and does not look at the set flag; call ids must both be null or be
     * equal strings.
     */
    public boolean equals(GetRecordingsRequest getRecordingsRequest) {
        if (getRecordingsRequest == null) {
            return false;
        }
        if (this.resultCode != getRecordingsRequest.resultCode) {
            return false;
        }
        boolean thisPresentCallId = this.callId != null;
        boolean thatPresentCallId = getRecordingsRequest.callId != null;
        if (thisPresentCallId || thatPresentCallId) {
            if (!(thisPresentCallId && thatPresentCallId)) {
                return false;
            }
            if (!this.callId.equals(getRecordingsRequest.callId)) {
                return false;
            }
        }
        return true;
    }

    public GetRecordingsRequest() {
    }

    public GetRecordingsRequest(int resultCode, String callId) {
        this();
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
        this.callId = callId;
    }

    /**
     * Copies the flag and the code. The string reference is shared, which is enough because String
     * is immutable. A null callId leaves the new field null.
     */
    public GetRecordingsRequest(GetRecordingsRequest other) {
        System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
        this.resultCode = other.resultCode;
        if (other.callId != null) {
            this.callId = other.callId;
        }
    }

    /**
     * Delegates to the copy constructor.
     */
    public GetRecordingsRequest deepCopy() {
        return new GetRecordingsRequest(this);
    }

    /**
     * Drops the flag, zeroes the code and removes the id, matching a no-arg instance.
     */
    public void clear() {
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.callId = null;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    /**
     * Any value, including 0, marks the code as present.
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
    }

    /**
     * Only the flag drops; the stored number stays, so getResultCode still returns the old value.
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

    public String getCallId() {
        return this.callId;
    }

    /**
     * Passing null has the same effect as unsetCallId.
     */
    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void unsetCallId() {
        this.callId = null;
    }

    public boolean isSetCallId() {
        return this.callId != null;
    }

    /**
     * true has no effect; only false clears the id.
     */
    public void setCallIdIsSet(boolean value) {
        if (!value) {
            this.callId = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GetRecordingsRequest) {
            return equals((GetRecordingsRequest) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes in the code, then the presence bit, then the id when it is present, mirroring the
        // fields that equals compares.
        HashCodeBuilder builder = HashUtils.newHashCodeBuilder(true);
        builder.append(this.resultCode);
        boolean present_callId = this.callId != null;
        builder.append(present_callId);
        if (present_callId) {
            builder.append(this.callId);
        }
        return builder.toHashCode();
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("GetRecordingsRequest(resultCode:");
        // Prints the code whether or not its flag is set, and passes the separator and the callId
        // label along.
        HashUtils.appendInt(sb, this.resultCode, ", ", "callId:");
        if (this.callId == null) {
            sb.append("null");
        } else {
            sb.append(this.callId);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required; validation always passes.
     */
    public void validate() {
    }
}
