/*
 * Holds one notification record (a time, a level, a display string and a payload) as a value
 * object whose fields are public and tagged with field ids through TFieldMetadata. The long time
 * cannot be null, so a one-slot boolean array tracks whether it is present, while the three object
 * fields count as present whenever they are non-null. The constructors and setNotificationTime
 * turn the time flag on, and clear and the unset and IsSet methods turn flags or fields off.
 * compareTo, equals, hashCode and toString all read the same four fields in the same order: time,
 * level, string, payload.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import util.HashUtils;

public class NotificationInfo {
    private static final int __NOTIFICATIONTIME_ISSET_ID = 0;
    /**
     * Slot 0 records whether notificationTime has been set. Assigning the public field directly
     * leaves this flag untouched, so the flag changes only through the constructors and the set,
     * unset and clear methods.
     */
    private boolean[] __isset_vector;
    @TFieldMetadata(id = 4)
    public String notificationPayload;
    @TFieldMetadata(id = 2)
    public NotificationLevel notificationLevel;
    @TFieldMetadata(id = 3)
    public String notificationString;
    /**
     * isSetIndex 0 ties this field to slot 0 of __isset_vector.
     */
    @TFieldMetadata(id = 1, isSetIndex = 0)
    public long notificationTime;

    /**
     * Leaves every field absent: the time flag starts false and the object fields start null.
     */
    public NotificationInfo() {
        this.__isset_vector = new boolean[1];
    }

    /**
     * Orders two objects field by field (time, level, string, payload) and returns the first
     * non-zero result. For each field the presence flags are compared first, so an unset field
     * sorts before a set one, and the values are compared only when both sides are present. For
     * example, if both times are set and equal but only other has a level, the level step returns
     * a negative result. A null argument throws NullPointerException from other.getClass().
     */
    public int compareTo(Object other) {
        if (getClass().equals(other.getClass())) {
            NotificationInfo other2 = (NotificationInfo) other;
            int lastComparison = TBaseHelper.compareTo(this.__isset_vector[0], other2.__isset_vector[0]);
            if (lastComparison != 0) {
                return lastComparison;
            }
            // This step is reached only when both flags match, so checking this side alone shows
            // that both times are set.
            if (this.__isset_vector[0]) {
                lastComparison = TBaseHelper.compareTo(this.notificationTime, other2.notificationTime);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.notificationLevel != null, other2.notificationLevel != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.notificationLevel != null) {
                lastComparison = TBaseHelper.compareTo(this.notificationLevel, other2.notificationLevel);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.notificationString != null, other2.notificationString != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.notificationString != null) {
                lastComparison = TBaseHelper.compareTo(this.notificationString, other2.notificationString);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.notificationPayload != null, other2.notificationPayload != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            // Both payloads are null here, so the objects compare equal and the last field needs
            // no further check.
            if (this.notificationPayload == null) {
                return 0;
            }
            int compareTo = TBaseHelper.compareTo(this.notificationPayload, other2.notificationPayload);
            return compareTo;
        }
        // An object of another class is ordered by HashUtils.compareClassName against this class's
        // name instead of field by field.
        int compareTo2 = HashUtils.compareClassName(other, getClass().getName());
        return compareTo2;
    }

    /**
     * Two objects are equal when their times match and each object field is either null on both
     * sides or equal by equals on both. notificationTime is compared by value alone, without its
     * is-set flag.
     */
    public boolean equals(NotificationInfo that) {
        if (that == null) {
            return false;
        }
        if (this.notificationTime != that.notificationTime) {
            return false;
        }
        boolean this_present_notificationLevel;
        boolean that_present_notificationLevel;
        if (this.notificationLevel != null) {
            this_present_notificationLevel = true;
        } else {
            this_present_notificationLevel = false;
        }
        if (that.notificationLevel != null) {
            that_present_notificationLevel = true;
        } else {
            that_present_notificationLevel = false;
        }
        // Returns false when exactly one side has a level, or when both have one and they differ.
        // Two null levels pass.
        if ((this_present_notificationLevel || that_present_notificationLevel)
                && (!this_present_notificationLevel || !that_present_notificationLevel || !this.notificationLevel.equals(that.notificationLevel))) {
            return false;
        }
        boolean this_present_notificationString;
        boolean that_present_notificationString;
        if (this.notificationString != null) {
            this_present_notificationString = true;
        } else {
            this_present_notificationString = false;
        }
        if (that.notificationString != null) {
            that_present_notificationString = true;
        } else {
            that_present_notificationString = false;
        }
        if ((this_present_notificationString || that_present_notificationString)
                && (!this_present_notificationString || !that_present_notificationString || !this.notificationString.equals(that.notificationString))) {
            return false;
        }
        boolean this_present_notificationPayload;
        boolean that_present_notificationPayload;
        if (this.notificationPayload != null) {
            this_present_notificationPayload = true;
        } else {
            this_present_notificationPayload = false;
        }
        if (that.notificationPayload != null) {
            that_present_notificationPayload = true;
        } else {
            that_present_notificationPayload = false;
        }
        if ((this_present_notificationPayload || that_present_notificationPayload)
                && (!this_present_notificationPayload || !that_present_notificationPayload || !this.notificationPayload.equals(that.notificationPayload))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean present_notificationLevel;
        boolean present_notificationString;
        boolean present_notificationPayload;
        HashCodeBuilder builder = HashUtils.newHashCodeBuilder(true);
        builder.append(this.notificationTime);
        if (this.notificationLevel != null) {
            present_notificationLevel = true;
        } else {
            present_notificationLevel = false;
        }
        builder.append(present_notificationLevel);
        if (present_notificationLevel) {
            // Hashes the level's getValue() result rather than the level object itself.
            builder.append(this.notificationLevel.getValue());
        }
        if (this.notificationString != null) {
            present_notificationString = true;
        } else {
            present_notificationString = false;
        }
        builder.append(present_notificationString);
        if (present_notificationString) {
            builder.append(this.notificationString);
        }
        if (this.notificationPayload != null) {
            present_notificationPayload = true;
        } else {
            present_notificationPayload = false;
        }
        builder.append(present_notificationPayload);
        if (present_notificationPayload) {
            builder.append(this.notificationPayload);
        }
        return builder.toHashCode();
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("NotificationInfo(");
        buffer.append("notificationTime:");
        // HashUtils.appendLong receives the time together with the separator and the next label,
        // so the level's label is not appended separately here.
        HashUtils.appendLong(buffer, this.notificationTime, ", ", "notificationLevel:");
        if (this.notificationLevel == null) {
            buffer.append("null");
        } else {
            buffer.append(this.notificationLevel);
        }
        buffer.append(", ");
        buffer.append("notificationString:");
        if (this.notificationString == null) {
            buffer.append("null");
        } else {
            buffer.append(this.notificationString);
        }
        buffer.append(", ");
        buffer.append("notificationPayload:");
        if (this.notificationPayload == null) {
            buffer.append("null");
        } else {
            buffer.append(this.notificationPayload);
        }
        buffer.append(")");
        return buffer.toString();
    }

    /**
     * Marks the time as set even when it is 0. The object arguments are stored as given, so a null
     * argument leaves that field absent.
     */
    public NotificationInfo(long notificationTime, NotificationLevel notificationLevel, String notificationString, String notificationPayload) {
        this();
        this.notificationTime = notificationTime;
        this.__isset_vector[0] = true;
        this.notificationLevel = notificationLevel;
        this.notificationString = notificationString;
        this.notificationPayload = notificationPayload;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof NotificationInfo) {
            return equals((NotificationInfo) that);
        }
        return false;
    }

    /**
     * Copies the time flag and all four fields. The strings and the level are shared by reference,
     * and a null field in other stays null here. other must be non-null.
     */
    public NotificationInfo(NotificationInfo other) {
        this.__isset_vector = new boolean[1];
        System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
        this.notificationTime = other.notificationTime;
        if (other.notificationLevel != null) {
            this.notificationLevel = other.notificationLevel;
        }
        if (other.notificationString != null) {
            this.notificationString = other.notificationString;
        }
        if (other.notificationPayload != null) {
            this.notificationPayload = other.notificationPayload;
        }
    }

    /**
     * Returns the object to the state left by the no-argument constructor: time flag false, time
     * 0, object fields null.
     */
    public void clear() {
        setNotificationTimeIsSet(false);
        this.notificationTime = 0;
        this.notificationLevel = null;
        this.notificationString = null;
        this.notificationPayload = null;
    }

    /**
     * Delegates to the copy constructor, so the copy shares its level and string references with
     * this object.
     */
    public NotificationInfo deepCopy() {
        return new NotificationInfo(this);
    }

    public NotificationLevel getNotificationLevel() {
        return this.notificationLevel;
    }

    public String getNotificationPayload() {
        return this.notificationPayload;
    }

    public String getNotificationString() {
        return this.notificationString;
    }

    public long getNotificationTime() {
        return this.notificationTime;
    }

    /**
     * Object fields count as set exactly when they are non-null, so the isSet and get methods
     * always agree.
     */
    public boolean isSetNotificationLevel() {
        return this.notificationLevel != null;
    }

    public boolean isSetNotificationPayload() {
        return this.notificationPayload != null;
    }

    public boolean isSetNotificationString() {
        return this.notificationString != null;
    }

    public boolean isSetNotificationTime() {
        return this.__isset_vector[0];
    }

    public void setNotificationLevel(NotificationLevel notificationLevel) {
        this.notificationLevel = notificationLevel;
    }

    /**
     * Passing false drops the level. Passing true changes nothing, because a level becomes set
     * only when one is assigned.
     */
    public void setNotificationLevelIsSet(boolean value) {
        if (!value) {
            this.notificationLevel = null;
        }
    }

    public void setNotificationPayload(String notificationPayload) {
        this.notificationPayload = notificationPayload;
    }

    public void setNotificationPayloadIsSet(boolean value) {
        if (!value) {
            this.notificationPayload = null;
        }
    }

    public void setNotificationString(String notificationString) {
        this.notificationString = notificationString;
    }

    public void setNotificationStringIsSet(boolean value) {
        if (!value) {
            this.notificationString = null;
        }
    }

    /**
     * Always marks the time as set, so setting 0 can be told apart from never setting it.
     */
    public void setNotificationTime(long notificationTime) {
        this.notificationTime = notificationTime;
        this.__isset_vector[0] = true;
    }

    /**
     * Changes only the flag. notificationTime keeps its value, which still takes part in equals
     * and hashCode.
     */
    public void setNotificationTimeIsSet(boolean value) {
        this.__isset_vector[0] = value;
    }

    public void unsetNotificationLevel() {
        this.notificationLevel = null;
    }

    public void unsetNotificationPayload() {
        this.notificationPayload = null;
    }

    public void unsetNotificationString() {
        this.notificationString = null;
    }

    /**
     * Clears only the flag and leaves the stored time in place, unlike clear, which also zeroes
     * it.
     */
    public void unsetNotificationTime() {
        this.__isset_vector[0] = false;
    }

    public void validate() {
    }
}
