/*
 * Holds a network endpoint made of an address string and an int port, with presence tracking in
 * Thrift style. The address counts as present when non-null. The port cannot be null, so its
 * presence lives in slot 0 of a boolean vector. The field annotations tie address to id 1 and port
 * to id 2 with isset slot 0. Copying, clearing, comparison and equality all read this presence
 * state, and validate requires both fields to be present.
 */
package com.amazon.storm.lightning.services.v2;

import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;
import org.apache.thrift.protocol.TProtocolException;

import util.HashUtils;

public class LInputConnection {

    @SuppressWarnings("unused")
	private static final int __PORT_ISSET_ID = 0;
	
    /**
     * Slot 0 is the port's presence flag. setPort and the two-argument constructor set it, while
     * unsetPort and clear reset it. The port value itself is kept when the flag is cleared.
     */
    private boolean[] __isset_vector = new boolean[1];
    
    @TFieldMetadata(id=1)
    public String address;
    
    @TFieldMetadata(id=2, isSetIndex=0)
    public int port;

    public LInputConnection() {
    }

    /**
     * The port is marked set even when the value is 0.
     */
    public LInputConnection(String address, int port) {
        this();
        this.address = address;
        this.port = port;
        this.__isset_vector[0] = true;
    }

    public LInputConnection(LInputConnection other) {
        // Copies the presence flag. Both vectors have length 1, so the whole array is copied.
        System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
        if(other.isSetAddress()) {
            this.address = other.address;
        }

        // The port value is copied whatever the flag says, so an unset port keeps its raw number
        // in the copy.
        this.port = other.port;
    }

    public LInputConnection deepCopy() {
        LInputConnection copy = new LInputConnection(this);
		return copy;
    }

    /**
     * Also zeroes the port, which unsetPort does not do.
     */
    public void clear() {
        this.address = null;
        this.setPortIsSet(false);
        this.port = 0;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void unsetAddress() {
        this.address = null;
    }

    public boolean isSetAddress() {
        return this.address != null;
    }

    public void setAddressIsSet(boolean value) {
        if(!value) {
            this.address = null;
        }

    }

    public int getPort() {
        return this.port;
    }

    public void setPort(int port) {
        this.port = port;
        this.__isset_vector[0] = true;
    }

    public void unsetPort() {
        // Only the flag changes, so getPort still returns the old number.
        this.__isset_vector[0] = false;
    }

    public boolean isSetPort() {
        return this.__isset_vector[0];
    }

    public void setPortIsSet(boolean value) {
        this.__isset_vector[0] = value;
    }

    /**
     * A null other throws NullPointerException at getClass. The order is address presence, then
     * address text, then port presence, then port value. For example, equal addresses with ports
     * 80 and 443 give a negative result.
     */
    public int compareTo(Object other) {
    	LInputConnection typedOther;
		
        if(!this.getClass().equals(other.getClass())) {
            return HashUtils.compareClassName(other, this.getClass().getName());
        } else {
            int lastComparison = 0;
            typedOther = (LInputConnection)other;
            lastComparison = TBaseHelper.compareTo((boolean)(this.address != null), (boolean)(typedOther.address != null));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.address != null) {
                    lastComparison = TBaseHelper.compareTo(this.address, typedOther.address);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                // An unset port sorts before a set one, because false compares below true.
                lastComparison = TBaseHelper.compareTo(this.__isset_vector[0], typedOther.__isset_vector[0]);
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.__isset_vector[0]) {
                        lastComparison = TBaseHelper.compareTo(this.port, typedOther.port);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    public boolean equals(Object that) {
        return that == null?false:(that instanceof LInputConnection?this.equals((LInputConnection)that):false);
    }

    public boolean equals(LInputConnection that) {
        if(that == null) {
            return false;
        } else {
            boolean this_present_address = this.address != null;
            boolean that_present_address = that.address != null;
            if(this_present_address || that_present_address) {
                if(!this_present_address || !that_present_address) {
                    return false;
                }

                if(!this.address.equals(that.address)) {
                    return false;
                }
            }

            // The port counts as always present here, so only the values are compared and the
            // isset flag plays no part. For example, two instances with port 0, one set and one
            // unset, are equal.
            boolean this_present_port = true;
            boolean that_present_port = true;
            if(this_present_port || that_present_port) {
                if(!this_present_port || !that_present_port) {
                    return false;
                }

                if(this.port != that.port) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance hashes to 0, so equal instances always share a hash code.
     */
    public int hashCode() {
        return 0;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("LInputConnection(");
        sb.append("address:");
        if(this.address == null) {
            sb.append("null");
        } else {
            sb.append(this.address);
        }

        sb.append(", ");
        sb.append("port:");
        // The port is printed even when it is unset, showing its raw value.
        sb.append(this.port);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TProtocolException {
        // The address is checked first, so when both fields are missing only the address message
        // is thrown.
        if (address == null) {
        	throw new TProtocolException("Required field 'address' is unset! Struct:" + toString());
        }
        if (!__isset_vector[0]) {
        	throw new TProtocolException("Required field 'port' is unset! Struct:" + toString());
        }
    }
}
