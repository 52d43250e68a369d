/*
 * Holds a state event made of a required type and timestamp plus an optional extra integer. A
 * boolean array records which of the two primitive fields have been set. The type counts as set
 * when non-null, while timestamp and extraData use slots 0 and 1 of that array, which the setters,
 * compareTo and validate consult. validate demands the type and a set timestamp.
 */
package com.amazon.storm.lightning.services.v2;

import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;
import org.apache.thrift.protocol.TProtocolException;

import util.HashUtils;

public class LStateEvent {
	private static final int __EXTRADATA_ISSET_ID = 1;
	private static final int __TIMESTAMP_ISSET_ID = 0;
	/**
	 * Slot 0 flags timestamp and slot 1 flags extraData, matching the isSetIndex values on the
	 * fields; the methods index the array with these literals rather than the constants above.
	 */
	private boolean[] __isset_vector = new boolean[2];
	@TFieldMetadata(id = 1)
	public LStateEventType stateEventType;
	@TFieldMetadata(id = 2, isSetIndex = 0)
	public long timestamp;
	@TFieldMetadata(id = 3, isSetIndex = 1)
	public int extraData;

	public LStateEvent() {
		// A new event starts with type Unknown, so its type already counts as set, while timestamp
		// and extraData start unset.
		this.stateEventType = LStateEventType.Unknown;
	}

	public LStateEvent(LStateEventType stateEventType, long timestamp) {
		this();
		this.stateEventType = stateEventType;
		this.timestamp = timestamp;
		// Only timestamp is flagged here; extraData stays unset.
		this.__isset_vector[0] = true;
	}

	public LStateEvent(LStateEvent other) {
		// The flags are copied first, so the copy reports the same set and unset state even for
		// primitives holding 0.
		System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0,
				other.__isset_vector.length);
		if (other.isSetStateEventType()) {
			this.stateEventType = other.stateEventType;
		}
		this.timestamp = other.timestamp;
		this.extraData = other.extraData;
	}

	public LStateEvent deepCopy() {
		return new LStateEvent(this);
	}

	public void clear() {
		// The type resets to Unknown rather than null, so after clear it still counts as set and
		// only the two primitives become unset.
		this.stateEventType = LStateEventType.Unknown;
		setTimestampIsSet(false);
		this.timestamp = 0L;
		setExtraDataIsSet(false);
		this.extraData = 0;
	}

	public LStateEventType getStateEventType() {
		return this.stateEventType;
	}

	public void setStateEventType(LStateEventType stateEventType) {
		this.stateEventType = stateEventType;
	}

	public void unsetStateEventType() {
		this.stateEventType = null;
	}

	public boolean isSetStateEventType() {
		return this.stateEventType != null;
	}

	public void setStateEventTypeIsSet(boolean value) {
		if (!value)
			this.stateEventType = null;
	}

	public long getTimestamp() {
		return this.timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
		this.__isset_vector[0] = true;
	}

	public void unsetTimestamp() {
		// Unsetting only drops the flag; the stored value stays and getTimestamp still returns it.
		this.__isset_vector[0] = false;
	}

	public boolean isSetTimestamp() {
		return this.__isset_vector[0];
	}

	public void setTimestampIsSet(boolean value) {
		this.__isset_vector[0] = value;
	}

	public int getExtraData() {
		return this.extraData;
	}

	public void setExtraData(int extraData) {
		this.extraData = extraData;
		this.__isset_vector[1] = true;
	}

	public void unsetExtraData() {
		this.__isset_vector[1] = false;
	}

	public boolean isSetExtraData() {
		return this.__isset_vector[1];
	}

	public void setExtraDataIsSet(boolean value) {
		this.__isset_vector[1] = value;
	}

	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if ((that instanceof LStateEvent)) {
			return equals((LStateEvent) that);
		}
		return false;
	}

	public boolean equals(LStateEvent that) {
		if (that == null) {
			return false;
		}

		boolean this_present_stateEventType = isSetStateEventType();
		boolean that_present_stateEventType = that.isSetStateEventType();
		if ((this_present_stateEventType) || (that_present_stateEventType)) {
			if ((!this_present_stateEventType)
					|| (!that_present_stateEventType)) {
				return false;
			}
			if (!this.stateEventType.equals(that.stateEventType)) {
				return false;
			}
		}

		// Timestamp is compared by value even when a side has not set it, while extraData below
		// counts only when both sides have set it.
		if (this.timestamp != that.timestamp) {
			return false;
		}

		boolean this_present_extraData = isSetExtraData();
		boolean that_present_extraData = that.isSetExtraData();
		if ((this_present_extraData) || (that_present_extraData)) {
			if ((!this_present_extraData) || (!that_present_extraData)) {
				return false;
			}
			if (this.extraData != that.extraData) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public int compareTo(Object otherObject) {
		// For different classes the result comes from HashUtils.compareClassName, and no field is
		// compared.
		if (!getClass().equals(otherObject.getClass())) {
			return HashUtils.compareClassName(otherObject, getClass().getName());
		}

		LStateEvent other = (LStateEvent) otherObject;
		int lastComparison = 0;

		// Fields compare in the order type, timestamp, extraData. For each one, an unset field
		// orders before a set one, and the values decide only when both are set.
		lastComparison = TBaseHelper.compareTo(isSetStateEventType(),
				other.isSetStateEventType());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetStateEventType()) {
			lastComparison = TBaseHelper
					.compareTo(this.stateEventType, other.stateEventType);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(isSetTimestamp(),
				other.isSetTimestamp());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTimestamp()) {
			lastComparison = TBaseHelper
					.compareTo(this.timestamp, other.timestamp);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(isSetExtraData(),
				other.isSetExtraData());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetExtraData()) {
			lastComparison = TBaseHelper
					.compareTo(this.extraData, other.extraData);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public String toString() {
		StringBuffer ret = new StringBuffer("LStateEvent(");

		ret.append("stateEventType:");
		if (this.stateEventType == null) {
			ret.append("null");
		} else {
			ret.append(this.stateEventType);
		}
		ret.append(", ");
		ret.append("timestamp:");
		ret.append(this.timestamp);
		// timestamp is printed whatever its flag, extraData only when set.
		if (isSetExtraData()) {
			ret.append(", ");
			ret.append("extraData:");
			ret.append(this.extraData);
		}
		ret.append(")");

		return ret.toString();
	}

	public void validate() throws TProtocolException {
		if (this.stateEventType == null) {
			throw new TProtocolException(
					"Required field 'stateEventType' is unset! Struct:"
							+ toString());
		}
		// The timestamp is required by its flag, not its value, so 0 passes once set and any value
		// fails while the flag is clear; extraData is optional and not checked.
		if (!this.__isset_vector[0]) {
			throw new TProtocolException(
					"Required field 'timestamp' is unset! Struct:" + toString());
		}
	}
}
