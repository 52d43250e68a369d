/*
 * Holds the outcome of a request that returns a list of recording instructions: an int result code
 * and an optional RecordingInstructionList. Because an int cannot be null, the code's presence is
 * kept in a boolean flag slot, while the list counts as present whenever its reference is
 * non-null. The copy constructor and deepCopy duplicate the nested list rather than share it.
 * equals and hashCode compare the stored code whatever its flag, whereas compareTo consults the
 * flag first.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import util.HashUtils;

public class RecordingInstructionListResult {

    /**
     * Presence of this field lives in slot 0 of __isset_vector, so a stored 0 can still be told
     * apart from "never set".
     */
    @TFieldMetadata(id = 1, isSetIndex = 0)
    public int resultCode;

    /**
     * No flag slot; null means absent.
     */
    @TFieldMetadata(id = 2)
    public RecordingInstructionList recordingInstructionList;
    private static final int __RESULTCODE_ISSET_ID = 0;
    private boolean[] __isset_vector = new boolean[1];

    public RecordingInstructionListResult() {}

    /**
     * Marks the code as set even when it is 0, but a null list passed here leaves the list absent.
     */
    public RecordingInstructionListResult(int resultCode, RecordingInstructionList recordingInstructionList) {
        this();
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
        this.recordingInstructionList = recordingInstructionList;
    }

    /**
     * Copies the flag array first, then builds a new nested list through its own copy constructor,
     * so changes to the copy's list do not reach the source; a null list stays null.
     */
    public RecordingInstructionListResult(RecordingInstructionListResult __thriftOther) {
        boolean[] __this__isset_vector = this.__isset_vector;
        boolean[] __other__isset_vector = __thriftOther.__isset_vector;
        System.arraycopy(__other__isset_vector, 0, __this__isset_vector, 0, __other__isset_vector.length);
        this.resultCode = __thriftOther.resultCode;
        if (__thriftOther.recordingInstructionList != null) {
            this.recordingInstructionList = new RecordingInstructionList(__thriftOther.recordingInstructionList);
        }
    }

    /**
     * Returns both fields to their unset defaults: flag false, code 0, list null.
     */
    public void clear() {
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.recordingInstructionList = null;
    }

    public RecordingInstructionListResult deepCopy() {
        return new RecordingInstructionListResult(this);
    }

    public RecordingInstructionList getRecordingInstructionList() {
        return this.recordingInstructionList;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public boolean isSetRecordingInstructionList() {
        return this.recordingInstructionList != null;
    }

    public boolean isSetResultCode() {
        return this.__isset_vector[0];
    }

    public void setRecordingInstructionList(RecordingInstructionList recordingInstructionList) {
        this.recordingInstructionList = recordingInstructionList;
    }

    /**
     * Passing true does nothing; the list only becomes present by assigning a non-null value.
     */
    public void setRecordingInstructionListIsSet(boolean flag) {
        if (!flag) {
            this.recordingInstructionList = null;
        }
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
    }

    public void setResultCodeIsSet(boolean flag) {
        this.__isset_vector[0] = flag;
    }

    public void unsetRecordingInstructionList() {
        this.recordingInstructionList = null;
    }

    /**
     * Clears only the flag; the old code value stays and is still used by equals, hashCode and
     * toString.
     */
    public void unsetResultCode() {
        this.__isset_vector[0] = false;
    }

    public void validate() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null) {
            return (obj instanceof RecordingInstructionListResult)
                ? equals((RecordingInstructionListResult) obj) : false;
        }
        return false;
    }

    public boolean equals(RecordingInstructionListResult recordingInstructionListResult) {
        if (recordingInstructionListResult == null) {
            return false;
        } else if (this.resultCode != recordingInstructionListResult.resultCode) {
            return false;
        } else {
            boolean present_recordingInstructionList = this.recordingInstructionList != null;
            boolean present_recordingInstructionList2 = recordingInstructionListResult.recordingInstructionList != null;
            // Both lists absent counts as equal, exactly one absent as unequal, and both present
            // delegates to the list's equals.
            if (present_recordingInstructionList || present_recordingInstructionList2) {
                if (present_recordingInstructionList && present_recordingInstructionList2) {
                    if (!this.recordingInstructionList.equals(recordingInstructionListResult.recordingInstructionList)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }
    }

    public int hashCode() {
        HashCodeBuilder builder = HashUtils.newHashCodeBuilder(true);
        builder.append(this.resultCode);
        boolean present_recordingInstructionList = this.recordingInstructionList != null;
        // Adding the presence boolean before the list keeps a null list and a present one from
        // hashing alike.
        builder.append(present_recordingInstructionList);
        if (present_recordingInstructionList) {
            builder.append(this.recordingInstructionList);
        }
        return builder.toHashCode();
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("RecordingInstructionListResult(resultCode:");
        HashUtils.appendInt(stringBuffer, this.resultCode, ", ", "recordingInstructionList:");
        RecordingInstructionList recordingInstructionList = this.recordingInstructionList;
        // A missing list is printed as the literal text null.
        if (recordingInstructionList == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(recordingInstructionList);
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }

    /**
     * Orders by class name for other classes, then code flag, then code value, then list presence,
     * then the lists themselves; a null obj throws NullPointerException from getClass.
     */
    public int compareTo(Object obj) {
        if (!getClass().equals(obj.getClass())) {
            return HashUtils.compareClassName(obj, getClass().getName());
        }
        RecordingInstructionListResult other = (RecordingInstructionListResult) obj;
        // Boolean comparison puts an unset code before a set one.
        int lastComparison = TBaseHelper.compareTo(this.__isset_vector[0], other.__isset_vector[0]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The value is compared only when both flags are set, so two unset instances tie here even
        // if their stored codes differ.
        if (this.__isset_vector[0] && (lastComparison = TBaseHelper.compareTo(this.resultCode, other.resultCode)) != 0) {
            return lastComparison;
        }
        int lastComparison2 = TBaseHelper.compareTo(this.recordingInstructionList != null, other.recordingInstructionList != null);
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        RecordingInstructionList recordingInstructionList = this.recordingInstructionList;
        // At this point both lists are null or both are present; the null case ties with 0.
        if (recordingInstructionList == null || (lastComparison2 = recordingInstructionList.compareTo(other.recordingInstructionList)) == 0) {
            return 0;
        }
        return lastComparison2;
    }
}
