/*
 * Holds an int result code and an optional list of RecordedProgram entries as a value object with
 * public, id-tagged fields. The code cannot be null, so a one-slot boolean array records whether
 * it was set, while the list counts as set whenever it is non-null. The copy constructor and
 * deepCopy copy each list element through RecordedProgram's copy constructor. By contrast,
 * setOngoingRecordings and the list-taking constructor keep the caller's own list.
 * addToOngoingRecordings creates the list on first use.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.HashUtils;

public class OngoingRecordingsResult {
    private static final int __RESULTCODE_ISSET_ID = 0;
    /**
     * Slot 0 records whether resultCode was set. Assigning the public field directly leaves this
     * flag unchanged.
     */
    private boolean[] __isset_vector;
    @TFieldMetadata(id = 2)
    public List<RecordedProgram> ongoingRecordings;
    @TFieldMetadata(id = 1, isSetIndex = 0)
    public int resultCode;

    public OngoingRecordingsResult() {
        this.__isset_vector = new boolean[1];
    }

    /**
     * Orders by resultCode and then by the list, comparing presence first so an absent value sorts
     * before a present one; values are compared only when both are present. The lists go through
     * TBaseHelper's list comparison. An object of another class is ordered by class name through
     * HashUtils.compareClassName, and a null argument throws NullPointerException.
     */
    public int compareTo(Object other) {
        if (getClass().equals(other.getClass())) {
            OngoingRecordingsResult other2 = (OngoingRecordingsResult) other;
            int lastComparison = TBaseHelper.compareTo(this.__isset_vector[0], other2.__isset_vector[0]);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.__isset_vector[0]) {
                lastComparison = TBaseHelper.compareTo(this.resultCode, other2.resultCode);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.ongoingRecordings != null, other2.ongoingRecordings != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            // Both lists are null at this point, so the objects compare equal.
            if (this.ongoingRecordings == null) {
                return 0;
            }
            int compareTo = TBaseHelper.compareTo(this.ongoingRecordings, other2.ongoingRecordings);
            return compareTo;
        }
        int compareTo2 = HashUtils.compareClassName(other, getClass().getName());
        return compareTo2;
    }

    /**
     * Equal when the codes match by value, ignoring the is-set flag, and the lists are either both
     * null or equal by List.equals, which compares elements in order.
     */
    public boolean equals(OngoingRecordingsResult that) {
        if (that == null) {
            return false;
        }
        if (this.resultCode != that.resultCode) {
            return false;
        }
        boolean this_present_ongoingRecordings;
        boolean that_present_ongoingRecordings;
        if (this.ongoingRecordings != null) {
            this_present_ongoingRecordings = true;
        } else {
            this_present_ongoingRecordings = false;
        }
        if (that.ongoingRecordings != null) {
            that_present_ongoingRecordings = true;
        } else {
            that_present_ongoingRecordings = false;
        }
        if ((this_present_ongoingRecordings || that_present_ongoingRecordings)
                && (!this_present_ongoingRecordings || !that_present_ongoingRecordings || !this.ongoingRecordings.equals(that.ongoingRecordings))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean present_ongoingRecordings;
        HashCodeBuilder builder = HashUtils.newHashCodeBuilder(true);
        builder.append(this.resultCode);
        if (this.ongoingRecordings != null) {
            present_ongoingRecordings = true;
        } else {
            present_ongoingRecordings = false;
        }
        builder.append(present_ongoingRecordings);
        if (present_ongoingRecordings) {
            builder.append(this.ongoingRecordings);
        }
        return builder.toHashCode();
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("OngoingRecordingsResult(");
        buffer.append("resultCode:");
        HashUtils.appendInt(buffer, this.resultCode, ", ", "ongoingRecordings:");
        if (this.ongoingRecordings == null) {
            buffer.append("null");
        } else {
            buffer.append(this.ongoingRecordings);
        }
        buffer.append(")");
        return buffer.toString();
    }

    /**
     * Marks the code as set and stores the given list itself rather than a copy, so later changes
     * to that list show through this object.
     */
    public OngoingRecordingsResult(int resultCode, List<RecordedProgram> ongoingRecordings) {
        this();
        this.resultCode = resultCode;
        this.__isset_vector[0] = true;
        this.ongoingRecordings = ongoingRecordings;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof OngoingRecordingsResult) {
            return equals((OngoingRecordingsResult) that);
        }
        return false;
    }

    /**
     * Builds a new ArrayList and copies each element with the RecordedProgram copy constructor, so
     * adding to or removing from the copy's list does not affect other. A null list stays null.
     * other must be non-null.
     */
    public OngoingRecordingsResult(OngoingRecordingsResult other) {
        this.__isset_vector = new boolean[1];
        System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
        this.resultCode = other.resultCode;
        if (other.ongoingRecordings != null) {
            List<RecordedProgram> __this__ongoingRecordings = new ArrayList<>();
            for (RecordedProgram other_element : other.ongoingRecordings) {
                __this__ongoingRecordings.add(new RecordedProgram(other_element));
            }
            this.ongoingRecordings = __this__ongoingRecordings;
        }
    }

    /**
     * Creates an empty ArrayList on first use, so adding to an absent list makes the field set.
     * After one element is added to a null field, getOngoingRecordingsSize returns 1.
     */
    public void addToOngoingRecordings(RecordedProgram elem) {
        if (this.ongoingRecordings == null) {
            this.ongoingRecordings = new ArrayList<>();
        }
        this.ongoingRecordings.add(elem);
    }

    /**
     * Resets the flag, zeroes the code and drops the list, which matches the state left by the
     * no-argument constructor.
     */
    public void clear() {
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.ongoingRecordings = null;
    }

    public OngoingRecordingsResult deepCopy() {
        return new OngoingRecordingsResult(this);
    }

    public List<RecordedProgram> getOngoingRecordings() {
        return this.ongoingRecordings;
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check
     * for null or call isSetOngoingRecordings first.
     */
    public Iterator<RecordedProgram> getOngoingRecordingsIterator() {
        if (this.ongoingRecordings == null) {
            return null;
        }
        return this.ongoingRecordings.iterator();
    }

    /**
     * Returns 0 both for an absent list and for an empty one; isSetOngoingRecordings tells the two
     * apart.
     */
    public int getOngoingRecordingsSize() {
        if (this.ongoingRecordings == null) {
            return 0;
        }
        return this.ongoingRecordings.size();
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public boolean isSetOngoingRecordings() {
        return this.ongoingRecordings != null;
    }

    public boolean isSetResultCode() {
        return this.__isset_vector[0];
    }

    public void setOngoingRecordings(List<RecordedProgram> ongoingRecordings) {
        this.ongoingRecordings = ongoingRecordings;
    }

    /**
     * Only false has an effect, and it drops the list. Passing true leaves the list as it is.
     */
    public void setOngoingRecordingsIsSet(boolean value) {
        if (!value) {
            this.ongoingRecordings = null;
        }
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.__isset_vector[0] = true;
    }

    /**
     * Changes only the flag. resultCode keeps its value and still counts in equals and hashCode.
     */
    public void setResultCodeIsSet(boolean value) {
        this.__isset_vector[0] = value;
    }

    public void unsetOngoingRecordings() {
        this.ongoingRecordings = null;
    }

    /**
     * Leaves the stored resultCode in place, whereas clear also zeroes it.
     */
    public void unsetResultCode() {
        this.__isset_vector[0] = false;
    }

    public void validate() {
    }
}
