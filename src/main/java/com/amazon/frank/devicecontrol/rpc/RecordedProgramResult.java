/*
 * Pairs an int result code with a single RecordedProgram. A one-slot boolean array records whether
 * resultCode was assigned, while the program field uses null for absent. Constructors, deepCopy
 * and clear set up or reset both pieces of state. equals, hashCode, compareTo and toString read
 * the code first and the program second, passing the program's own comparison, equality and text
 * to RecordedProgram.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import util.HashUtils;

public class RecordedProgramResult {

    private static final int __RESULTCODE_ISSET_ID = 0;
    /**
     * Slot 0 tracks resultCode; an int has no null, so this flag is the only way to tell an unset
     * code from a code of 0.
     */
    private boolean[] __isset_vector = new boolean[1];
    @TFieldMetadata(id=2)
    public RecordedProgram recordedProgram;
    @TFieldMetadata(id=1, isSetIndex=0)
    public int resultCode;

    public RecordedProgramResult() {
    }

    public RecordedProgramResult(int resultCode, RecordedProgram recordedProgram) {
        this();
        this.resultCode = resultCode;
        this.__isset_vector[0] = true;
        this.recordedProgram = recordedProgram;
    }

    public RecordedProgramResult(RecordedProgramResult other) {
        // Copies the presence flag along with the value; the program is copied through the
        // RecordedProgram copy constructor rather than shared.
        System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
        this.resultCode = other.resultCode;
        if (other.recordedProgram != null) {
            this.recordedProgram = new RecordedProgram(other.recordedProgram);
        }
    }

    public RecordedProgramResult deepCopy() {
        return new RecordedProgramResult(this);
    }

    public void clear() {
        setResultCodeIsSet(false);
        // Zeroes the value after clearing the flag, so a cleared result matches a freshly
        // constructed one.
        this.resultCode = 0;
        this.recordedProgram = null;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.__isset_vector[0] = true;
    }

    public void unsetResultCode() {
        this.__isset_vector[0] = false;
    }

    public boolean isSetResultCode() {
        return this.__isset_vector[0];
    }

    public void setResultCodeIsSet(boolean value) {
        this.__isset_vector[0] = value;
    }

    public RecordedProgram getRecordedProgram() {
        return this.recordedProgram;
    }

    public void setRecordedProgram(RecordedProgram recordedProgram) {
        this.recordedProgram = recordedProgram;
    }

    public void unsetRecordedProgram() {
        this.recordedProgram = null;
    }

    public boolean isSetRecordedProgram() {
        return this.recordedProgram != null;
    }

    /**
     * Passing true has no effect; the program only becomes set when a non-null one is assigned.
     */
    public void setRecordedProgramIsSet(boolean value) {
        if (!value) {
            this.recordedProgram = null;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof RecordedProgramResult) {
            return equals((RecordedProgramResult) that);
        }
        return false;
    }

    public boolean equals(RecordedProgramResult that) {
        if (that == null) {
            return false;
        }
        if (this.resultCode != that.resultCode) {
            return false;
        }
        boolean this_present_recordedProgram = isSetRecordedProgram();
        boolean that_present_recordedProgram = that.isSetRecordedProgram();
        // Returns false when exactly one side holds a program, or when both hold programs that
        // RecordedProgram.equals rejects; when neither side holds one, the check passes.
        if ((this_present_recordedProgram || that_present_recordedProgram) && (!this_present_recordedProgram || !that_present_recordedProgram || !this.recordedProgram.equals(that.recordedProgram))) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Appends the code, then the program's presence flag, then the program only if present,
        // following the order that equals checks.
        HashCodeBuilder builder = HashUtils.newHashCodeBuilder(true);
        builder.append(this.resultCode);
        boolean present_recordedProgram = this.recordedProgram != null;
        builder.append(present_recordedProgram);
        if (present_recordedProgram) {
            builder.append(this.recordedProgram);
        }
        return builder.toHashCode();
    }

    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return HashUtils.compareClassName(other, getClass().getName());
        }
        RecordedProgramResult typedOther = (RecordedProgramResult) other;
        int lastComparison = TBaseHelper.compareTo(this.__isset_vector[0], typedOther.__isset_vector[0]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The code is compared only when both flags are set; the earlier check already returned if
        // the flags differ.
        if (this.__isset_vector[0] && (lastComparison = TBaseHelper.compareTo(this.resultCode, typedOther.resultCode)) != 0) {
            return lastComparison;
        }
        int lastComparison2 = TBaseHelper.compareTo(this.recordedProgram != null, typedOther.recordedProgram != null);
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        // Both programs are null here, because presence was just found equal, so there is nothing
        // more to compare.
        if (this.recordedProgram == null) {
            return 0;
        }
        int lastComparison3 = this.recordedProgram.compareTo(typedOther.recordedProgram);
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuffer sb = new StringBuffer("RecordedProgramResult(resultCode:");
        HashUtils.appendInt(sb, this.resultCode, ", ", "recordedProgram:");
        if (this.recordedProgram == null) {
            sb.append("null");
        } else {
            sb.append(this.recordedProgram);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so a result with no code or no program passes.
     */
    public void validate() {
    }
}
