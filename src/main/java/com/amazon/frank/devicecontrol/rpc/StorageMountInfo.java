/*
 * Holds one storage mount record as a Thrift-style struct with two string fields and two long
 * fields. The strings count as present whenever they are non-null. A primitive long cannot be
 * null, so presence of the two longs is tracked in a two-slot boolean vector. Setters raise a
 * long's flag, while the unset and IsSet methods change only the flag and leave the stored number
 * in place. equals and hashCode look at field values and ignore the flags. compareTo orders field
 * by field, by presence first and then by value.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import util.HashUtils;

public class StorageMountInfo {
    /**
     * Slot indices into __isset_vector, matching the isSetIndex values in the annotations:
     * totalSpace uses slot 0 and freeSpace slot 1. The accessors below index the array with the
     * literals rather than these constants, so both must change together.
     */
    private static final int __FREESPACE_ISSET_ID = 1;
    private static final int __TOTALSPACE_ISSET_ID = 0;
    @TFieldMetadata(id = 4, isSetIndex = 1)
    public long freeSpace;
    @TFieldMetadata(id = 2)
    public String mountPoint;
    @TFieldMetadata(id = 1)
    public String storageNodeId;
    @TFieldMetadata(id = 3, isSetIndex = 0)
    public long totalSpace;
    /**
     * Presence flags for the two long fields only. Slot 0 is totalSpace and slot 1 is freeSpace;
     * the string fields need no slot because null already means unset.
     */
    private boolean[] __isset_vector = new boolean[2];

    public StorageMountInfo() {
    }

    public String getStorageNodeId() {
        return this.storageNodeId;
    }

    public void setStorageNodeId(String storageNodeId) {
        this.storageNodeId = storageNodeId;
    }

    public void unsetStorageNodeId() {
        this.storageNodeId = null;
    }

    public boolean isSetStorageNodeId() {
        return this.storageNodeId != null;
    }

    /**
     * Passing true does nothing, since a string field cannot be marked present without a value.
     * Only clearing, by nulling the field, has an effect.
     */
    public void setStorageNodeIdIsSet(boolean value) {
        if (!value) {
            this.storageNodeId = null;
        }
    }

    public String getMountPoint() {
        return this.mountPoint;
    }

    public void setMountPoint(String mountPoint) {
        this.mountPoint = mountPoint;
    }

    public void unsetMountPoint() {
        this.mountPoint = null;
    }

    public boolean isSetMountPoint() {
        return this.mountPoint != null;
    }

    public void setMountPointIsSet(boolean value) {
        if (!value) {
            this.mountPoint = null;
        }
    }

    public long getTotalSpace() {
        return this.totalSpace;
    }

    /**
     * Stores the value and raises slot 0, so isSetTotalSpace is true afterwards even when the
     * value is 0.
     */
    public void setTotalSpace(long totalSpace) {
        this.totalSpace = totalSpace;
        this.__isset_vector[0] = true;
    }

    /**
     * Lowers only the flag. getTotalSpace still returns the old number, and equals and hashCode
     * still use it.
     */
    public void unsetTotalSpace() {
        this.__isset_vector[0] = false;
    }

    public boolean isSetTotalSpace() {
        return this.__isset_vector[0];
    }

    public void setTotalSpaceIsSet(boolean value) {
        this.__isset_vector[0] = value;
    }

    public long getFreeSpace() {
        return this.freeSpace;
    }

    public void setFreeSpace(long freeSpace) {
        this.freeSpace = freeSpace;
        this.__isset_vector[1] = true;
    }

    /**
     * Same as unsetTotalSpace but for slot 1: the stored freeSpace value is left as it was.
     */
    public void unsetFreeSpace() {
        this.__isset_vector[1] = false;
    }

    public boolean isSetFreeSpace() {
        return this.__isset_vector[1];
    }

    public void setFreeSpaceIsSet(boolean value) {
        this.__isset_vector[1] = value;
    }

    @Override // java.lang.Object
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof StorageMountInfo) {
            return equals((StorageMountInfo) that);
        }
        return false;
    }

    /**
     * Strings match when both are null, or both are non-null and String.equals holds. The longs
     * are compared by raw value whatever their flags say. Example: if one object had totalSpace 5
     * and then unsetTotalSpace, and the other was never set and holds 0, the result is false.
     */
    public boolean equals(StorageMountInfo that) {
        if (that == null) {
            return false;
        }
        boolean this_present_storageNodeId = this.storageNodeId != null;
        boolean that_present_storageNodeId = that.storageNodeId != null;
        // Returns false when exactly one side is null, or when both are non-null but differ.
        // Passes when both are null.
        if ((this_present_storageNodeId || that_present_storageNodeId) && (!this_present_storageNodeId || !that_present_storageNodeId || !this.storageNodeId.equals(that.storageNodeId))) {
            return false;
        }
        boolean this_present_mountPoint = this.mountPoint != null;
        boolean that_present_mountPoint = that.mountPoint != null;
        if ((this_present_mountPoint || that_present_mountPoint) && (!this_present_mountPoint || !that_present_mountPoint || !this.mountPoint.equals(that.mountPoint))) {
            return false;
        }
        return this.totalSpace == that.totalSpace && this.freeSpace == that.freeSpace;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Mirrors equals: a presence boolean goes in before each string, so null and non-null hash
        // differently. Each long is always appended behind a constant true, so its flag never
        // changes the hash.
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_storageNodeId = this.storageNodeId != null;
        builder.append(present_storageNodeId);
        if (present_storageNodeId) {
            builder.append(this.storageNodeId);
        }
        boolean present_mountPoint = this.mountPoint != null;
        builder.append(present_mountPoint);
        if (present_mountPoint) {
            builder.append(this.mountPoint);
        }
        builder.append(true);
        builder.append(this.totalSpace);
        builder.append(true);
        builder.append(this.freeSpace);
        return builder.toHashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuffer sb = new StringBuffer("StorageMountInfo(storageNodeId:");
        if (this.storageNodeId == null) {
            sb.append("null");
        } else {
            sb.append(this.storageNodeId);
        }
        sb.append(", ");
        sb.append("mountPoint:");
        if (this.mountPoint == null) {
            sb.append("null");
        } else {
            sb.append(this.mountPoint);
        }
        sb.append(", ");
        sb.append("totalSpace:");
        // HashUtils.appendLong receives the total, the separator and the next label. The freeSpace
        // value is appended right after it.
        HashUtils.appendLong(sb, this.totalSpace, ", ", "freeSpace:");
        sb.append(this.freeSpace);
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
    }

    /**
     * Sets all four fields and marks both longs present, even when they are passed as 0.
     */
    public StorageMountInfo(String storageNodeId, String mountPoint, long totalSpace, long freeSpace) {
        this();
        this.storageNodeId = storageNodeId;
        this.mountPoint = mountPoint;
        this.totalSpace = totalSpace;
        this.__isset_vector[0] = true;
        this.freeSpace = freeSpace;
        this.__isset_vector[1] = true;
    }

    /**
     * Copies the flags first, then the fields; a String is immutable, so sharing the reference is
     * enough. this() is not called, but the field initializer has already allocated the two-slot
     * array before arraycopy runs. A null other throws NullPointerException.
     */
    public StorageMountInfo(StorageMountInfo other) {
        boolean[] issetVector = this.__isset_vector;
        boolean[] otherIssetVector = other.__isset_vector;
        System.arraycopy(otherIssetVector, 0, issetVector, 0, otherIssetVector.length);
        if (other.storageNodeId != null) {
            this.storageNodeId = other.storageNodeId;
        }
        if (other.mountPoint != null) {
            this.mountPoint = other.mountPoint;
        }
        this.totalSpace = other.totalSpace;
        this.freeSpace = other.freeSpace;
    }

    /**
     * Orders by storageNodeId, then mountPoint, totalSpace and freeSpace. For each field, an unset
     * side sorts before a set one, because TBaseHelper puts false before true. Values are compared
     * only when both sides are set. other must be non-null, and another class is ordered through
     * HashUtils.compareClassName. Example: equal strings with totalSpace 10 against 20 returns a
     * negative number.
     */
    public int compareTo(Object other) {
        int lastComparison2;
        int lastComparison3;
        int lastComparison4;
        int lastComparison5;
        if (!getClass().equals(other.getClass())) {
            return HashUtils.compareClassName(other, getClass().getName());
        }
        StorageMountInfo typedOther = (StorageMountInfo) other;
        int lastComparison6 = TBaseHelper.compareTo(isSetStorageNodeId(), typedOther.isSetStorageNodeId());
        if (lastComparison6 != 0) {
            return lastComparison6;
        }
        if (isSetStorageNodeId() && (lastComparison5 = TBaseHelper.compareTo(this.storageNodeId, typedOther.storageNodeId)) != 0) {
            return lastComparison5;
        }
        int lastComparison7 = TBaseHelper.compareTo(isSetMountPoint(), typedOther.isSetMountPoint());
        if (lastComparison7 != 0) {
            return lastComparison7;
        }
        if (isSetMountPoint() && (lastComparison4 = TBaseHelper.compareTo(this.mountPoint, typedOther.mountPoint)) != 0) {
            return lastComparison4;
        }
        int lastComparison8 = TBaseHelper.compareTo(isSetTotalSpace(), typedOther.isSetTotalSpace());
        if (lastComparison8 != 0) {
            return lastComparison8;
        }
        if (isSetTotalSpace() && (lastComparison3 = TBaseHelper.compareTo(this.totalSpace, typedOther.totalSpace)) != 0) {
            return lastComparison3;
        }
        int lastComparison9 = TBaseHelper.compareTo(isSetFreeSpace(), typedOther.isSetFreeSpace());
        if (lastComparison9 != 0) {
            return lastComparison9;
        }
        // This is the earlier checks in inverted form. It returns 0 when freeSpace is unset on
        // both sides or the values match, and the value comparison otherwise.
        if (!isSetFreeSpace() || (lastComparison2 = TBaseHelper.compareTo(this.freeSpace, typedOther.freeSpace)) == 0) {
            return 0;
        }
        return lastComparison2;
    }

    public StorageMountInfo deepCopy() {
        return new StorageMountInfo(this);
    }

    /**
     * Lowers both flags and zeroes both longs, so a cleared object equals a freshly built one.
     * This matters because equals compares the raw long values.
     */
    public void clear() {
        this.storageNodeId = null;
        this.mountPoint = null;
        setTotalSpaceIsSet(false);
        this.totalSpace = 0L;
        setFreeSpaceIsSet(false);
        this.freeSpace = 0L;
    }
}
