/*
 * Holds one ongoing streaming session as six public fields, each tagged with a field id for use as
 * an RPC structure. A string field counts as unset when it is null. The three primitives (isLive,
 * startTime, clientType) instead keep set flags in __isset_vector, which their setters, clear and
 * the unset methods update. Copying, comparison, equality, hashing and text output all walk the
 * fields in field-id order. compareTo weighs the set flags, while equals and hashCode look only at
 * the primitive values.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import util.HashUtils;

public class OngoingStreamingItem {
    /**
     * These are the slots in __isset_vector: isLive uses 0, startTime 1 and clientType 2. The
     * methods below use these numbers as literals.
     */
    private static final int __CLIENTTYPE_ISSET_ID = 2;
    private static final int __ISLIVE_ISSET_ID = 0;
    private static final int __STARTTIME_ISSET_ID = 1;
    /**
     * Set flags exist only for the primitives, which have no null to mark absence.
     */
    private boolean[] __isset_vector;
    /**
     * id is the field's wire id and isSetIndex is its slot in __isset_vector; the string fields
     * carry no isSetIndex.
     */
    @TFieldMetadata(id = 5, isSetIndex = 2)
    public int clientType;
    @TFieldMetadata(id = 6)
    public String clientDisplayName;
    @TFieldMetadata(id = 3)
    public String id;
    @TFieldMetadata(id = 2, isSetIndex = 0)
    public boolean isLive;
    @TFieldMetadata(id = 1)
    public String sessionId;
    @TFieldMetadata(id = 4, isSetIndex = 1)
    public long startTime;

    /**
     * All flags start false, so a new item reports every field unset even though the primitives
     * hold 0 or false.
     */
    public OngoingStreamingItem() {
        this.__isset_vector = new boolean[3];
    }

    /**
     * Flags are copied first so the copy reports the same set state. Sharing the String references
     * is enough because strings are immutable. The source must not be null.
     */
    public OngoingStreamingItem(OngoingStreamingItem ongoingStreamingItem) {
        this.__isset_vector = new boolean[3];
        System.arraycopy(ongoingStreamingItem.__isset_vector, 0, this.__isset_vector, 0, ongoingStreamingItem.__isset_vector.length);
        if (ongoingStreamingItem.sessionId != null) {
            this.sessionId = ongoingStreamingItem.sessionId;
        }
        this.isLive = ongoingStreamingItem.isLive;
        if (ongoingStreamingItem.id != null) {
            this.id = ongoingStreamingItem.id;
        }
        this.startTime = ongoingStreamingItem.startTime;
        this.clientType = ongoingStreamingItem.clientType;
        if (ongoingStreamingItem.clientDisplayName != null) {
            this.clientDisplayName = ongoingStreamingItem.clientDisplayName;
        }
    }

    /**
     * All three primitives are marked set whatever values are passed, while a null string argument
     * leaves that string unset.
     */
    public OngoingStreamingItem(String sessionId, boolean isLive, String id, long startTime, int clientType, String clientDisplayName) {
        this();
        this.sessionId = sessionId;
        this.isLive = isLive;
        setIsLiveIsSet(true);
        this.id = id;
        this.startTime = startTime;
        setStartTimeIsSet(true);
        this.clientType = clientType;
        setClientTypeIsSet(true);
        this.clientDisplayName = clientDisplayName;
    }

    /**
     * Returns the item to the state of the no-argument constructor: flags off, primitives zeroed
     * and strings null.
     */
    public void clear() {
        this.sessionId = null;
        setIsLiveIsSet(false);
        this.isLive = false;
        this.id = null;
        setStartTimeIsSet(false);
        this.startTime = 0;
        setClientTypeIsSet(false);
        this.clientType = 0;
        this.clientDisplayName = null;
    }

    public OngoingStreamingItem deepCopy() {
        return new OngoingStreamingItem(this);
    }

    public String getClientDisplayName() {
        return this.clientDisplayName;
    }

    public int getClientType() {
        return this.clientType;
    }

    public String getId() {
        return this.id;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public boolean isIsLive() {
        return this.isLive;
    }

    public boolean isSetClientDisplayName() {
        return this.clientDisplayName != null;
    }

    public boolean isSetClientType() {
        return this.__isset_vector[2];
    }

    public boolean isSetId() {
        return this.id != null;
    }

    public boolean isSetIsLive() {
        return this.__isset_vector[0];
    }

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    public boolean isSetStartTime() {
        return this.__isset_vector[1];
    }

    public void setClientDisplayName(String clientDisplayName) {
        this.clientDisplayName = clientDisplayName;
    }

    /**
     * Passing true has no effect; a string only becomes set when a non-null value is assigned
     * through setClientDisplayName.
     */
    public void setClientDisplayNameIsSet(boolean value) {
        if (!value) {
            this.clientDisplayName = null;
        }
    }

    /**
     * Assigning always marks the field set, so setClientType(0) can be told apart from never
     * setting it.
     */
    public void setClientType(int clientType) {
        this.clientType = clientType;
        setClientTypeIsSet(true);
    }

    public void setClientTypeIsSet(boolean value) {
        this.__isset_vector[2] = value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdIsSet(boolean value) {
        if (!value) {
            this.id = null;
        }
    }

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
        setIsLiveIsSet(true);
    }

    public void setIsLiveIsSet(boolean value) {
        this.__isset_vector[0] = value;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionIdIsSet(boolean value) {
        if (!value) {
            this.sessionId = null;
        }
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        setStartTimeIsSet(true);
    }

    public void setStartTimeIsSet(boolean value) {
        this.__isset_vector[1] = value;
    }

    public void unsetClientDisplayName() {
        this.clientDisplayName = null;
    }

    public void unsetClientType() {
        this.__isset_vector[2] = false;
    }

    public void unsetId() {
        this.id = null;
    }

    /**
     * Only the flag is dropped, so isLive keeps its old value, which equals and hashCode still
     * read.
     */
    public void unsetIsLive() {
        this.__isset_vector[0] = false;
    }

    public void unsetSessionId() {
        this.sessionId = null;
    }

    public void unsetStartTime() {
        this.__isset_vector[1] = false;
    }

    /**
     * Orders two items field by field in field-id order and returns the first non-zero result.
     * Presence is tested first, and since false sorts below true an unset field sorts before a set
     * one. Values are compared only once both sides are present. Example: sessionIds "a" and "b"
     * give a negative result before isLive is looked at. other must not be null.
     */
    public int compareTo(Object other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison;
            OngoingStreamingItem typedOther = (OngoingStreamingItem) other;
            int lastComparison2 = TBaseHelper.compareTo(this.sessionId != null, typedOther.sessionId != null);
            if (lastComparison2 != 0) {
                return lastComparison2;
            }
            if (this.sessionId != null) {
                lastComparison2 = TBaseHelper.compareTo(this.sessionId, typedOther.sessionId);
                if (lastComparison2 != 0) {
                    return lastComparison2;
                }
            }
            // For primitives, presence means the set flag rather than the value, so an unset
            // isLive of true ties with an unset isLive of false.
            lastComparison2 = TBaseHelper.compareTo(this.__isset_vector[0], typedOther.__isset_vector[0]);
            if (lastComparison2 != 0) {
                return lastComparison2;
            }
            if (this.__isset_vector[0]) {
                lastComparison = TBaseHelper.compareTo(this.isLive, typedOther.isLive);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison2 = TBaseHelper.compareTo(this.id != null, typedOther.id != null);
            if (lastComparison2 != 0) {
                return lastComparison2;
            }
            if (this.id != null) {
                lastComparison2 = TBaseHelper.compareTo(this.id, typedOther.id);
                if (lastComparison2 != 0) {
                    return lastComparison2;
                }
            }
            lastComparison2 = TBaseHelper.compareTo(this.__isset_vector[1], typedOther.__isset_vector[1]);
            if (lastComparison2 != 0) {
                return lastComparison2;
            }
            if (this.__isset_vector[1]) {
                lastComparison = TBaseHelper.compareTo(this.startTime, typedOther.startTime);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison2 = TBaseHelper.compareTo(this.__isset_vector[2], typedOther.__isset_vector[2]);
            if (lastComparison2 != 0) {
                return lastComparison2;
            }
            if (this.__isset_vector[2]) {
                lastComparison = TBaseHelper.compareTo(this.clientType, typedOther.clientType);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison2 = TBaseHelper.compareTo(this.clientDisplayName != null, typedOther.clientDisplayName != null);
            if (lastComparison2 != 0) {
                return lastComparison2;
            }
            if (this.clientDisplayName != null) {
                lastComparison2 = TBaseHelper.compareTo(this.clientDisplayName, typedOther.clientDisplayName);
                if (lastComparison2 != 0) {
                    return lastComparison2;
                }
            }
            return 0;
        }
        // An object of another class is ordered by HashUtils.compareClassName, using this class's
        // name.
        return HashUtils.compareClassName(other, getClass().getName());
    }

    /**
     * Performs no checks, so no field is required.
     */
    public void validate() {
    }

    /**
     * Strings match when both are null or both are equal. Primitives are compared by value alone,
     * ignoring the set flags. So an item whose isLive was unset while still true equals one with
     * isLive set to true, although compareTo orders them apart.
     */
    public boolean equals(OngoingStreamingItem that) {
        if (that == null) {
            return false;
        }
        boolean this_present_sessionId = this.sessionId != null;
        boolean that_present_sessionId = that.sessionId != null;
        if ((this_present_sessionId || that_present_sessionId) && (!this_present_sessionId || !that_present_sessionId || !this.sessionId.equals(that.sessionId))) {
            return false;
        }
        if (this.isLive != that.isLive) {
            return false;
        }
        boolean this_present_id = this.id != null;
        boolean that_present_id = that.id != null;
        if ((this_present_id || that_present_id) && (!this_present_id || !that_present_id || !this.id.equals(that.id))) {
            return false;
        }
        if (this.startTime != that.startTime) {
            return false;
        }
        if (this.clientType != that.clientType) {
            return false;
        }
        boolean this_present_clientDisplayName = this.clientDisplayName != null;
        boolean that_present_clientDisplayName = that.clientDisplayName != null;
        if (this_present_clientDisplayName || that_present_clientDisplayName) {
            if (!this_present_clientDisplayName || !that_present_clientDisplayName || !this.clientDisplayName.equals(that.clientDisplayName)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Mirrors equals. Each string adds a presence flag and, when present, its value; each
     * primitive adds a constant true and its value. Set flags therefore never reach the hash, so
     * items that are equal under equals hash alike.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_sessionId = this.sessionId != null;
        builder.append(present_sessionId);
        if (present_sessionId) {
            builder.append(this.sessionId);
        }
        builder.append(true);
        builder.append(this.isLive);
        boolean present_id = this.id != null;
        builder.append(present_id);
        if (present_id) {
            builder.append(this.id);
        }
        builder.append(true);
        builder.append(this.startTime);
        builder.append(true);
        builder.append(this.clientType);
        boolean present_clientDisplayName = this.clientDisplayName != null;
        builder.append(present_clientDisplayName);
        if (present_clientDisplayName) {
            builder.append(this.clientDisplayName);
        }
        return builder.toHashCode();
    }

    /**
     * Anything that is not an OngoingStreamingItem, including null, is unequal; a match goes to
     * the typed overload.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof OngoingStreamingItem) {
            return equals((OngoingStreamingItem) that);
        }
        return false;
    }

    /**
     * Prints every field in field-id order, writing a null string as null and each primitive
     * whatever its set flag.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("OngoingStreamingItem(");
        sb.append("sessionId:");
        if (this.sessionId == null) {
            sb.append("null");
        } else {
            sb.append(this.sessionId);
        }
        sb.append(", ");
        sb.append("isLive:");
        sb.append(this.isLive);
        sb.append(", ");
        sb.append("id:");
        if (this.id == null) {
            sb.append("null");
        } else {
            sb.append(this.id);
        }
        sb.append(", ");
        sb.append("startTime:");
        // The separator and the next field's label are passed into HashUtils here instead of being
        // appended directly, so the text between these fields depends on those helpers.
        HashUtils.appendLong(sb, this.startTime, ", ", "clientType:");
        HashUtils.appendInt(sb, this.clientType, ", ", "clientDisplayName:");
        if (this.clientDisplayName == null) {
            sb.append("null");
        } else {
            sb.append(this.clientDisplayName);
        }
        sb.append(")");
        return sb.toString();
    }
}
