/*
 * Holds a result code and an optional list of ongoing streaming items in a Thrift-style struct,
 * with field ids taken from the TFieldMetadata annotations. Presence of the int code is tracked by
 * a one-slot flag array, while presence of the list is simply whether it is null. Constructors,
 * setters and clear keep that flag in step with the code. compareTo, equals and hashCode then read
 * the flag or the nullness to decide whether a field takes part.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.HashUtils;

public class GetOngoingStreamingSessionsResult {
    /**
     * Slot of the resultCode flag in __isset_vector, the same index as isSetIndex on that field.
     */
    private static final int __RESULTCODE_ISSET_ID = 0;
    /**
     * Only the primitive field needs a flag, since an int cannot be null; the list marks absence
     * with null.
     */
    private boolean[] __isset_vector = new boolean[1];
    @TFieldMetadata(id=2)
    public List<OngoingStreamingItem> items;
    @TFieldMetadata(id=1, isSetIndex=0)
    public int resultCode;

    /**
     * Orders by field id, not declaration order: resultCode (id 1) before items (id 2). An unset
     * flag sorts before a set one and a null list before a present one, because false compares
     * below true. For example, an object with no code sorts before one whose code is set to 5.
     * other must be non-null, since getClass is called on it.
     */
    public int compareTo(Object other) {
        int lastComparison;
        if (getClass().equals(other.getClass())) {
            GetOngoingStreamingSessionsResult typedOther = (GetOngoingStreamingSessionsResult) other;
            lastComparison = TBaseHelper.compareTo(this.__isset_vector[0], typedOther.__isset_vector[0]);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.__isset_vector[0]) {
                lastComparison = TBaseHelper.compareTo(this.resultCode, typedOther.resultCode);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.items != null, typedOther.items != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            // Both lists are null here, because their presence has already matched.
            if (this.items == null) {
                return 0;
            }
            lastComparison = TBaseHelper.compareTo(this.items, typedOther.items);
            if (lastComparison != 0) {
                return lastComparison;
            }
            return 0;
        }
        // An object of another class is ordered through HashUtils by class name.
        return HashUtils.compareClassName(other, getClass().getName());
    }

    /**
     * Unlike compareTo, this ignores the resultCode flag and compares the raw ints, so an unset
     * code of 0 equals a set code of 0. Lists are compared with List.equals, element by element in
     * order.
     */
    public boolean equals(GetOngoingStreamingSessionsResult getOngoingStreamingSessionsResult) {
        if (getOngoingStreamingSessionsResult == null) {
            return false;
        }
        if (this.resultCode != getOngoingStreamingSessionsResult.resultCode) {
            return false;
        }
        boolean thisPresentItems = this.items != null;
        boolean thatPresentItems = getOngoingStreamingSessionsResult.items != null;
        if (thisPresentItems || thatPresentItems) {
            if (!(thisPresentItems && thatPresentItems)) {
                return false;
            }
            if (!this.items.equals(getOngoingStreamingSessionsResult.items)) {
                return false;
            }
        }
        return true;
    }

    public GetOngoingStreamingSessionsResult() {
    }

    public GetOngoingStreamingSessionsResult(int resultCode, List<OngoingStreamingItem> items) {
        this();
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
        this.items = items;
    }

    /**
     * Gives the copy its own flag values and a new ArrayList holding an OngoingStreamingItem copy
     * of each element. Adding to or removing from the copy's list therefore leaves the source's
     * list alone. A null source list stays null.
     */
    public GetOngoingStreamingSessionsResult(GetOngoingStreamingSessionsResult other) {
        System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
        this.resultCode = other.resultCode;
        if (other.items != null) {
            List<OngoingStreamingItem> __this__items = new ArrayList<>();
            for (OngoingStreamingItem other_element : other.items) {
                __this__items.add(new OngoingStreamingItem(other_element));
            }
            this.items = __this__items;
        }
    }

    public GetOngoingStreamingSessionsResult deepCopy() {
        return new GetOngoingStreamingSessionsResult(this);
    }

    /**
     * Returns the object to its no-arg state: flag off, code 0 and no list.
     */
    public void clear() {
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.items = null;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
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

    public int getItemsSize() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * Returns null rather than an empty iterator when there is no list, so callers must check;
     * getItemsSize reports 0 in that case.
     */
    public Iterator<OngoingStreamingItem> getItemsIterator() {
        return this.items == null ? null : this.items.iterator();
    }

    /**
     * Creates the list on the first add, so a result made with the no-arg constructor can be
     * filled one item at a time.
     */
    public void addToItems(OngoingStreamingItem elem) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.add(elem);
    }

    public List<OngoingStreamingItem> getItems() {
        return this.items;
    }

    public void setItems(List<OngoingStreamingItem> items) {
        this.items = items;
    }

    public void unsetItems() {
        this.items = null;
    }

    public boolean isSetItems() {
        return this.items != null;
    }

    /**
     * Passing true does nothing; a list can only become present by assigning one.
     */
    public void setItemsIsSet(boolean value) {
        if (!value) {
            this.items = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GetOngoingStreamingSessionsResult) {
            return equals((GetOngoingStreamingSessionsResult) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes in the code without its flag, then the presence bit, then the list. This matches
        // what equals compares, so objects that are equal hash alike.
        HashCodeBuilder builder = HashUtils.newHashCodeBuilder(true);
        builder.append(this.resultCode);
        boolean present_items = this.items != null;
        builder.append(present_items);
        if (present_items) {
            builder.append(this.items);
        }
        return builder.toHashCode();
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("GetOngoingStreamingSessionsResult(resultCode:");
        // Besides the code, the helper receives the separator and the label of the next field.
        HashUtils.appendInt(sb, this.resultCode, ", ", "items:");
        if (this.items == null) {
            sb.append("null");
        } else {
            sb.append(this.items);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks; any mix of fields passes, including a null list.
     */
    public void validate() {
    }
}
