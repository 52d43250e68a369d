/*
 * Pairs an integer result code (field id 1) with an optional recording id string (field id 2) as
 * an RPC structure. The code's set flag lives in slot 0 of __isset_vector and is kept by its
 * setter, clear and unset methods. The id counts as unset when null. compareTo reads the flag,
 * while equals and hashCode use only the code's value and the id.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import util.HashUtils;

public class RecordNowResult {
    /**
     * This is the slot of resultCode's flag in __isset_vector; the methods below use the literal
     * 0.
     */
    private static final int __RESULTCODE_ISSET_ID = 0;
    private boolean[] __isset_vector;
    @TFieldMetadata(id = 2)
    public String recordingId;
    @TFieldMetadata(id = 1, isSetIndex = 0)
    public int resultCode;

    public RecordNowResult() {
        this.__isset_vector = new boolean[1];
    }

    /**
     * The flag is copied before the fields so the copy reports the same set state; the id String
     * is shared, which strings allow because they are immutable.
     */
    public RecordNowResult(RecordNowResult recordNowResult) {
        this.__isset_vector = new boolean[1];
        System.arraycopy(recordNowResult.__isset_vector, 0, this.__isset_vector, 0, recordNowResult.__isset_vector.length);
        this.resultCode = recordNowResult.resultCode;
        if (recordNowResult.recordingId != null) {
            this.recordingId = recordNowResult.recordingId;
        }
    }

    /**
     * resultCode is marked set even when it is 0, while a null recordingId stays unset.
     */
    public RecordNowResult(int resultCode, String recordingId) {
        this();
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
        this.recordingId = recordingId;
    }

    public void clear() {
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.recordingId = null;
    }

    public RecordNowResult deepCopy() {
        return new RecordNowResult(this);
    }

    public String getRecordingId() {
        return this.recordingId;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public boolean isSetRecordingId() {
        return this.recordingId != null;
    }

    public boolean isSetResultCode() {
        return this.__isset_vector[0];
    }

    public void setRecordingId(String recordingId) {
        this.recordingId = recordingId;
    }

    public void setRecordingIdIsSet(boolean value) {
        if (!value) {
            this.recordingId = null;
        }
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
    }

    public void setResultCodeIsSet(boolean value) {
        this.__isset_vector[0] = value;
    }

    public void unsetRecordingId() {
        this.recordingId = null;
    }

    /**
     * Only the flag is cleared; resultCode keeps its value and still counts in equals and
     * hashCode.
     */
    public void unsetResultCode() {
        this.__isset_vector[0] = false;
    }

    /**
     * Orders first by resultCode, unset before set and then numerically, then by recordingId, null
     * before non-null and then as strings. Example: set codes 1 and 2 return a negative result
     * whatever the ids hold. Another class goes through HashUtils.compareClassName.
     */
    public int compareTo(Object other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison;
            RecordNowResult typedOther = (RecordNowResult) other;
            int lastComparison2 = TBaseHelper.compareTo(this.__isset_vector[0], typedOther.__isset_vector[0]);
            if (lastComparison2 != 0) {
                return lastComparison2;
            }
            if (this.__isset_vector[0]) {
                lastComparison = TBaseHelper.compareTo(this.resultCode, typedOther.resultCode);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison2 = TBaseHelper.compareTo(this.recordingId != null, typedOther.recordingId != null);
            if (lastComparison2 != 0) {
                return lastComparison2;
            }
            if (this.recordingId != null) {
                lastComparison = TBaseHelper.compareTo(this.recordingId, typedOther.recordingId);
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
     * The result code is checked first, by value only, regardless of its flag; then the ids must
     * be both null or equal strings.
     */
    public boolean equals(RecordNowResult that) {
        if (that == null || this.resultCode != that.resultCode) {
            return false;
        }
        boolean this_present_recordingId = this.recordingId != null;
        boolean that_present_recordingId = that.recordingId != null;
        if (this_present_recordingId || that_present_recordingId) {
            if (!this_present_recordingId || !that_present_recordingId || !this.recordingId.equals(that.recordingId)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * z ends up equal to z2, so the recording id is appended only when non-null, after its
     * presence flag. The builder comes from HashUtils with the argument true before the code is
     * added.
     */
    @Override
    public int hashCode() {
        boolean z = true;
        HashCodeBuilder builder = HashUtils.newHashCodeBuilder(true);
        builder.append(this.resultCode);
        boolean z2 = this.recordingId != null;
        builder.append(z2);
        if (!z2) {
            z = false;
        }
        if (z) {
            builder.append(this.recordingId);
        }
        return builder.toHashCode();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof RecordNowResult) {
            return equals((RecordNowResult) that);
        }
        return false;
    }

    /**
     * resultCode is printed whatever its flag; the separator and the recordingId label are handed
     * to HashUtils.appendInt.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("RecordNowResult(");
        sb.append("resultCode:");
        HashUtils.appendInt(sb, this.resultCode, ", ", "recordingId:");
        if (this.recordingId == null) {
            sb.append("null");
        } else {
            sb.append(this.recordingId);
        }
        sb.append(")");
        return sb.toString();
    }
}
