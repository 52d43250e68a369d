/*
 * Holds one keyboard text event, a text string plus an integer sequence number, as a Thrift struct
 * and converts it to and from Thrift protocols. read and write look up the standard scheme in the
 * static schemes map; that scheme walks field ids 1 and 2 and requires both to be present. The
 * tuple scheme is registered beside it but these methods do not use it. Presence of keyboardText
 * is tracked by null, while presence of the primitive sequenceId is tracked by one bit in
 * __isset_bitfield. Java serialization reuses the same binary Thrift encoding through writeObject
 * and readObject.
 */
package com.amazon.storm.lightning.services.v2;

import java.util.Objects;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;

import org.apache.thrift.meta_data.FieldMetaData;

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
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.protocol.TType;

/**
 * LKeyboardText contains information on keyboard events.
 */
@SuppressWarnings("all")
public class LKeyboardText implements TBase<LKeyboardText, LKeyboardText._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("LKeyboardText");

  /**
   * The type bytes are Thrift TType codes: 11 is STRING and 8 is I32, matching the metaDataMap
   * entries. The short is the wire field id that the standard scheme's switch matches when
   * reading.
   */
  private static final TField KEYBOARD_TEXT_FIELD_DESC = new TField("keyboardText", (byte) 11, (short)1);
  private static final TField SEQUENCE_ID_FIELD_DESC = new TField("sequenceId", (byte) 8, (short)2);

  /**
   * Maps each scheme kind to its factory. It is filled once in the static block below and only
   * read afterwards.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new LKeyboardTextStandardSchemeFactory());
    schemes.put(TupleScheme.class, new LKeyboardTextTupleSchemeFactory());
  }

  /**
   * Unicode keyboard text
   */
  public String keyboardText; // required
  /**
   * Keyboard event sequence number
   */
  public int sequenceId; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Unicode keyboard text
     */
    KEYBOARD_TEXT((short)1, "keyboardText"),
    /**
     * Keyboard event sequence number
     */
    SEQUENCE_ID((short)2, "sequenceId");

    /**
     * Name-to-constant index for findByName, built once at enum initialisation from each
     * constant's field name.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids come from the wire, so an unknown id returns null instead of failing. The standard
      // scheme does not call this; it runs its own switch and skips unknown ids.
      switch(fieldId) {
        case 1: // KEYBOARD_TEXT
          return KEYBOARD_TEXT;
        case 2: // SEQUENCE_ID
          return SEQUENCE_ID;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __SEQUENCEID_ISSET_ID = 0;
  /**
   * Bit 0 (__SEQUENCEID_ISSET_ID) records whether sequenceId was assigned, because an int cannot
   * be null; keyboardText needs no bit. A new instance starts with the bit clear.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Registered with FieldMetaData under this class so generic Thrift code can look up field
    // names, requiredness and types. The map is wrapped unmodifiable so callers cannot alter it.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.KEYBOARD_TEXT, new FieldMetaData("keyboardText", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SEQUENCE_ID, new FieldMetaData("sequenceId", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(LKeyboardText.class, metaDataMap);
  }

  public LKeyboardText() {
  }

  public LKeyboardText(
    String keyboardText,
    int sequenceId)
  {
    this();
    this.keyboardText = keyboardText;
    this.sequenceId = sequenceId;
    // The int assignment alone does not mark the field present. Without setting the bit,
    // isSetSequenceId would report false and compareTo would order this instance as if it had no
    // id.
    setSequenceIdIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public LKeyboardText(LKeyboardText other) {
    // The presence bit is copied too, so a copy of an instance whose id was never set is also
    // unset. Strings are immutable, so sharing the keyboardText reference is enough for a deep
    // copy.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetKeyboardText()) {
      this.keyboardText = other.keyboardText;
    }
    this.sequenceId = other.sequenceId;
  }

  public LKeyboardText deepCopy() {
    return new LKeyboardText(this);
  }

  /**
   * Returns the struct to the state of a no-argument construction: null text, id 0, and the id bit
   * clear.
   */
  public void clear() {
    this.keyboardText = null;
    setSequenceIdIsSet(false);
    this.sequenceId = 0;
  }

  /**
   * Unicode keyboard text
   */
  public String getKeyboardText() {
    return this.keyboardText;
  }

  /**
   * Unicode keyboard text
   */
  public LKeyboardText setKeyboardText(String keyboardText) {
    this.keyboardText = keyboardText;
    return this;
  }

  public void unsetKeyboardText() {
    this.keyboardText = null;
  }

  /** Returns true if field keyboardText is set (has been assigned a value) and false otherwise */
  public boolean isSetKeyboardText() {
    return this.keyboardText != null;
  }

  /**
   * Passing true has no effect, because text presence is defined only by a non-null value. Only
   * false changes anything, and it discards the text.
   */
  public void setKeyboardTextIsSet(boolean value) {
    if (!value) {
      this.keyboardText = null;
    }
  }

  /**
   * Keyboard event sequence number
   */
  public int getSequenceId() {
    return this.sequenceId;
  }

  /**
   * Keyboard event sequence number
   */
  public LKeyboardText setSequenceId(int sequenceId) {
    this.sequenceId = sequenceId;
    setSequenceIdIsSet(true);
    return this;
  }

  public void unsetSequenceId() {
    __isset_bitfield = (byte) EncodingUtils.clearBit(__isset_bitfield, __SEQUENCEID_ISSET_ID);
  }

  /** Returns true if field sequenceId is set (has been assigned a value) and false otherwise */
  public boolean isSetSequenceId() {
    return EncodingUtils.testBit(__isset_bitfield, __SEQUENCEID_ISSET_ID);
  }

  public void setSequenceIdIsSet(boolean value) {
    __isset_bitfield = (byte) EncodingUtils.setBit(__isset_bitfield, __SEQUENCEID_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. Otherwise the value must be a String for KEYBOARD_TEXT or an
   * Integer for SEQUENCE_ID, and any other type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case KEYBOARD_TEXT:
      if (value == null) {
        unsetKeyboardText();
      } else {
        setKeyboardText((String)value);
      }
      break;

    case SEQUENCE_ID:
      if (value == null) {
        unsetSequenceId();
      } else {
        setSequenceId((Integer)value);
      }
      break;

    }
  }

  /**
   * SEQUENCE_ID is returned boxed as an Integer whatever its presence bit says, so a never-set id
   * reads as 0.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case KEYBOARD_TEXT:
      return getKeyboardText();

    case SEQUENCE_ID:
      return getSequenceId();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case KEYBOARD_TEXT:
      return isSetKeyboardText();
    case SEQUENCE_ID:
      return isSetSequenceId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof LKeyboardText)
      return this.equals((LKeyboardText)that);
    return false;
  }

  /**
   * Text is compared by presence, then by content. sequenceId is always treated as present, so the
   * bit is ignored here. Example: new LKeyboardText() and new LKeyboardText(null, 0) are equal by
   * this method, yet compareTo returns -1 for them at the id-presence step.
   */
  public boolean equals(LKeyboardText that) {
    if (that == null)
      return false;

    boolean this_present_keyboardText = true && this.isSetKeyboardText();
    boolean that_present_keyboardText = true && that.isSetKeyboardText();
    if (this_present_keyboardText || that_present_keyboardText) {
      if (!(this_present_keyboardText && that_present_keyboardText))
        return false;
      if (!this.keyboardText.equals(that.keyboardText))
        return false;
    }

    boolean this_present_sequenceId = true;
    boolean that_present_sequenceId = true;
    if (this_present_sequenceId || that_present_sequenceId) {
      if (!(this_present_sequenceId && that_present_sequenceId))
        return false;
      if (this.sequenceId != that.sequenceId)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Compares the fields in id order. For each field it first compares presence (unset sorts before
   * set, since false precedes true), then the value, and returns the first nonzero result.
   * Instances of different runtime classes are ordered by class name, and a null other throws
   * NullPointerException from getClass. Example: text "a" against "b" gives a negative result
   * before the ids are examined.
   */
  @Override
  public int compareTo(LKeyboardText other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = java.lang.Boolean.valueOf(isSetKeyboardText()).compareTo(other.isSetKeyboardText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKeyboardText()) {
      lastComparison = this.keyboardText.compareTo(other.keyboardText);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetSequenceId()).compareTo(other.isSetSequenceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSequenceId()) {
      lastComparison = TBaseHelper.compareTo(this.sequenceId, other.sequenceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Both read and write use the standard scheme whatever the protocol, and the factory builds a
   * new scheme object on each call.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(StandardScheme.class).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(StandardScheme.class).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints both fields without looking at the presence bit, so a never-set id shows as 0.
    StringBuilder sb = new StringBuilder("LKeyboardText(");

    sb.append("keyboardText:");
    if (this.keyboardText == null) {
      sb.append("null");
    } else {
      sb.append(this.keyboardText);
    }
    sb.append(", ");
    sb.append("sequenceId:");
    sb.append(this.sequenceId);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the text, which can be tested by null. The required sequenceId is checked instead
   * by the standard reader through its bit after reading. Because write calls this first, a null
   * text throws before any bytes are emitted.
   */
  public void validate() throws TProtocolException {
    // check for required fields
    if (keyboardText == null) {
      throw new TProtocolException("Required field 'keyboardText' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization hook that writes this struct's Thrift binary encoding into the object
   * stream. TException is wrapped in IOException because the hook may throw only IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // The bit is cleared before reading so that the check made after reading reflects only what
      // this stream contained. A stream without field 2 therefore makes read throw.
      __isset_bitfield = 0;
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  public static class LKeyboardTextStandardSchemeFactory implements SchemeFactory {
    private LKeyboardTextStandardSchemeFactory() {
    }

    @Override
    public LKeyboardTextStandardScheme getScheme() {
      return new LKeyboardTextStandardScheme();
    }
  }

  public static class LKeyboardTextStandardScheme extends StandardScheme<LKeyboardText> {

    private LKeyboardTextStandardScheme() {
    }

    @Override
    public void read(TProtocol iprot, LKeyboardText struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { // STOP
          break;
        }
        switch (schemeField.id) {
          case 1: // KEYBOARD_TEXT
            if (schemeField.type == 11) { // STRING
              struct.keyboardText = iprot.readString();
              struct.setKeyboardTextIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SEQUENCE_ID
            if (schemeField.type == 8) { // I32
              struct.sequenceId = iprot.readI32();
              struct.setSequenceIdIsSet(true);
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
      if (!struct.isSetSequenceId()) {
        throw new TProtocolException("Required field 'sequenceId' was not found in serialized data! Struct: " + struct.toString());
      }

      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, LKeyboardText struct) throws TException {
      struct.validate();

      // struct begin
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.keyboardText != null) {
        oprot.writeFieldBegin(KEYBOARD_TEXT_FIELD_DESC);
        oprot.writeString(struct.keyboardText);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SEQUENCE_ID_FIELD_DESC);
      oprot.writeI32(struct.sequenceId);
      oprot.writeFieldEnd();
      // field stop
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class LKeyboardTextTupleSchemeFactory implements SchemeFactory {
    private LKeyboardTextTupleSchemeFactory() {
    }

    @Override
    public LKeyboardTextTupleScheme getScheme() {
      return new LKeyboardTextTupleScheme();
    }
  }

  // Tuple encoding always fails here, in both directions.
  public static class LKeyboardTextTupleScheme extends TupleScheme<LKeyboardText> {

    private LKeyboardTextTupleScheme() {
    }

    @Override
    public void write(TProtocol prot, LKeyboardText struct) {
      Objects.requireNonNull(prot);
      String keyboardText = struct.keyboardText;
      throw null;
    }

    @Override
    public void read(TProtocol prot, LKeyboardText struct) {
      Objects.requireNonNull(prot);
      throw null;
    }
  }

}
