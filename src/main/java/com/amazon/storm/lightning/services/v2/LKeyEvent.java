/*
 * Holds one key event (an input type, a key code, an optional key action and an optional character
 * flag) and converts it to and from Thrift's field-tagged encoding. The two enum-typed fields
 * count as set when they are non-null, while the two primitive fields record their set state in
 * bits 0 and 1 of a private byte. Both read and write look up the standard scheme in a static map,
 * and that scheme decodes or encodes the fields in id order. Writing validates first, while
 * reading checks the required fields only after every field has been consumed. Java serialization
 * goes through the same binary encoding, so both paths share these rules.
 */
package com.amazon.storm.lightning.services.v2;

import java.util.Objects;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TException;
import org.apache.thrift.TBase;

import org.apache.thrift.meta_data.FieldMetaData;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import org.apache.thrift.transport.TIOStreamTransport;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.protocol.TType;

public class LKeyEvent implements TBase, Serializable, Cloneable {
    /**
     * The scheme's write passes this descriptor to writeStructBegin.
     */
    private static final TStruct STRUCT_DESC = new TStruct("LKeyEvent");

    /**
     * Each descriptor pairs a wire type (8 is i32, 2 is bool) with a field id. The ids are 1, 2, 3
     * and 5, so an incoming field 4 falls to the default branch of the reader and is skipped.
     */
    private static final TField INPUT_TYPE_FIELD_DESC = new TField("inputType", (byte)8, (short)1);
    private static final TField KEY_CODE_FIELD_DESC = new TField("keyCode", (byte)8, (short)2);
    private static final TField KEY_ACTION_FIELD_DESC = new TField("keyAction", (byte)8, (short)3);
    private static final TField IS_KEY_CODE_CHAR_FIELD_DESC = new TField("isKeyCodeChar", (byte)2, (short)5);

    /**
     * These fields are public and can be assigned directly. A direct assignment to keyCode or
     * isKeyCodeChar does not touch the set bits, so the writer leaves isKeyCodeChar out unless a
     * setter or setIsKeyCodeCharIsSet(true) has marked it.
     */
    public LInputType inputType; 
    public int keyCode; 
    public KeyAction keyAction; 
    public boolean isKeyCodeChar; 

    /**
     * Maps each field to its wire id and name, for the generic setFieldValue, getFieldValue, isSet
     * and fieldForId paths.
     */
    public enum _Fields implements TFieldIdEnum {
        INPUT_TYPE((short)1, "inputType"),
        KEY_CODE((short)2, "keyCode"),
        KEY_ACTION((short)3, "keyAction"),
        IS_KEY_CODE_CHAR((short)5, "isKeyCodeChar");

        /**
         * Filled once by the static block from every constant, so findByName returns null for any
         * other name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Id 4 and any other unknown id return null, and fieldForId passes that null on to its
         * caller.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
            case 1: 
                return INPUT_TYPE;
            case 2: 
                return KEY_CODE;
            case 3: 
                return KEY_ACTION;
            case 5: 
                return IS_KEY_CODE_CHAR;
            default:
                return null;
            }
        }

        /**
         * Turns the null from findByThriftId into an IllegalArgumentException that names the id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    };

    /**
     * Bit positions inside __isset_bitfield. Because the holder is a byte, positions 0 to 7 are
     * available.
     */
    private static final int __KEYCODE_ISSET_ID = 0;

    private static final int __ISKEYCODECHAR_ISSET_ID = 1;

    /**
     * Holds the set flags for keyCode (bit 0) and isKeyCodeChar (bit 1). The copy constructor
     * copies it whole, and readObject zeroes it before decoding.
     */
    private byte __isset_bitfield = 0;

    /**
     * Keyed by scheme class. read and write always fetch the StandardScheme entry, and each
     * getScheme call returns a new scheme object.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class <? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new LKeyEventStandardSchemeFactory());
        schemes.put(TupleScheme.class, new LKeyEventTupleSchemeFactory());
    }

    private _Fields[] optionals = {_Fields.KEY_ACTION, _Fields.IS_KEY_CODE_CHAR};

    /**
     * Marks inputType and keyCode as REQUIRED and the other two fields as OPTIONAL. The map is
     * registered with FieldMetaData under LKeyEvent.class, so metadata lookups by class find it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        EnumMap<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.INPUT_TYPE, new FieldMetaData("inputType", TFieldRequirementType.REQUIRED, new EnumMetaData(TType.ENUM, LInputType.class)));
        tmpMap.put(_Fields.KEY_CODE, new FieldMetaData("keyCode", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.KEY_ACTION, new FieldMetaData("keyAction", TFieldRequirementType.OPTIONAL, new EnumMetaData(TType.ENUM, KeyAction.class)));
        tmpMap.put(_Fields.IS_KEY_CODE_CHAR, new FieldMetaData("isKeyCodeChar", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(LKeyEvent.class, metaDataMap);
    }

    /**
     * inputType and keyAction start non-null, so a fresh event already counts them as set. keyCode
     * is 0 with its bit clear, and isKeyCodeChar is false with its bit clear. Writing such an
     * event emits fields 1, 2 (value 0) and 3, but not field 5.
     */
    public LKeyEvent() {
        this.inputType =  LInputType.EV_BTN;

        this.keyAction =  KeyAction.ACTION_DOWN_UP;

    }

    /**
     * Calling this() first keeps the keyAction default. Passing a null inputType leaves that field
     * unset, and validate will then reject the event on write.
     */
    public LKeyEvent(
        LInputType inputType,
        int keyCode)
    {
        this();
        this.inputType = inputType;
        this.keyCode = keyCode;
        setKeyCodeIsSet(true);
    }

    /**
     * This constructor does not call this(), so a null inputType or keyAction in the source stays
     * null in the copy. The bit field is copied whole, which carries over both primitive set
     * flags, and the enum references are shared.
     */
    public LKeyEvent(LKeyEvent other) {
        __isset_bitfield = other.__isset_bitfield;
        if (other.isSetInputType()) {
            this.inputType = other.inputType;
        }
        this.keyCode = other.keyCode;
        if (other.isSetKeyAction()) {
            this.keyAction = other.keyAction;
        }
        this.isKeyCodeChar = other.isKeyCodeChar;
    }

    /**
     * Delegates to the copy constructor.
     */
    public LKeyEvent deepCopy() {
        return new LKeyEvent(this);
    }

    /**
     * Restores the constructor defaults rather than nulls, so inputType and keyAction still count
     * as set after clear, while both primitive bits are cleared.
     */
    public void clear() {
        this.inputType =  LInputType.EV_BTN;

        setKeyCodeIsSet(false);
        this.keyCode = 0;
        this.keyAction =  KeyAction.ACTION_DOWN_UP;

        setIsKeyCodeCharIsSet(false);
        this.isKeyCodeChar = false;
    }

    public LInputType getInputType() {
        return this.inputType;
    }

    /**
     * Returns this so calls can be chained. Passing null leaves the field unset.
     */
    public LKeyEvent setInputType(LInputType inputType) {
        this.inputType = inputType;
        return this;
    }

    public void unsetInputType() {
        this.inputType = null;
    }

    public boolean isSetInputType() {
        return this.inputType != null;
    }

    /**
     * Passing true has no effect, because for this field the set state follows only whether the
     * value is non-null.
     */
    public void setInputTypeIsSet(boolean set) {
        if (!set) {
            this.inputType = null;
        }
    }

    public int getKeyCode() {
        return this.keyCode;
    }

    /**
     * Also sets bit 0, which compareTo checks. Assigning the public field directly does not.
     */
    public LKeyEvent setKeyCode(int keyCode) {
        this.keyCode = keyCode;
        setKeyCodeIsSet(true);
        return this;
    }

    /**
     * Clears bit 0 only and keeps the stored value. The writer emits keyCode whether or not this
     * bit is set.
     */
    public void unsetKeyCode() {
        __isset_bitfield = (byte) EncodingUtils.clearBit(__isset_bitfield, __KEYCODE_ISSET_ID);
    }

    public boolean isSetKeyCode() {
        return EncodingUtils.testBit(__isset_bitfield, __KEYCODE_ISSET_ID);
    }

    public void setKeyCodeIsSet(boolean set) {
        __isset_bitfield = (byte) EncodingUtils.setBit(__isset_bitfield, __KEYCODE_ISSET_ID, set);
    }

    public KeyAction getKeyAction() {
        return this.keyAction;
    }

    public LKeyEvent setKeyAction(KeyAction keyAction) {
        this.keyAction = keyAction;
        return this;
    }

    public void unsetKeyAction() {
        this.keyAction = null;
    }

    public boolean isSetKeyAction() {
        return this.keyAction != null;
    }

    /**
     * As with inputType, passing true changes nothing and passing false nulls the field.
     */
    public void setKeyActionIsSet(boolean set) {
        if (!set) {
            this.keyAction = null;
        }
    }

    public boolean isIsKeyCodeChar() {
        return this.isKeyCodeChar;
    }

    /**
     * Stores the value and sets bit 1, which makes the writer include field 5.
     */
    public LKeyEvent setIsKeyCodeChar(boolean isKeyCodeChar) {
        this.isKeyCodeChar = isKeyCodeChar;
        setIsKeyCodeCharIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 only. The stored value stays, but it is no longer written.
     */
    public void unsetIsKeyCodeChar() {
        __isset_bitfield = (byte) EncodingUtils.clearBit(__isset_bitfield, __ISKEYCODECHAR_ISSET_ID);
    }

    public void setFieldValue(TFieldIdEnum field, Object value) {
        setFieldValue((_Fields) field, value);
    }

    /**
     * A null value unsets the field, and any other value is cast to the field's type. For example,
     * a Long passed for KEY_CODE raises ClassCastException, and an Integer is unboxed into
     * setKeyCode, which also marks bit 0.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case INPUT_TYPE:
            if (value == null) {
                unsetInputType();
            } else {
                setInputType((LInputType)value);
            }
            break;

        case KEY_CODE:
            if (value == null) {
                unsetKeyCode();
            } else {
                setKeyCode((Integer)value);
            }
            break;

        case KEY_ACTION:
            if (value == null) {
                unsetKeyAction();
            } else {
                setKeyAction((KeyAction)value);
            }
            break;

        case IS_KEY_CODE_CHAR:
            if (value == null) {
                unsetIsKeyCodeChar();
            } else {
                setIsKeyCodeChar((Boolean)value);
            }
            break;

        }
    }

    public Object getFieldValue(TFieldIdEnum field) {
        return getFieldValue((_Fields) field);
    }

    /**
     * Primitive values come back boxed, and they are returned even when unset: a fresh event gives
     * Integer 0 for KEY_CODE. A null field makes the switch throw NullPointerException.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case INPUT_TYPE:
            return getInputType();

        case KEY_CODE:
            return getKeyCode();

        case KEY_ACTION:
            return getKeyAction();

        case IS_KEY_CODE_CHAR:
            return isIsKeyCodeChar();

        }
        throw new IllegalStateException();
    }

    public boolean isSet(TFieldIdEnum field) {
        return isSet((_Fields) field);
    }

    /**
     * Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case INPUT_TYPE:
            return isSetInputType();
        case KEY_CODE:
            return isSetKeyCode();
        case KEY_ACTION:
            return isSetKeyAction();
        case IS_KEY_CODE_CHAR:
            return isSetIsKeyCodeChar();
        }
        throw new IllegalStateException();
    }

    /**
     * Tests bit 1.
     */
    public boolean isSetIsKeyCodeChar() {
        return EncodingUtils.testBit(__isset_bitfield, __ISKEYCODECHAR_ISSET_ID);
    }

    public void setIsKeyCodeCharIsSet(boolean set) {
        __isset_bitfield = (byte) EncodingUtils.setBit(__isset_bitfield, __ISKEYCODECHAR_ISSET_ID, set);
    }


    /**
     * Any object that is not an LKeyEvent, including null, compares unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof LKeyEvent)
            return this.equals((LKeyEvent)that);
        return false;
    }

    /**
     * For each field, both sides must be present or both absent, and then the values must match.
     * The presence flags for keyCode are fixed to true, so keyCode is compared by value alone. For
     * example, keyCode 0 with bit 0 clear equals keyCode 0 with bit 0 set. By contrast,
     * isKeyCodeChar false with bit 1 set does not equal false with bit 1 clear.
     */
    public boolean equals(LKeyEvent that) {
        if (that == null)
            return false;

        boolean this_present_inputType = true && this.isSetInputType();
        boolean that_present_inputType = true && that.isSetInputType();
        if (this_present_inputType || that_present_inputType) {
            if (!(this_present_inputType && that_present_inputType))
                return false;
            if (!this.inputType.equals(that.inputType))
                return false;
        }

        boolean this_present_keyCode = true;
        boolean that_present_keyCode = true;
        if (this_present_keyCode || that_present_keyCode) {
            if (!(this_present_keyCode && that_present_keyCode))
                return false;
            if (this.keyCode != that.keyCode)
                return false;
        }

        boolean this_present_keyAction = true && this.isSetKeyAction();
        boolean that_present_keyAction = true && that.isSetKeyAction();
        if (this_present_keyAction || that_present_keyAction) {
            if (!(this_present_keyAction && that_present_keyAction))
                return false;
            if (!this.keyAction.equals(that.keyAction))
                return false;
        }

        boolean this_present_isKeyCodeChar = true && this.isSetIsKeyCodeChar();
        boolean that_present_isKeyCodeChar = true && that.isSetIsKeyCodeChar();
        if (this_present_isKeyCodeChar || that_present_isKeyCodeChar) {
            if (!(this_present_isKeyCodeChar && that_present_isKeyCodeChar))
                return false;
            if (this.isKeyCodeChar != that.isKeyCodeChar)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Casts without a check, so an argument of another type raises ClassCastException.
     */
    @Override
    public int compareTo(Object other) {
        return compareTo((LKeyEvent) other);
    }

    /**
     * Fields are compared in id order. For each one, an unset field sorts before a set one, then
     * the values are compared, and the first non-zero result is returned. For example, with equal
     * inputType and keyCode, an event whose keyAction is null sorts before one whose keyAction is
     * set.
     */
    public int compareTo(LKeyEvent other) {
        // When the runtime classes differ, the events are ordered by class name instead of by
        // field.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetInputType()).compareTo(other.isSetInputType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInputType()) {
            lastComparison = this.inputType.compareTo(other.inputType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKeyCode()).compareTo(other.isSetKeyCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKeyCode()) {
            lastComparison = TBaseHelper.compareTo(this.keyCode, other.keyCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKeyAction()).compareTo(other.isSetKeyAction());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKeyAction()) {
            lastComparison = this.keyAction.compareTo(other.keyAction);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsKeyCodeChar()).compareTo(other.isSetIsKeyCodeChar());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsKeyCodeChar()) {
            lastComparison = TBaseHelper.compareTo(this.isKeyCodeChar, other.isKeyCodeChar);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for ids this struct does not define.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Both directions use the standard scheme whatever protocol is passed in, so the tuple scheme
     * registered above is never reached through here.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(StandardScheme.class).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(StandardScheme.class).getScheme().write(oprot, this);
    }

    /**
     * inputType and keyCode are always printed. keyAction and isKeyCodeChar appear only when set.
     * A default event with keyCode 13 prints as LKeyEvent(inputType:…, keyCode:13, keyAction:…).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LKeyEvent(");
        boolean first = true;

        sb.append("inputType:");
        if (this.inputType == null) {
            sb.append("null");
        } else {
            sb.append(this.inputType);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("keyCode:");
        sb.append(this.keyCode);
        first = false;
        if (isSetKeyAction()) {
            if (!first) sb.append(", ");
            sb.append("keyAction:");
            if (this.keyAction == null) {
                sb.append("null");
            } else {
                sb.append(this.keyAction);
            }
            first = false;
        }
        if (isSetIsKeyCodeChar()) {
            if (!first) sb.append(", ");
            sb.append("isKeyCodeChar:");
            sb.append(this.isKeyCodeChar);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only inputType. The keyCode check is done by the scheme's read, because an int field
     * can never be null.
     */
    public void validate() throws TProtocolException {
        if (inputType == null) {
            throw new TProtocolException("Required field 'inputType' was not present! Struct: " + toString());
        }
        
    }

    /**
     * Java serialization writes the Thrift binary form into the object stream, and any TException
     * comes out wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TBinaryProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Zeroing the bits first means only fields actually present in the stream end up marked as
     * set.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            __isset_bitfield = 0;
            read(new TBinaryProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Registered in the static schemes map under StandardScheme.class.
     */
    public static class LKeyEventStandardSchemeFactory implements SchemeFactory {
        private LKeyEventStandardSchemeFactory() {}

        @Override
        public LKeyEventStandardScheme getScheme() {
            return new LKeyEventStandardScheme();
        }
    }

    public static class LKeyEventStandardScheme extends StandardScheme {

        private LKeyEventStandardScheme() {}

        @Override
        public void read(TProtocol iprot, TBase struct) throws TProtocolException, TException {
            read(iprot, (LKeyEvent) struct);
        }

        @Override
        public void write(TProtocol oprot, TBase struct) throws TProtocolException, TException {
            write(oprot, (LKeyEvent) struct);
        }

        // Field type codes: 0 = stop, 8 = i32, 2 = bool
        public void read(TProtocol iprot, LKeyEvent struct) throws TProtocolException, TException {
            // Reads field headers until a stop marker (type 0). A known id with the expected type
            // is decoded, and any other field is skipped with TProtocolUtil.skip, so it does not
            // fail the read.
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) { 
                    break;
                }
                switch (schemeField.id) {
                    case 1: 
                        if (schemeField.type == 8) {
                            // The set state here follows the value only, because
                            // setInputTypeIsSet(true) does nothing. If findByValue yields null,
                            // the field reads as unset and validate at the end throws.
                            struct.inputType = LInputType.findByValue(iprot.readI32());
                            struct.setInputTypeIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: 
                        if (schemeField.type == 8) {
                            // Marks bit 0, which the required-field check after the loop depends
                            // on.
                            struct.keyCode = iprot.readI32();
                            struct.setKeyCodeIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: 
                        if (schemeField.type == 8) {
                            // As with inputType, the set state depends only on whether findByValue
                            // returned a non-null value.
                            struct.keyAction = KeyAction.findByValue(iprot.readI32());
                            struct.setKeyActionIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: 
                        if (schemeField.type == 2) {
                            struct.isKeyCodeChar = iprot.readBool();
                            struct.setIsKeyCodeCharIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, including skipped ones, so each field's begin call is
                // matched by an end call.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // The required fields are checked only after the loop, because fields may arrive in
            // any order. The read fills an existing struct, so a message without field 1 keeps
            // whatever inputType the struct already held (for example EV_BTN from the no-arg
            // constructor), and validate then passes.
            if (!struct.isSetKeyCode()) {
                throw new TProtocolException("Required field 'keyCode' was not found in serialized data! Struct: " + struct.toString());
            }
            struct.validate();
        }

        /**
         * Validating first makes a null inputType throw before anything reaches the protocol.
         * Fields are written in id order 1, 2, 3, 5, followed by a stop marker.
         */
        public void write(TProtocol oprot, LKeyEvent struct) throws TProtocolException, TException {
            struct.validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.inputType != null) {
                oprot.writeFieldBegin(INPUT_TYPE_FIELD_DESC);
                oprot.writeI32(struct.inputType.getValue());
                oprot.writeFieldEnd();
            }
            // keyCode is written every time, even with bit 0 clear, in which case the value is
            // whatever the field currently holds (0 on a fresh event).
            oprot.writeFieldBegin(KEY_CODE_FIELD_DESC);
            oprot.writeI32(struct.keyCode);
            oprot.writeFieldEnd();
            // keyAction is written only when it is non-null.
            if (struct.keyAction != null) {
                if (struct.isSetKeyAction()) {
                    oprot.writeFieldBegin(KEY_ACTION_FIELD_DESC);
                    oprot.writeI32(struct.keyAction.getValue());
                    oprot.writeFieldEnd();
                }
            }
            // Field 5 goes out only when bit 1 is set. Assigning the public field alone leaves it
            // out of the output.
            if (struct.isSetIsKeyCodeChar()) {
                oprot.writeFieldBegin(IS_KEY_CODE_CHAR_FIELD_DESC);
                oprot.writeBool(struct.isKeyCodeChar);
                oprot.writeFieldEnd();
            }
            // field stop marker
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Registered under TupleScheme.class, and each getScheme call returns a new scheme.
     */
    public static class LKeyEventTupleSchemeFactory implements SchemeFactory {
        private LKeyEventTupleSchemeFactory() {}

        @Override
        public LKeyEventTupleScheme getScheme() {
            return new LKeyEventTupleScheme();
        }
    }

    // The tuple encoding is not supported: both directions always fail.
    public static class LKeyEventTupleScheme extends TupleScheme {

        private LKeyEventTupleScheme() {}

        @Override
        public void read(TProtocol prot, TBase struct) {
            read(prot, (LKeyEvent) struct);
        }

        @Override
        public void write(TProtocol prot, TBase struct) {
            write(prot, (LKeyEvent) struct);
        }

        /**
         * A null prot fails in requireNonNull, a null inputType fails on the dereference, and
         * otherwise throw null raises NullPointerException.
         */
        public void write(TProtocol prot, LKeyEvent struct) {
            Objects.requireNonNull(prot);
            struct.inputType.getValue();
            throw null;
        }

        public void read(TProtocol prot, LKeyEvent struct) {
            // A null prot fails here, and otherwise throw null raises NullPointerException.
            Objects.requireNonNull(prot);
            throw null;
        }
    }

}
