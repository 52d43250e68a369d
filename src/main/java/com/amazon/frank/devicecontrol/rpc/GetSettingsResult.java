/*
 * Holds a result code and an optional map of string settings. A one-slot flag array marks whether
 * the int code was set, and a null map means no settings were given. putToSettings grows the map
 * lazily, while the copy constructor builds an independent map. compareTo uses the flag, whereas
 * equals and hashCode use the raw code plus map presence and contents.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import java.util.HashMap;
import java.util.Map;

import util.HashUtils;

public class GetSettingsResult {
    /**
     * Index of the resultCode flag, matching isSetIndex.
     */
    private static final int __RESULTCODE_ISSET_ID = 0;
    /**
     * The map field needs no slot because null stands for absent.
     */
    private boolean[] __isset_vector = new boolean[1];
    @TFieldMetadata(id=1, isSetIndex=0)
    public int resultCode;
    /**
     * A null map and an empty map are different states: isSetSettings is true for an empty map,
     * and equals treats null versus empty as unequal.
     */
    @TFieldMetadata(id=2)
    public Map<String,String> settings;

    /**
     * Goes by field id: the resultCode flag and then the code, then whether a map is present, then
     * the maps themselves via TBaseHelper. An absent code or a null map sorts first. other must be
     * non-null.
     */
    public int compareTo(Object other) {
        int lastComparison;
        if (getClass().equals(other.getClass())) {
            GetSettingsResult typedOther = (GetSettingsResult) other;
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
            lastComparison = TBaseHelper.compareTo(this.settings != null, typedOther.settings != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            // Both maps are null here, so the result is a tie.
            if (this.settings == null) {
                return 0;
            }
            lastComparison = TBaseHelper.compareTo(this.settings, typedOther.settings);
            if (lastComparison != 0) {
                return lastComparison;
            }
            return 0;
        }
        return HashUtils.compareClassName(other, getClass().getName());
    }

    /**
     * The set flag is ignored; maps compare with Map.equals, so entry order does not matter but
     * every key and value must match.
     */
    public boolean equals(GetSettingsResult getSettingsResult) {
        if (getSettingsResult == null) {
            return false;
        }
        if (this.resultCode != getSettingsResult.resultCode) {
            return false;
        }
        boolean thisPresentSettings = this.settings != null;
        boolean thatPresentSettings = getSettingsResult.settings != null;
        if (thisPresentSettings || thatPresentSettings) {
            if (!(thisPresentSettings && thatPresentSettings)) {
                return false;
            }
            if (!this.settings.equals(getSettingsResult.settings)) {
                return false;
            }
        }
        return true;
    }

    public GetSettingsResult() {
    }

    /**
     * Stores the caller's map itself rather than a copy, so later changes through either reference
     * are seen by both.
     */
    public GetSettingsResult(int resultCode, Map<String, String> settings) {
        this();
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
        this.settings = settings;
    }

    /**
     * Builds a new HashMap with the same entries. Keys and values are immutable strings, so
     * sharing them is enough. Changes to either map afterwards do not affect the other. A null
     * source map stays null.
     */
    public GetSettingsResult(GetSettingsResult other) {
        System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
        this.resultCode = other.resultCode;
        if (other.settings != null) {
            Map<String, String> __this__settings = new HashMap<>();
            for (Map.Entry<String, String> other_element : other.settings.entrySet()) {
                __this__settings.put(other_element.getKey(), other_element.getValue());
            }
            this.settings = __this__settings;
        }
    }

    public GetSettingsResult deepCopy() {
        return new GetSettingsResult(this);
    }

    /**
     * Lowers the flag, zeroes the code and drops the map.
     */
    public void clear() {
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.settings = null;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    /**
     * Any value, including 0, marks the code as set.
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
    }

    /**
     * Leaves the stored code as it is and only clears the flag.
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

    /**
     * Returns 0 both for a null map and for an empty one.
     */
    public int getSettingsSize() {
        return this.settings == null ? 0 : this.settings.size();
    }

    /**
     * Creates a HashMap on first use; a repeated key replaces its earlier value. Puts go into
     * whatever map is currently set, including one handed in by a caller.
     */
    public void putToSettings(String key, String val) {
        if (this.settings == null) {
            this.settings = new HashMap<>();
        }
        this.settings.put(key, val);
    }

    public Map<String, String> getSettings() {
        return this.settings;
    }

    /**
     * Stores the given map by reference; null removes the settings.
     */
    public void setSettings(Map<String, String> settings) {
        this.settings = settings;
    }

    public void unsetSettings() {
        this.settings = null;
    }

    public boolean isSetSettings() {
        return this.settings != null;
    }

    /**
     * Only false does anything, dropping the map.
     */
    public void setSettingsIsSet(boolean value) {
        if (!value) {
            this.settings = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GetSettingsResult) {
            return equals((GetSettingsResult) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes in the code, the presence bit and then the map contents, so objects that equals
        // accepts hash alike.
        HashCodeBuilder builder = HashUtils.newHashCodeBuilder(true);
        builder.append(this.resultCode);
        boolean present_settings = this.settings != null;
        builder.append(present_settings);
        if (present_settings) {
            builder.append(this.settings);
        }
        return builder.toHashCode();
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("GetSettingsResult(resultCode:");
        // HashUtils appends the code followed by the settings label, and the map then prints in
        // its own toString form or as null.
        HashUtils.appendInt(sb, this.resultCode, ", ", "settings:");
        if (this.settings == null) {
            sb.append("null");
        } else {
            sb.append(this.settings);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Any state is accepted, including a null map.
     */
    public void validate() {
    }
}
