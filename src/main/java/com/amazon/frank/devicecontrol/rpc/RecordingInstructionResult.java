/*
 * Wraps the result of a request that yields a single recording instruction: an int result code
 * plus an optional RecordingInstruction. The code's presence is held in a one-slot boolean array,
 * while the instruction is present exactly when its reference is non-null. Copying goes through
 * the copy constructor, which also copies the nested instruction. equals and hashCode look at the
 * stored code regardless of its flag, but compareTo orders by the flag before the value.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import util.HashUtils;

public class RecordingInstructionResult {

    /**
     * Tracked by slot 0 of __isset_vector, since a primitive int has no null to signal absence.
     */
    @TFieldMetadata(id = 1, isSetIndex = 0)
    public int resultCode;

    /**
     * Absent when null; it has no flag slot.
     */
    @TFieldMetadata(id = 2)
    public RecordingInstruction recordingInstruction;
    private static final int __RESULTCODE_ISSET_ID = 0;
    private boolean[] __isset_vector = new boolean[1];

    public RecordingInstructionResult() {}

    /**
     * The code is flagged as set for any value, including 0; a null instruction remains absent.
     */
    public RecordingInstructionResult(int resultCode, RecordingInstruction recordingInstruction) {
        this();
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
        this.recordingInstruction = recordingInstruction;
    }

    /**
     * Flags are copied before the fields; the instruction is rebuilt through its copy constructor
     * so the two objects do not share it, and null stays null.
     */
    public RecordingInstructionResult(RecordingInstructionResult __thriftOther) {
        boolean[] __this__isset_vector = this.__isset_vector;
        boolean[] __other__isset_vector = __thriftOther.__isset_vector;
        System.arraycopy(__other__isset_vector, 0, __this__isset_vector, 0, __other__isset_vector.length);
        this.resultCode = __thriftOther.resultCode;
        if (__thriftOther.recordingInstruction != null) {
            this.recordingInstruction = new RecordingInstruction(__thriftOther.recordingInstruction);
        }
    }

    /**
     * Leaves the flag false, the code 0 and the instruction null.
     */
    public void clear() {
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.recordingInstruction = null;
    }

    public RecordingInstructionResult deepCopy() {
        return new RecordingInstructionResult(this);
    }

    public RecordingInstruction getRecordingInstruction() {
        return this.recordingInstruction;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public boolean isSetRecordingInstruction() {
        return this.recordingInstruction != null;
    }

    public boolean isSetResultCode() {
        return this.__isset_vector[0];
    }

    public void setRecordingInstruction(RecordingInstruction recordingInstruction) {
        this.recordingInstruction = recordingInstruction;
    }

    /**
     * Only false has an effect; presence otherwise follows from assigning a non-null instruction.
     */
    public void setRecordingInstructionIsSet(boolean flag) {
        if (!flag) {
            this.recordingInstruction = null;
        }
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
    }

    public void setResultCodeIsSet(boolean flag) {
        this.__isset_vector[0] = flag;
    }

    public void unsetRecordingInstruction() {
        this.recordingInstruction = null;
    }

    /**
     * Only the flag is cleared; the stored code keeps its value and still affects equality and
     * hashing.
     */
    public void unsetResultCode() {
        this.__isset_vector[0] = false;
    }

    public void validate() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null) {
            return (obj instanceof RecordingInstructionResult)
                ? equals((RecordingInstructionResult) obj) : false;
        }
        return false;
    }

    public boolean equals(RecordingInstructionResult recordingInstructionResult) {
        if (recordingInstructionResult == null) {
            return false;
        } else if (this.resultCode != recordingInstructionResult.resultCode) {
            return false;
        } else {
            boolean present_recordingInstruction = this.recordingInstruction != null;
            boolean present_recordingInstruction2 = recordingInstructionResult.recordingInstruction != null;
            // Two null instructions match, one null against a present one does not, and two
            // present ones defer to the instruction's equals.
            if (present_recordingInstruction || present_recordingInstruction2) {
                if (present_recordingInstruction && present_recordingInstruction2) {
                    if (!this.recordingInstruction.equals(recordingInstructionResult.recordingInstruction)) {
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
        boolean present_recordingInstruction = this.recordingInstruction != null;
        // The presence flag is hashed first so a missing instruction yields a different hash from
        // a present one.
        builder.append(present_recordingInstruction);
        if (present_recordingInstruction) {
            builder.append(this.recordingInstruction);
        }
        return builder.toHashCode();
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("RecordingInstructionResult(resultCode:");
        HashUtils.appendInt(stringBuffer, this.resultCode, ", ", "recordingInstruction:");
        RecordingInstruction recordingInstruction = this.recordingInstruction;
        // A null instruction renders as the text null.
        if (recordingInstruction == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(recordingInstruction);
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }

    /**
     * Compares by class name for other types, then by code flag, code value, instruction presence
     * and finally the instructions; a null argument throws NullPointerException at getClass.
     */
    public int compareTo(Object obj) {
        if (!getClass().equals(obj.getClass())) {
            return HashUtils.compareClassName(obj, getClass().getName());
        }
        RecordingInstructionResult other = (RecordingInstructionResult) obj;
        // false sorts before true, so an instance with an unset code comes first.
        int lastComparison = TBaseHelper.compareTo(this.__isset_vector[0], other.__isset_vector[0]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        // When both codes are unset this step is skipped, so their stored values do not affect the
        // order.
        if (this.__isset_vector[0] && (lastComparison = TBaseHelper.compareTo(this.resultCode, other.resultCode)) != 0) {
            return lastComparison;
        }
        int lastComparison2 = TBaseHelper.compareTo(this.recordingInstruction != null, other.recordingInstruction != null);
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        RecordingInstruction recordingInstruction = this.recordingInstruction;
        // Here both instructions are null or both present; both null gives 0.
        if (recordingInstruction == null || (lastComparison2 = recordingInstruction.compareTo(other.recordingInstruction)) == 0) {
            return 0;
        }
        return lastComparison2;
    }
}
