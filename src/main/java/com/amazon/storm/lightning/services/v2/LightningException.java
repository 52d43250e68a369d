/*
 * Checked exception carrying one optional message string, with copy, clear, equality, ordering and
 * string helpers that work on that string.
 */
package com.amazon.storm.lightning.services.v2;

import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import util.HashUtils;

public class LightningException extends Exception {

	/**
	 * getMessage returns this field, not the Throwable detail message, which the constructors here
	 * never pass to the superclass.
	 */
	@TFieldMetadata(id = 1)
	public String message;

	public LightningException() {
	}

	public LightningException(String message) {
		this();
		this.message = message;
	}

	/**
	 * No field is required, so there is nothing to check.
	 */
	public void validate() {
	}

	public LightningException(LightningException other) {
		// Copies the string reference; strings are immutable, so the copy needs no deeper step.
		if (other.message != null) {
			this.message = other.message;
		}
	}

	public LightningException deepCopy() {
		return new LightningException(this);
	}

	public void clear() {
		this.message = null;
	}

	@Override
	public String getMessage() {
		return this.message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void unsetMessage() {
		this.message = null;
	}

	public boolean isSetMessage() {
		return this.message != null;
	}

	public void setMessageIsSet(boolean value) {
		if (!value)
			this.message = null;
	}

	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if ((that instanceof LightningException)) {
			return equals((LightningException) that);
		}
		return false;
	}

	public boolean equals(LightningException that) {
		if (that == null) {
			return false;
		}

		boolean this_present_message = isSetMessage();
		boolean that_present_message = that.isSetMessage();
		// Two exceptions with no message are equal, and a message on only one side makes them
		// differ.
		if ((this_present_message) || (that_present_message)) {
			if ((!this_present_message) || (!that_present_message)) {
				return false;
			}
			if (!this.message.equals(that.message)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		// All instances share hash 0, which stays consistent with equals.
		return 0;
	}

	public int compareTo(Object otherObject) {
		if (!getClass().equals(otherObject.getClass())) {
			return HashUtils.compareClassName(otherObject, getClass().getName());
		}

		LightningException other = (LightningException) otherObject;
		int lastComparison = 0;

		// An unset message orders before a set one, and two set messages compare as strings.
		lastComparison = TBaseHelper.compareTo(isSetMessage(),
				other.isSetMessage());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMessage()) {
			lastComparison = TBaseHelper
					.compareTo(this.message, other.message);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public String toString() {
		StringBuffer ret = new StringBuffer("LightningException(");

		ret.append("message:");
		// An unset message prints as null, so the output cannot tell it apart from the text null.
		if (this.message == null) {
			ret.append("null");
		} else {
			ret.append(this.message);
		}
		ret.append(")");

		return ret.toString();
	}
}
