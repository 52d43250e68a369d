/*
 * Holds feature support data, made up of a list of feature strings, a server version, a
 * force-upgrade flag and a minimum client version, with Thrift-style presence tracking. The list
 * counts as set when it is non-null; the three primitives cannot be null, so their presence lives
 * in __isset_vector at fixed indexes. Setters store the value and set the bit, and unset clears
 * only the bit. equals compares the raw primitive values without looking at the bits, while
 * compareTo and validate consult the bits.
 */
package com.amazon.storm.lightning.services.v2;

import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;
import org.apache.thrift.protocol.TProtocolException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.HashUtils;

public class LFeatureSupportInfo {

	/**
	 * Indexes into __isset_vector, and the same numbers appear as isSetIndex in the field
	 * annotations, so each primitive field and its presence bit stay paired.
	 */
	private static final int __SERVERVERSION_ISSET_ID = 0;
	private static final int __FORCEUPGRADE_ISSET_ID = 1;
	private static final int __MINCLIENTVERSION_ISSET_ID = 2;
	/**
	 * One flag per primitive field; all start false, so a default-constructed object reports every
	 * primitive as unset even though its values read as 0 or false.
	 */
	private boolean[] __isset_vector = new boolean[3];
	
	@TFieldMetadata(id = 1)
	public List<String> featureList;
	
	@TFieldMetadata(id = 2, isSetIndex = __SERVERVERSION_ISSET_ID)
	public int serverVersion;
	
	@TFieldMetadata(id = 3, isSetIndex = __FORCEUPGRADE_ISSET_ID)
	public boolean forceUpgrade;
	
	@TFieldMetadata(id = 4, isSetIndex = __MINCLIENTVERSION_ISSET_ID)
	public int minClientVersion;

	public LFeatureSupportInfo() {
	}

	/**
	 * Marks all three primitives as set, while the list stays unset if null is passed, so validate
	 * can still fail on featureList.
	 */
	public LFeatureSupportInfo(List<String> featureList, int serverVersion, boolean forceUpgrade, int minClientVersion) {
		this();
		this.featureList = featureList;
		this.serverVersion = serverVersion;
		this.__isset_vector[__SERVERVERSION_ISSET_ID] = true;
		this.forceUpgrade = forceUpgrade;
		this.__isset_vector[__FORCEUPGRADE_ISSET_ID] = true;
		this.minClientVersion = minClientVersion;
		this.__isset_vector[__MINCLIENTVERSION_ISSET_ID] = true;
	}

	/**
	 * The presence bits are copied along with the values, and the list is rebuilt into a new
	 * ArrayList holding the same String references, which is enough since String cannot be
	 * changed.
	 */
	public LFeatureSupportInfo(LFeatureSupportInfo other) {
		System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
		if (other.isSetFeatureList()) {
			List<String> __this__featureList = new ArrayList<String>();
			for (String other_element : other.featureList) {
				__this__featureList.add(other_element);
			}
			this.featureList = __this__featureList;
		}
		this.serverVersion = other.serverVersion;
		this.forceUpgrade = other.forceUpgrade;
		this.minClientVersion = other.minClientVersion;
	}

	public LFeatureSupportInfo deepCopy() {
		return new LFeatureSupportInfo(this);
	}

	public int getFeatureListSize() {
		return featureList == null ? 0 : featureList.size();
	}

	public Iterator<String> getFeatureListIterator() {
		return featureList == null ? null : featureList.iterator();
	}

	public void addToFeatureList(String elem) {
		if (featureList == null) {
			this.featureList = new ArrayList<String>();
		}
		featureList.add(elem);
	}

	public List<String> getFeatureList() {
		return this.featureList;
	}

	public void setFeatureList(List<String> featureList) {
		this.featureList = featureList;
	}

	public void unsetFeatureList() {
		this.featureList = null;
	}

	// Returns true if field featureList is set (has been asigned a value)
	// and false otherwise
	public boolean isSetFeatureList() {
		return this.featureList != null;
	}

	public void setFeatureListIsSet(boolean value) {
		if (!value) {
			this.featureList = null;
		}
	}

	public int getServerVersion() {
		return this.serverVersion;
	}

	public void setServerVersion(int serverVersion) {
		this.serverVersion = serverVersion;
		this.__isset_vector[__SERVERVERSION_ISSET_ID] = true;
	}

	/**
	 * Only the bit is cleared; the stored value stays, so getServerVersion still returns the old
	 * number after unsetting.
	 */
	public void unsetServerVersion() {
		this.__isset_vector[__SERVERVERSION_ISSET_ID] = false;
	}

	// Returns true if field serverVersion is set (has been asigned a value)
	// and false otherwise
	public boolean isSetServerVersion() {
		return this.__isset_vector[__SERVERVERSION_ISSET_ID];
	}

	public void setServerVersionIsSet(boolean value) {
		this.__isset_vector[__SERVERVERSION_ISSET_ID] = value;
	}

	public boolean isForceUpgrade() {
		return this.forceUpgrade;
	}

	public void setForceUpgrade(boolean forceUpgrade) {
		this.forceUpgrade = forceUpgrade;
		this.__isset_vector[__FORCEUPGRADE_ISSET_ID] = true;
	}

	public void unsetForceUpgrade() {
		this.__isset_vector[__FORCEUPGRADE_ISSET_ID] = false;
	}

	// Returns true if field forceUpgrade is set (has been asigned a value)
	// and false otherwise
	public boolean isSetForceUpgrade() {
		return this.__isset_vector[__FORCEUPGRADE_ISSET_ID];
	}

	public void setForceUpgradeIsSet(boolean value) {
		this.__isset_vector[__FORCEUPGRADE_ISSET_ID] = value;
	}

	public int getMinClientVersion() {
		return this.minClientVersion;
	}

	public void setMinClientVersion(int minClientVersion) {
		this.minClientVersion = minClientVersion;
		this.__isset_vector[__MINCLIENTVERSION_ISSET_ID] = true;
	}

	public void unsetMinClientVersion() {
		this.__isset_vector[__MINCLIENTVERSION_ISSET_ID] = false;
	}

	// Returns true if field minClientVersion is set (has been asigned a value)
	// and false otherwise
	public boolean isSetMinClientVersion() {
		return this.__isset_vector[__MINCLIENTVERSION_ISSET_ID];
	}

	public void setMinClientVersionIsSet(boolean value) {
		this.__isset_vector[__MINCLIENTVERSION_ISSET_ID] = value;
	}

	/**
	 * Clears every presence bit and resets the primitives to 0 and false, so a cleared object
	 * equals a freshly constructed one.
	 */
	public void clear() {
		this.featureList = null;
		setServerVersionIsSet(false);
		this.serverVersion = 0;
		setForceUpgradeIsSet(false);
		this.forceUpgrade = false;
		setMinClientVersionIsSet(false);
		this.minClientVersion = 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj instanceof LFeatureSupportInfo) {
			return this.equals((LFeatureSupportInfo) obj);
		}
		return false;
	}

	/**
	 * The primitives are compared by value even when unset, so an object with serverVersion 0 set
	 * and one with it unset but still 0 are equal.
	 */
	public boolean equals(LFeatureSupportInfo obj) {
		if (obj == null) {
			return false;
		}
		boolean this_present_featureList = this.featureList != null;
		boolean that_present_featureList = obj.featureList != null;
		if (this_present_featureList || that_present_featureList) {
			if (!(this_present_featureList && that_present_featureList)) {
				return false;
			}
			if (!this.featureList.equals(obj.featureList)) {
				return false;
			}
		}

		if (this.serverVersion != obj.serverVersion) {
			return false;
		}

		if (this.forceUpgrade != obj.forceUpgrade) {
			return false;
		}

		if (this.minClientVersion != obj.minClientVersion) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * An object of another class is ordered through HashUtils.compareClassName; otherwise the
	 * fields are compared in id order, and unset sorts before set. For example, if only the other
	 * object has serverVersion set, the result is negative before any version values are compared.
	 */
	public int compareTo(Object other) {
		if (!getClass().equals(other.getClass())) {
			return HashUtils.compareClassName(other, getClass().getName());
		}

		int lastComparison = 0;
		LFeatureSupportInfo typedOther = (LFeatureSupportInfo) other;

		lastComparison = TBaseHelper.compareTo(isSetFeatureList(), typedOther.isSetFeatureList());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetFeatureList()) {
			lastComparison = TBaseHelper.compareTo(this.featureList, typedOther.featureList);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(__isset_vector[__SERVERVERSION_ISSET_ID],
				typedOther.__isset_vector[__SERVERVERSION_ISSET_ID]);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (__isset_vector[__SERVERVERSION_ISSET_ID]) {
			lastComparison = TBaseHelper.compareTo(this.serverVersion, typedOther.serverVersion);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(__isset_vector[__FORCEUPGRADE_ISSET_ID],
				typedOther.__isset_vector[__FORCEUPGRADE_ISSET_ID]);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (__isset_vector[__FORCEUPGRADE_ISSET_ID]) {
			lastComparison = TBaseHelper.compareTo(this.forceUpgrade, typedOther.forceUpgrade);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(__isset_vector[__MINCLIENTVERSION_ISSET_ID],
				typedOther.__isset_vector[__MINCLIENTVERSION_ISSET_ID]);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (__isset_vector[__MINCLIENTVERSION_ISSET_ID]) {
			lastComparison = TBaseHelper.compareTo(this.minClientVersion, typedOther.minClientVersion);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("LFeatureSupportInfo(");
		sb.append("featureList:");
		if (this.featureList == null) {
			sb.append("null");
		} else {
			sb.append(this.featureList);
		}
		sb.append(", ");
		sb.append("serverVersion:");
		HashUtils.appendInt(sb, this.serverVersion, ", ", "forceUpgrade:");
		sb.append(this.forceUpgrade);
		sb.append(", ");
		sb.append("minClientVersion:");
		sb.append(this.minClientVersion);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * All four fields are required; a primitive fails here when its bit is false, whatever value
	 * it holds.
	 */
	public void validate() throws TProtocolException {
		if (featureList == null) {
			throw new TProtocolException("Required field 'featureList' is unset! Struct:" + toString());
		}

		if (!__isset_vector[__SERVERVERSION_ISSET_ID]) {
			throw new TProtocolException("Required field 'serverVersion' is unset! Struct:" + toString());
		}

		if (!__isset_vector[__FORCEUPGRADE_ISSET_ID]) {
			throw new TProtocolException("Required field 'forceUpgrade' is unset! Struct:" + toString());
		}

		if (!__isset_vector[__MINCLIENTVERSION_ISSET_ID]) {
			throw new TProtocolException("Required field 'minClientVersion' is unset! Struct:" + toString());
		}

	}

}
