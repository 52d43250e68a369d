/*
 * Holds a Thrift struct with two required fields, a string URI and a binary image, and moves it to
 * and from a Thrift protocol. The public read and write methods look up the standard scheme
 * registered in the static block. That scheme reads fields by id until the stop marker, skips
 * unknown ids or mismatched types, and then validates. When writing, it validates first and then
 * emits field 1 followed by field 2. A field counts as present when it is non-null, so the isSet
 * setters can only clear a field. Java serialization goes through the same binary-protocol path.
 */
package com.amazon.storm.lightning.services.v2;

import java.util.Objects;

import org.apache.thrift.TBase;
import org.apache.thrift.TFieldIdEnum;

import org.apache.thrift.meta_data.FieldMetaData;

import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TProtocolException;

import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.dispatch.StringBuilderUtils;

import org.apache.thrift.transport.TIOStreamTransport;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.protocol.TType;

public class LImageResponse implements TBase, Serializable, Cloneable {
	/**
	 * Both entries are marked REQUIRED. The static block wraps the map as unmodifiable and
	 * registers it with FieldMetaData under this class.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;
	
    private static final TStruct STRUCT_DESC = new TStruct("LImageResponse");
    /**
     * Type byte 11 is Thrift's STRING type, which carries both text and binary values. The ids 1
     * and 2 are the ones the read switch matches on.
     */
    private static final TField URI_FIELD_DESC = new TField("URI", (byte)11, (short)1);
    private static final TField IMAGE_FIELD_DESC = new TField("image", (byte)11, (short)2);
    
    /**
     * Keyed by scheme class. Read and write in this class only ever fetch the StandardScheme
     * entry.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new LImageResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new LImageResponseTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.URI, new FieldMetaData("URI", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        // The extra true marks this STRING value as binary, which matches the ByteBuffer field and
        // the readBinary call.
        tmpMap.put(_Fields.IMAGE, new FieldMetaData("image", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING, true)));
    	metaDataMap = Collections.unmodifiableMap(tmpMap);
    	FieldMetaData.addStructMetaDataMap(LImageResponse.class, metaDataMap);
    }

    /**
     * A null value means unset. validate rejects null, so a struct is never written with this
     * missing.
     */
    public String URI;
    /**
     * A null value means unset. The all-args constructor and setImage(ByteBuffer) store the
     * caller's buffer as given, with no copy.
     */
    public ByteBuffer image;

    /**
     * The constructor is private, so instances come only from the static block. Each getScheme
     * call returns a new scheme.
     */
    public static class LImageResponseStandardSchemeFactory implements SchemeFactory{

        private LImageResponseStandardSchemeFactory() {
        }

        @Override
        public LImageResponseStandardScheme getScheme() {
            return new LImageResponseStandardScheme();
        }
    }

    public static class LImageResponseStandardScheme extends StandardScheme {

        private LImageResponseStandardScheme() {
        }

        /**
         * Fields may arrive in any order, and a repeated id overwrites the earlier value. If a
         * known id arrives with the wrong type, it is skipped rather than rejected. That leaves
         * the field null, and the final validate then throws.
         */
        public void read(TProtocol iprot, LImageResponse struct) throws TException {
            iprot.readStructBegin();
            while(true) {
            	TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that ends the field list.
                if(schemeField.type == 0) {
                    break;
                }

                switch(schemeField.id) {
                case 1:
                    if(schemeField.type == 11) {
                        struct.URI = iprot.readString();
                        struct.setURIIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if(schemeField.type == 11) {
                        struct.image = iprot.readBinary();
                        struct.setImageIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
            // This runs only after the whole struct has been consumed, so input missing URI or
            // image fails with TProtocolException after its bytes are read.
            struct.validate();
        }

        /**
         * validate runs before anything is written, so an incomplete struct writes no bytes, and
         * both null checks below always pass.
         */
        public void write(TProtocol oprot, LImageResponse struct) throws TException {
        	struct.validate();
        	
        	TStruct tempStruct = LImageResponse.STRUCT_DESC;
        	oprot.writeStructBegin(tempStruct);
            if(struct.URI != null) {
                oprot.writeFieldBegin(LImageResponse.URI_FIELD_DESC);
                oprot.writeString(struct.URI);
                oprot.writeFieldEnd();
            }

            if(struct.image != null) {
                oprot.writeFieldBegin(LImageResponse.IMAGE_FIELD_DESC);
                oprot.writeBinary(struct.image);
                oprot.writeFieldEnd();
            }

            // field stop marker
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public void read(TProtocol prot, TBase struct) throws TException {
                // Any other TBase type fails this cast with ClassCastException.
                this.read(prot, (LImageResponse) struct);
        }

        @Override
        public void write(TProtocol prot, TBase struct) throws TException {
                this.write(prot, (LImageResponse) struct);
        }
 }

    public static class LImageResponseTupleSchemeFactory implements SchemeFactory{

        private LImageResponseTupleSchemeFactory() {
        }

        @Override
        public LImageResponseTupleScheme getScheme() {
            return new LImageResponseTupleScheme();
        }
    }

    public static class LImageResponseTupleScheme extends TupleScheme {

        private LImageResponseTupleScheme() {
        }

        public void write(TProtocol prot, LImageResponse struct) {
            Objects.requireNonNull(prot);
            String uri = struct.URI;
            throw null;
        }

        public void read(TProtocol prot, LImageResponse struct) {
            Objects.requireNonNull(prot);
            throw null;
        }

        @Override
        public void read(TProtocol prot, TBase struct) {
                this.read(prot, (LImageResponse) struct);
        }

        @Override
        public void write(TProtocol prot, TBase struct) {
                this.write(prot, (LImageResponse) struct);
        }
 }

    /**
     * Both fields start null, so this instance fails validate until both are set.
     */
    public LImageResponse() {
    }

    /**
     * Null arguments are accepted and simply leave that field unset.
     */
    public LImageResponse(String URI, ByteBuffer image) {
        this();
        this.URI = URI;
        this.image = image;
    }

    /**
     * Strings are immutable and can be shared. The image goes through TBaseHelper.copyBinary.
     * Fields unset in other stay null here.
     */
    public LImageResponse(LImageResponse other) {
        if(other.isSetURI()) {
            this.URI = other.URI;
        }

        if(other.isSetImage()) {
            this.image = TBaseHelper.copyBinary(other.image);
        }

    }

    /**
     * The URI string is shared, while the image buffer is copied by the copy constructor.
     */
    public LImageResponse deepCopy() {
        return new LImageResponse(this);
    }

    /**
     * Returns null for any id other than 1 or 2.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void clear() {
        this.URI = null;
        this.image = null;
    }

    public String getURI() {
        return this.URI;
    }

    public LImageResponse setURI(String URI) {
        this.URI = URI;
        return this;
    }

    public void unsetURI() {
        this.URI = null;
    }

    public boolean isSetURI() {
        return this.URI != null;
    }

    /**
     * Presence is just non-null, so passing true changes nothing and only false clears. read calls
     * this after it has already assigned the field.
     */
    public void setURIIsSet(boolean value) {
        if(!value) {
            this.URI = null;
        }

    }

    /**
     * Replaces the stored buffer with whatever TBaseHelper.rightSize returns, then hands out
     * that buffer's backing array. Writes to the returned array reach this struct. array() throws
     * for a read-only buffer or one without an accessible array.
     */
    public byte[] getImage() {
        this.setImage(TBaseHelper.rightSize(this.image));
        return this.image == null?null:this.image.array();
    }

    /**
     * Returns the stored buffer itself, with its position and limit untouched. Unlike getImage, it
     * does not resize or replace anything.
     */
    public ByteBuffer bufferForImage() {
        return this.image;
    }

    public LImageResponse setImage(byte[] image) {
        // ByteBuffer.wrap shares the array, so later writes to the caller's array show through in
        // this struct.
        this.setImage(image == null?(ByteBuffer)null:ByteBuffer.wrap(image));
        return this;
    }

    public LImageResponse setImage(ByteBuffer image) {
        this.image = image;
        return this;
    }

    public void unsetImage() {
        this.image = null;
    }

    public boolean isSetImage() {
        return this.image != null;
    }

    public void setImageIsSet(boolean value) {
        if(!value) {
            this.image = null;
        }

    }

    public void setFieldValue(_Fields field, Object value) {
        // A null null field throws NullPointerException at the switch. A null value unsets the
        // field. Any other value is cast, so IMAGE needs a ByteBuffer; passing the byte[] that
        // getFieldValue returns throws ClassCastException.
        switch(field) {
        case URI:
            if(value == null) {
                this.unsetURI();
            } else {
                this.setURI((String)value);
            }
            break;
        case IMAGE:
            if(value == null) {
                this.unsetImage();
            } else {
                this.setImage((ByteBuffer)value);
            }
        }

    }

    /**
     * IMAGE goes through getImage, so reading it can replace the stored buffer and returns a
     * byte[] rather than the ByteBuffer.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
        case URI:
            return this.getURI();
        case IMAGE:
            return this.getImage();
        default:
            throw new IllegalStateException();
        }
    }

    @Override
    public void setFieldValue(TFieldIdEnum field, Object value) {
        this.setFieldValue((_Fields) field, value);
    }

    @Override
    public Object getFieldValue(TFieldIdEnum field) {
        return this.getFieldValue((_Fields) field);
    }

    public boolean isSet(_Fields field) {
        if(field == null) {
            // A null field is rejected explicitly here, whereas the other switches fail on null
            // with NullPointerException.
            throw new IllegalArgumentException();
        } else {
            switch(field) {
            case URI:
                return this.isSetURI();
            case IMAGE:
                return this.isSetImage();
            default:
                throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return this.isSet((_Fields) field);
    }

    public boolean equals(Object that) {
        return that == null?false:(that instanceof LImageResponse?this.equals((LImageResponse)that):false);
    }

    /**
     * Each field is equal when it is absent on both sides, or present on both with equal values;
     * present on one side only means unequal. ByteBuffer.equals compares only the bytes from
     * position to limit. For example, two buffers wrapping {1,2,3} with positions 0 and 1 are not
     * equal.
     */
    public boolean equals(LImageResponse that) {
        if(that == null) {
            return false;
        } else {
            boolean this_present_URI = this.isSetURI();
            boolean that_present_URI = that.isSetURI();
            if(this_present_URI || that_present_URI) {
                if(!this_present_URI || !that_present_URI) {
                    return false;
                }

                if(!this.URI.equals(that.URI)) {
                    return false;
                }
            }

            boolean this_present_image = this.isSetImage();
            boolean that_present_image = that.isSetImage();
            if(this_present_image || that_present_image) {
                if(!this_present_image || !that_present_image) {
                    return false;
                }

                if(!this.image.equals(that.image)) {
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

    @Override
    public int compareTo(Object other) {
        return this.compareTo((LImageResponse) other);
    }

    /**
     * Ordering runs URI presence, then URI text, then image presence, then image bytes, and stops
     * at the first difference. An unset field sorts before a set one, because Boolean false
     * compares below true; for example, a null URI against a set one gives -1. If both URIs are
     * set and "a" is compared with "b", the result is negative before the image is looked at.
     * ByteBuffer.compareTo compares the remaining bytes as signed values.
     */
    public int compareTo(LImageResponse other) {
        // Classes differ only for subclasses, in which case the class names decide the order.
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetURI()).compareTo(Boolean.valueOf(other.isSetURI()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetURI()) {
                    lastComparison = this.URI.compareTo(other.URI);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetImage()).compareTo(Boolean.valueOf(other.isSetImage()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetImage()) {
                        lastComparison = this.image.compareTo(other.image);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    public void read(TProtocol iprot) throws TException {
        // Every protocol is read through the standard scheme, never the tuple one.
        schemes.get(StandardScheme.class).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(StandardScheme.class).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LImageResponse(");
        sb.append("URI:");
        if(this.URI == null) {
            sb.append("null");
        } else {
            sb.append(this.URI);
        }

        sb.append(", ");
        sb.append("image:");
        if(this.image == null) {
            sb.append("null");
        } else {
            // TBaseHelper renders the bytes into the same builder instead of printing the buffer
            // object.
            TBaseHelper.toString(this.image, sb);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * URI is checked first, so when both fields are missing only the URI message is thrown. The
     * message embeds toString, image bytes included.
     */
    public void validate() throws TProtocolException {
        if(this.URI == null) {
            throw new TProtocolException("Required field \'URI\' was not present! Struct: " + this.toString());
        } else if(this.image == null) {
            throw new TProtocolException("Required field \'image\' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Java serialization writes the Thrift binary form into the object stream. An incomplete
     * struct therefore fails validate, and the resulting TException surfaces as an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TBinaryProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reads the same binary form back. Any TException, including a failed validate, is wrapped in
     * IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            this.read(new TBinaryProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }
    
    /**
     * The ids and names here must match the read switch and the TField constants.
     */
    public static enum _Fields implements TFieldIdEnum {
        URI((short)1, "URI"),
        IMAGE((short)2, "image");

        /**
         * Filled by the enum's static block from each constant's field name. Lookups are
         * case-sensitive and use the wire names "URI" and "image", so findByName returns null for
         * "IMAGE".
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
            case 1:
                return URI;
            case 2:
                return IMAGE;
            default:
                return null;
            }
        }

        /**
         * Same as findByThriftId but throws IllegalArgumentException instead of returning null,
         * for example for id 3.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException(StringBuilderUtils.concat("Field ", fieldId, " doesn\'t exist!"));
            } else {
                return fields;
            }
        }

        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
        
        static {
            // Enum static initializers run after all constants exist, so byName is complete before
            // findByName can be called.
            Iterator<_Fields> iter = EnumSet.allOf(_Fields.class).iterator();

	        while(iter.hasNext()) {
	            _Fields field = (_Fields)iter.next();
	            byName.put(field.getFieldName(), field);
	        }
        }
    }

}
