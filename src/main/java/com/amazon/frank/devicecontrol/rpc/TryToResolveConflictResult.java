/*
 * Carries an int result code and an optional ConflictDescription as a Thrift-style struct. The
 * result code's presence sits in a one-slot boolean vector, and the description counts as present
 * when non-null. equals, hashCode and compareTo delegate to ConflictDescription's own methods once
 * both sides hold one. The copy constructor behind deepCopy builds a fresh ConflictDescription
 * from the source's instead of sharing it.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import util.HashUtils;

public class TryToResolveConflictResult {
    private static final int __RESULTCODE_ISSET_ID = 0;
    @TFieldMetadata(id = 2)
    public ConflictDescription conflictResolution;
    @TFieldMetadata(id = 1, isSetIndex = 0)
    public int resultCode = 0;
    /**
     * Slot 0 records whether resultCode was set. Since the field starts at 0, only this flag
     * distinguishes an explicit 0 from unset.
     */
    private boolean[] __isset_vector = new boolean[1];

    public TryToResolveConflictResult() {
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.__isset_vector[0] = true;
    }

    /**
     * Lowers the flag but keeps the number, so equals and hashCode, which ignore the flag, still
     * see the old code.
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

    public ConflictDescription getConflictResolution() {
        return this.conflictResolution;
    }

    public void setConflictResolution(ConflictDescription conflictResolution) {
        this.conflictResolution = conflictResolution;
    }

    public void unsetConflictResolution() {
        this.conflictResolution = null;
    }

    public boolean isSetConflictResolution() {
        return this.conflictResolution != null;
    }

    /**
     * Passing true does nothing, because a ConflictDescription cannot be marked present without an
     * object.
     */
    public void setConflictResolutionIsSet(boolean value) {
        if (!value) {
            this.conflictResolution = null;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TryToResolveConflictResult) {
            return equals((TryToResolveConflictResult) that);
        }
        return false;
    }

    /**
     * The code is compared by value first. The descriptions match when both are null, or when both
     * are present and ConflictDescription.equals holds.
     */
    public boolean equals(TryToResolveConflictResult that) {
        if (that == null || this.resultCode != that.resultCode) {
            return false;
        }
        boolean this_present_conflictResolution = this.conflictResolution != null;
        boolean that_present_conflictResolution = that.conflictResolution != null;
        if (this_present_conflictResolution || that_present_conflictResolution) {
            if (!this_present_conflictResolution || !that_present_conflictResolution) {
                return false;
            }
            if (!this.conflictResolution.equals(that.conflictResolution)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Appends the code, a presence flag and then the description when present, so a null
        // description and a present one hash differently, matching equals.
        HashCodeBuilder builder = HashUtils.newHashCodeBuilder(true);
        builder.append(this.resultCode);
        boolean present_conflictResolution = this.conflictResolution != null;
        builder.append(present_conflictResolution);
        if (present_conflictResolution) {
            builder.append(this.conflictResolution);
        }
        return builder.toHashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuffer sb = new StringBuffer("TryToResolveConflictResult(resultCode:");
        HashUtils.appendInt(sb, this.resultCode, ", ", "conflictResolution:");
        if (this.conflictResolution == null) {
            sb.append("null");
        } else {
            sb.append(this.conflictResolution);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
    }

    public TryToResolveConflictResult(int resultCode, ConflictDescription conflictResolution) {
        this();
        this.resultCode = resultCode;
        this.__isset_vector[__RESULTCODE_ISSET_ID] = true;
        this.conflictResolution = conflictResolution;
    }

    /**
     * Copies the flag array from offset 0, the value of __RESULTCODE_ISSET_ID. It then builds a
     * new ConflictDescription through its copy constructor rather than sharing the reference.
     */
    public TryToResolveConflictResult(TryToResolveConflictResult other) {
        boolean[] issetVector = this.__isset_vector;
        boolean[] otherIssetVector = other.__isset_vector;
        System.arraycopy(otherIssetVector, (int) __RESULTCODE_ISSET_ID, issetVector, (int) __RESULTCODE_ISSET_ID, otherIssetVector.length);
        this.resultCode = other.resultCode;
        if (other.conflictResolution != null) {
            this.conflictResolution = new ConflictDescription(other.conflictResolution);
        }
    }

    /**
     * Orders by resultCode presence and value, then by description presence. When both
     * descriptions are present, the result of ConflictDescription.compareTo is returned. An unset
     * side sorts before a set one. other must be non-null, and another class is ordered through
     * HashUtils.compareClassName.
     */
    public int compareTo(Object other) {
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            return HashUtils.compareClassName(other, getClass().getName());
        }
        TryToResolveConflictResult typedOther = (TryToResolveConflictResult) other;
        int lastComparison2 = TBaseHelper.compareTo(isSetResultCode(), typedOther.isSetResultCode());
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (isSetResultCode() && (lastComparison = TBaseHelper.compareTo(this.resultCode, typedOther.resultCode)) != 0) {
            return lastComparison;
        }
        int lastComparison3 = TBaseHelper.compareTo(isSetConflictResolution(), typedOther.isSetConflictResolution());
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        if (isSetConflictResolution()) {
            // Reached only when both sides hold a description, because the presence comparison
            // above returns first whenever they differ. That keeps the argument here non-null.
            int lastComparison4 = this.conflictResolution.compareTo(typedOther.conflictResolution);
            if (lastComparison4 != 0) {
                return lastComparison4;
            }
            return 0;
        }
        return 0;
    }

    public TryToResolveConflictResult deepCopy() {
        return new TryToResolveConflictResult(this);
    }

    public void clear() {
        // The constant holds 0, so this returns resultCode to its starting value before its flag
        // is cleared and the description dropped.
        this.resultCode = __RESULTCODE_ISSET_ID;
        setResultCodeIsSet(false);
        this.conflictResolution = null;
    }
}
