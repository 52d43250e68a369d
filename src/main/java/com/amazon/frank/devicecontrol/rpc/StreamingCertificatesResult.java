/*
 * Carries an int result code and an optional list of server certificate strings as a Thrift-style
 * struct. The result code's presence lives in a one-slot boolean vector, while the list counts as
 * present whenever it is non-null. addToServerCertificates creates the list on first use. The copy
 * constructor behind deepCopy builds a new ArrayList holding the same elements. equals, hashCode
 * and compareTo all treat a null list as distinct from an empty one.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.HashUtils;

public class StreamingCertificatesResult {
    private static final int __RESULTCODE_ISSET_ID = 0;
    @TFieldMetadata(id = 2)
    public List<String> serverCertificates;
    @TFieldMetadata(id = 1, isSetIndex = 0)
    public int resultCode = 0;
    /**
     * Slot 0 records whether resultCode was set. The field already starts at 0, so this flag is
     * the only way to tell an explicit 0 from unset.
     */
    private boolean[] __isset_vector = new boolean[1];

    public StreamingCertificatesResult() {
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.__isset_vector[0] = true;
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

    /**
     * Returns 0 for a null list, so this size cannot tell a null list from an empty one.
     */
    public int getServerCertificatesSize() {
        if (this.serverCertificates == null) {
            return 0;
        }
        return this.serverCertificates.size();
    }

    /**
     * Unlike the size method, returns null rather than an empty iterator when the list is absent,
     * so callers must null-check before iterating.
     */
    public Iterator<String> getServerCertificatesIterator() {
        if (this.serverCertificates == null) {
            return null;
        }
        Iterator<String> iter = this.serverCertificates.iterator();
        return iter;
    }

    /**
     * Creates an ArrayList on the first add only. A list handed to setServerCertificates is added
     * to directly, so the caller's own list changes as well.
     */
    public void addToServerCertificates(String elem) {
        if (this.serverCertificates == null) {
            this.serverCertificates = new ArrayList<>();
        }
        this.serverCertificates.add(elem);
    }

    public List<String> getServerCertificates() {
        return this.serverCertificates;
    }

    public void setServerCertificates(List<String> serverCertificates) {
        this.serverCertificates = serverCertificates;
    }

    public void unsetServerCertificates() {
        this.serverCertificates = null;
    }

    public boolean isSetServerCertificates() {
        return this.serverCertificates != null;
    }

    public void setServerCertificatesIsSet(boolean value) {
        if (!value) {
            this.serverCertificates = null;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof StreamingCertificatesResult) {
            return equals((StreamingCertificatesResult) that);
        }
        return false;
    }

    /**
     * resultCode is compared first, by value and regardless of its flag. The lists match when both
     * are null or List.equals holds, which depends on element order.
     */
    public boolean equals(StreamingCertificatesResult that) {
        if (that == null || this.resultCode != that.resultCode) {
            return false;
        }
        boolean this_present_serverCertificates = this.serverCertificates != null;
        boolean that_present_serverCertificates = that.serverCertificates != null;
        return (!(this_present_serverCertificates || that_present_serverCertificates) || (this_present_serverCertificates && that_present_serverCertificates && this.serverCertificates.equals(that.serverCertificates)));
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Appends in the same order that equals checks: resultCode, then a presence flag, then the
        // list when present. A null list and an empty list therefore hash differently.
        HashCodeBuilder builder = HashUtils.newHashCodeBuilder(true);
        builder.append(this.resultCode);
        boolean present_serverCertificates = this.serverCertificates != null;
        builder.append(present_serverCertificates);
        if (present_serverCertificates) {
            builder.append(this.serverCertificates);
        }
        return builder.toHashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuffer sb = new StringBuffer("StreamingCertificatesResult(resultCode:");
        // HashUtils.appendInt receives the code, the separator and the next label. The list, or
        // the text null, follows it.
        HashUtils.appendInt(sb, this.resultCode, ", ", "serverCertificates:");
        if (this.serverCertificates == null) {
            sb.append("null");
        } else {
            sb.append(this.serverCertificates);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
    }

    public StreamingCertificatesResult(int resultCode, List<String> serverCertificates) {
        this();
        this.resultCode = resultCode;
        this.__isset_vector[__RESULTCODE_ISSET_ID] = true;
        this.serverCertificates = serverCertificates;
    }

    public StreamingCertificatesResult(StreamingCertificatesResult other) {
        boolean[] issetVector = this.__isset_vector;
        boolean[] otherIssetVector = other.__isset_vector;
        // Copies the one-slot flag vector; __RESULTCODE_ISSET_ID is 0 and serves here as the start
        // offset on both sides.
        System.arraycopy(otherIssetVector, (int) __RESULTCODE_ISSET_ID, issetVector, (int) __RESULTCODE_ISSET_ID, otherIssetVector.length);
        this.resultCode = other.resultCode;
        if (other.serverCertificates != null) {
            // The new list holds the same String references. Later adds or removes on either
            // object's list do not reach the other.
            List<String> __this__serverCertificates = new ArrayList<>();
            for (String other_element : other.serverCertificates) {
                __this__serverCertificates.add(other_element);
            }
            this.serverCertificates = __this__serverCertificates;
        }
    }

    /**
     * Orders by resultCode and then by the list. For each, an unset side sorts before a set one,
     * and values are compared only when both are set. The lists go through TBaseHelper.compareTo
     * for lists. other must be non-null, since getClass is called on it.
     */
    public int compareTo(Object other) {
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            return HashUtils.compareClassName(other, getClass().getName());
        }
        StreamingCertificatesResult typedOther = (StreamingCertificatesResult) other;
        int lastComparison2 = TBaseHelper.compareTo(isSetResultCode(), typedOther.isSetResultCode());
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (isSetResultCode() && (lastComparison = TBaseHelper.compareTo(this.resultCode, typedOther.resultCode)) != 0) {
            return lastComparison;
        }
        int lastComparison3 = TBaseHelper.compareTo(isSetServerCertificates(), typedOther.isSetServerCertificates());
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        if (isSetServerCertificates()) {
            int lastComparison4 = TBaseHelper.compareTo(this.serverCertificates, typedOther.serverCertificates);
            if (lastComparison4 != 0) {
                return lastComparison4;
            }
            return 0;
        }
        return 0;
    }

    public StreamingCertificatesResult deepCopy() {
        return new StreamingCertificatesResult(this);
    }

    public void clear() {
        // The constant holds 0, so this returns resultCode to its starting value before the flag
        // is lowered. After clear, the object equals a freshly built one.
        this.resultCode = __RESULTCODE_ISSET_ID;
        setResultCodeIsSet(false);
        this.serverCertificates = null;
    }
}
