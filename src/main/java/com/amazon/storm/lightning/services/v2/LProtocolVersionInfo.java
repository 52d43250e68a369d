/*
 * Holds a protocol version description made of three integer version parts and two strings, with
 * defaults applied by the constructor and by clear. The ints track presence in __isset_vector, at
 * the indexes named by the ISSET_ID constants that the TFieldMetadata annotations also carry. The
 * strings track presence by null. The defaults do not set any flag, so a new instance reports all
 * three ints unset while both strings are present. equals, compareTo and toString all check
 * presence first, so the flags decide how instances compare and print.
 */
package com.amazon.storm.lightning.services.v2;

import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import util.HashUtils;

@SuppressWarnings("all")
public class LProtocolVersionInfo {

    // isset id assignments
    private static final int __MAJORVERSION_ISSET_ID = 0;
    private static final int __MINORVERSION_ISSET_ID = 1;
    private static final int __SUBVERSION_ISSET_ID = 2;
    /**
     * One flag per int field, at indexes 0 to 2 given by the ISSET_ID constants. The length of 3
     * matches the number of those constants.
     */
    private boolean[] __isset_vector = new boolean[3];

    /**
     * id is the field number and isSetIndex ties the field to its slot in __isset_vector. The
     * string fields carry no index because null marks them absent.
     */
    @TFieldMetadata(id = 1, isSetIndex = __MAJORVERSION_ISSET_ID)
    public int majorVersion;

    @TFieldMetadata(id = 2, isSetIndex = __MINORVERSION_ISSET_ID)
    public int minorVersion;

    @TFieldMetadata(id = 3, isSetIndex = __SUBVERSION_ISSET_ID)
    public int subVersion;

    @TFieldMetadata(id = 4)
    public String versionString;

    @TFieldMetadata(id = 5)
    public String queryExtra;

    /**
     * Assigning defaults leaves __isset_vector untouched, so isSetMajorVersion() is false even
     * though getMajorVersion() returns 2.
     */
    public LProtocolVersionInfo() {
        majorVersion = 2;

        minorVersion = 8;

        subVersion = 0;

        versionString = "Lightning 2.8.0";

        queryExtra = "";

    }

    /**
     * Takes Object and casts only after the class check; a different class is delegated to
     * HashUtils.compareClassName, and a null argument throws NullPointerException. For each field
     * in id order it compares presence first (unset before set), then the value, and returns the
     * first nonzero result. Example: two default instances where only one had setMajorVersion(2)
     * called differ at the first step, although both store 2.
     */
    public int compareTo(Object a) {
        if(!getClass().equals(a.getClass())) {
            return HashUtils.compareClassName(a, this.getClass().getName());
        }

        LProtocolVersionInfo typedOther = (LProtocolVersionInfo)a;

        int lastComparison = TBaseHelper.compareTo(this.__isset_vector[0], typedOther.__isset_vector[0]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.__isset_vector[0]) {
            lastComparison = TBaseHelper.compareTo(this.majorVersion, typedOther.majorVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.__isset_vector[1], typedOther.__isset_vector[1]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.__isset_vector[1]) {
            lastComparison = TBaseHelper.compareTo(this.minorVersion, typedOther.minorVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.__isset_vector[2], typedOther.__isset_vector[2]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.__isset_vector[2]) {
            lastComparison = TBaseHelper.compareTo(this.subVersion, typedOther.subVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.isSetVersionString(), typedOther.isSetVersionString());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetVersionString()) {
            lastComparison = TBaseHelper.compareTo(this.versionString, typedOther.versionString);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.isSetQueryExtra(), typedOther.isSetQueryExtra());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetQueryExtra()) {
            lastComparison = TBaseHelper.compareTo(this.queryExtra, typedOther.queryExtra);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * A field absent on both sides counts as equal, and ints are compared only when both flags are
     * set. Example: after a.setMinorVersion(8), a does not equal a new instance b, even though b
     * also stores 8.
     */
    public boolean equals(LProtocolVersionInfo other) {
        if (other == null)
            return false;

        boolean this_present_majorVersion = this.__isset_vector[0];
        boolean other_present_majorVersion = other.__isset_vector[0];

        if (this_present_majorVersion || other_present_majorVersion) {
            if (!(this_present_majorVersion && other_present_majorVersion))
                return false;
            if (this.majorVersion != other.majorVersion)
                return false;
        }

        boolean this_present_minorVersion = this.__isset_vector[1];
        boolean other_present_minorVersion = other.__isset_vector[1];

        if (this_present_minorVersion || other_present_minorVersion) {
            if (!(this_present_minorVersion && other_present_minorVersion))
                return false;
            if (this.minorVersion != other.minorVersion)
                return false;
        }

        boolean this_present_subVersion = this.__isset_vector[2];
        boolean other_present_subVersion = other.__isset_vector[2];

        if (this_present_subVersion || other_present_subVersion) {
            if (!(this_present_subVersion && other_present_subVersion))
                return false;
            if (this.subVersion != other.subVersion)
                return false;
        }

        boolean this_present_versionString = this.versionString != null;
        boolean other_present_versionString = other.versionString != null;

        if (this_present_versionString || other_present_versionString) {
            if (!(this_present_versionString && other_present_versionString))
                return false;
            if (!this.versionString.equals(other.versionString))
                return false;
        }

        boolean this_present_queryExtra = this.queryExtra != null;
        boolean other_present_queryExtra = other.queryExtra != null;

        if (this_present_queryExtra || other_present_queryExtra) {
            if (!(this_present_queryExtra && other_present_queryExtra))
                return false;
            if (!this.queryExtra.equals(other.queryExtra))
                return false;
        }

        return true;
    }

    public LProtocolVersionInfo(LProtocolVersionInfo other) {
        // The flag contents are copied into this instance's own array, so later set or unset calls
        // on the copy leave the original's flags alone.
        System.arraycopy(other.__isset_vector, 0, __isset_vector, 0, other.__isset_vector.length);
        this.majorVersion = other.majorVersion;

        this.minorVersion = other.minorVersion;

        this.subVersion = other.subVersion;

        // This constructor does not run the no-argument one, so an absent string stays null in the
        // copy instead of taking the default. A present string is shared by reference, which is
        // enough since strings are immutable.
        if (other.isSetVersionString()) {
            this.versionString = other.versionString;
        }

        if (other.isSetQueryExtra()) {
            this.queryExtra = other.queryExtra;
        }

    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof LProtocolVersionInfo)
            return this.equals((LProtocolVersionInfo)that);
        return false;
    }

    /**
     * Restores the constructor's values but leaves __isset_vector as it was, so a flag set earlier
     * is still set after clear.
     */
    public void clear() {
        majorVersion = 2;

        minorVersion = 8;

        subVersion = 0;

        versionString = "Lightning 2.8.0";

        queryExtra = "";

    }

    public LProtocolVersionInfo deepCopy() {
        return new LProtocolVersionInfo(this);
    }

    public int getMajorVersion() {
        return this.majorVersion;
    }

    public int getMinorVersion() {
        return this.minorVersion;
    }

    public String getQueryExtra() {
        return this.queryExtra;
    }

    public int getSubVersion() {
        return this.subVersion;
    }

    public String getVersionString() {
        return this.versionString;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public boolean isSetMajorVersion() {
        return this.__isset_vector[__MAJORVERSION_ISSET_ID];
    }

    public boolean isSetMinorVersion() {
        return this.__isset_vector[__MINORVERSION_ISSET_ID];
    }

    public boolean isSetQueryExtra() {
        return this.queryExtra != null;
    }

    public boolean isSetSubVersion() {
        return this.__isset_vector[__SUBVERSION_ISSET_ID];
    }

    public boolean isSetVersionString() {
        return this.versionString != null;
    }

    public void setMajorVersion(int majorVersion) {
        this.majorVersion = majorVersion;
        this.__isset_vector[__MAJORVERSION_ISSET_ID] = true;
    }

    public void setMajorVersionIsSet(boolean value) {
        this.__isset_vector[__MAJORVERSION_ISSET_ID] = value;
    }

    public void setMinorVersion(int minorVersion) {
        this.minorVersion = minorVersion;
        this.__isset_vector[__MINORVERSION_ISSET_ID] = true;
    }

    public void setMinorVersionIsSet(boolean value) {
        this.__isset_vector[__MINORVERSION_ISSET_ID] = value;
    }

    public void setQueryExtra(String queryExtra) {
        this.queryExtra = queryExtra;
    }

    /**
     * Passing true does nothing, because presence is defined by a non-null value; only false
     * clears the string.
     */
    public void setQueryExtraIsSet(boolean value) {
        if (!value) {
            this.queryExtra = null;
        }
    }

    public void setSubVersion(int subVersion) {
        this.subVersion = subVersion;
        this.__isset_vector[__SUBVERSION_ISSET_ID] = true;
    }

    public void setSubVersionIsSet(boolean value) {
        this.__isset_vector[__SUBVERSION_ISSET_ID] = value;
    }

    public void setVersionString(String versionString) {
        this.versionString = versionString;
    }

    /**
     * As with setQueryExtraIsSet, only false has an effect.
     */
    public void setVersionStringIsSet(boolean value) {
        if (!value) {
            this.versionString = null;
        }
    }

    /**
     * Unset ints are omitted, and firstField decides whether a ", " separator goes before each
     * printed field. Example: a new instance prints "LProtocolVersionInfo(versionString:Lightning
     * 2.8.0, queryExtra:)".
     */
    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("LProtocolVersionInfo(");

        boolean firstField = true;

        if (this.__isset_vector[__MAJORVERSION_ISSET_ID]) {
            stringBuffer.append("majorVersion:").append(this.majorVersion);
            firstField = false;
        }

        if (this.__isset_vector[__MINORVERSION_ISSET_ID]) {
            if (!firstField) {
                stringBuffer.append(", ");
            }
            stringBuffer.append("minorVersion:").append(this.minorVersion);
            firstField = false;
        }

        if (this.__isset_vector[__SUBVERSION_ISSET_ID]) {
            if (!firstField) {
                stringBuffer.append(", ");
            }
            stringBuffer.append("subVersion:").append(this.subVersion);
            firstField = false;
        }

        if (this.versionString != null) {
            if (!firstField) {
                stringBuffer.append(", ");
            }

            stringBuffer.append("versionString:");
            if (this.versionString == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(this.versionString);
            }
            firstField = false;
        }
        if (this.queryExtra != null) {
            if (!firstField) {
                stringBuffer.append(", ");
            }

            stringBuffer.append("queryExtra:");
            if (this.queryExtra == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(this.queryExtra);
            }
        }

        stringBuffer.append(")");
        return stringBuffer.toString();
    }

    public void unsetMajorVersion() {
        this.__isset_vector[__MAJORVERSION_ISSET_ID] = false;
    }

    public void unsetMinorVersion() {
        this.__isset_vector[__MINORVERSION_ISSET_ID] = false;
    }

    public void unsetQueryExtra() {
        this.queryExtra = null;
    }

    public void unsetSubVersion() {
        this.__isset_vector[__SUBVERSION_ISSET_ID] = false;
    }

    public void unsetVersionString() {
        this.versionString = null;
    }

    /**
     * Performs no checks, so every combination of values and flags passes.
     */
    public void validate(){
    }

}
