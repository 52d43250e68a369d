/*
 * Carries an int result code and an optional file path string as a Thrift-style struct. The result
 * code's presence sits in a one-slot boolean vector, and the path counts as present when non-null.
 * equals and hashCode compare the code by value whatever its flag says. compareTo looks at
 * presence before value. The copy constructor behind deepCopy carries both the flag and the fields
 * across.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import util.HashUtils;

public class TranscodedCopyResult {
    private static final int __RESULTCODE_ISSET_ID = 0;
    @TFieldMetadata(id = 2)
    public String filepath;
    @TFieldMetadata(id = 1, isSetIndex = 0)
    public int resultCode = 0;
    /**
     * Slot 0 flags whether resultCode was explicitly set. It starts false while the field already
     * holds 0.
     */
    private boolean[] __isset_vector = new boolean[1];

    public TranscodedCopyResult() {
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.__isset_vector[0] = true;
    }

    /**
     * Only the flag drops; getResultCode keeps returning the last value, and equals still compares
     * it.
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

    public String getFilepath() {
        return this.filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void unsetFilepath() {
        this.filepath = null;
    }

    public boolean isSetFilepath() {
        return this.filepath != null;
    }

    /**
     * Passing true has no effect, because a path cannot be marked present without a value.
     */
    public void setFilepathIsSet(boolean value) {
        if (!value) {
            this.filepath = null;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TranscodedCopyResult) {
            return equals((TranscodedCopyResult) that);
        }
        return false;
    }

    /**
     * Example: codes 0 and 0 with paths null and "a" return false at the presence check, before
     * String.equals is reached.
     */
    public boolean equals(TranscodedCopyResult that) {
        if (that == null || this.resultCode != that.resultCode) {
            return false;
        }
        boolean this_present_filepath = this.filepath != null;
        boolean that_present_filepath = that.filepath != null;
        if (this_present_filepath || that_present_filepath) {
            if (!this_present_filepath || !that_present_filepath) {
                return false;
            }
            if (!this.filepath.equals(that.filepath)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A presence flag precedes the path, so a null path and a non-null path hash differently,
        // matching equals.
        HashCodeBuilder builder = HashUtils.newHashCodeBuilder(true);
        builder.append(this.resultCode);
        boolean present_filepath = this.filepath != null;
        builder.append(present_filepath);
        if (present_filepath) {
            builder.append(this.filepath);
        }
        return builder.toHashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuffer sb = new StringBuffer("TranscodedCopyResult(resultCode:");
        HashUtils.appendInt(sb, this.resultCode, ", ", "filepath:");
        if (this.filepath == null) {
            sb.append("null");
        } else {
            sb.append(this.filepath);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
    }

    public TranscodedCopyResult(int resultCode, String filepath) {
        this();
        this.resultCode = resultCode;
        this.__isset_vector[__RESULTCODE_ISSET_ID] = true;
        this.filepath = filepath;
    }

    /**
     * String fields are immutable, so copying the reference is enough. The flag array is filled
     * from offset 0, which is the value of __RESULTCODE_ISSET_ID.
     */
    public TranscodedCopyResult(TranscodedCopyResult other) {
        boolean[] issetVector = this.__isset_vector;
        boolean[] otherIssetVector = other.__isset_vector;
        System.arraycopy(otherIssetVector, (int) __RESULTCODE_ISSET_ID, issetVector, (int) __RESULTCODE_ISSET_ID, otherIssetVector.length);
        this.resultCode = other.resultCode;
        if (other.filepath != null) {
            this.filepath = other.filepath;
        }
    }

    /**
     * Orders by resultCode presence, then its value, then path presence, then the path string. An
     * unset side sorts first, and values are compared only when both sides are set. other must be
     * non-null.
     */
    public int compareTo(Object other) {
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            return HashUtils.compareClassName(other, getClass().getName());
        }
        TranscodedCopyResult typedOther = (TranscodedCopyResult) other;
        int lastComparison2 = TBaseHelper.compareTo(isSetResultCode(), typedOther.isSetResultCode());
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (isSetResultCode() && (lastComparison = TBaseHelper.compareTo(this.resultCode, typedOther.resultCode)) != 0) {
            return lastComparison;
        }
        int lastComparison3 = TBaseHelper.compareTo(isSetFilepath(), typedOther.isSetFilepath());
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        if (isSetFilepath()) {
            int lastComparison4 = TBaseHelper.compareTo(this.filepath, typedOther.filepath);
            if (lastComparison4 != 0) {
                return lastComparison4;
            }
            return 0;
        }
        return 0;
    }

    public TranscodedCopyResult deepCopy() {
        return new TranscodedCopyResult(this);
    }

    public void clear() {
        // Resets resultCode to 0, the constant's value, and lowers its flag. The object then
        // matches a newly constructed one.
        this.resultCode = __RESULTCODE_ISSET_ID;
        setResultCodeIsSet(false);
        this.filepath = null;
    }
}
