/*
 * Holds one cursor event as a Thrift struct and moves it to and from a Protocol: a sequence
 * number, a client time in milliseconds, x and y as doubles, and an integer touchState. Each field
 * has a getter, a chaining setter and a presence bit in one shared byte; the setters and the
 * binary reader turn those bits on, and the unset methods turn them off. read and write look up
 * the standard scheme in a static map. Its reader loops over tagged fields and rejects input that
 * lacks any of the five. Java serialization goes through the same binary encoding, and _Fields
 * maps wire ids and names onto the generic accessors.
 */
package com.amazon.storm.lightning.services.v2;

import app.dispatch.StringBuilderUtils;
import app.intent.IntentFactory;

import thrift.core.BitFieldUtils;
import thrift.core.Comparison;
import thrift.core.FieldId;
import thrift.core.ThriftException;
import thrift.core.ThriftStruct;

import org.apache.thrift.meta_data.FieldMetaData;

import thrift.protocol.BinaryProtocol;
import thrift.protocol.FieldDesc;
import thrift.protocol.Protocol;
import thrift.protocol.ProtocolException;
import thrift.protocol.ProtocolUtil;
import thrift.protocol.StructDesc;

import thrift.scheme.Scheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import thrift.transport.StreamTransport;
import thrift.transport.TransportException;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class LCursorStateEvent  implements ThriftStruct, java.io.Serializable, Cloneable {
  /**
   * Bit positions inside __isset_bitfield, one per field, from 0 to 4. All five fit in one byte,
   * so a struct with every field present holds the bits 0b11111, which is 31.
   */
  private static final int __SEQUENCE_ISSET_ID = 0;
  private static final int __CLIENTTIMEINMS_ISSET_ID = 1;
  private static final int __X_ISSET_ID = 2;
  private static final int __Y_ISSET_ID = 3;
  private static final int __TOUCHSTATE_ISSET_ID = 4;
  /**
   * Presence flags for the five primitive fields. A primitive cannot be null, so this byte is the
   * only record of whether a value was assigned or read, as opposed to left at its default.
   */
  private byte __isset_bitfield = 0;
  public long sequence; 
  public long clientTimeInMs; 
  public double x; 
  public double y; 
  public int touchState; 
  
  /**
   * Per-field metadata, keyed by _Fields. It is built once in the static block below and cannot be
   * modified afterwards.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // An EnumMap keeps the entries in declaration order, from SEQUENCE to TOUCH_STATE.
    Map<_Fields, FieldMetaData> tmpMetaDataMap = new EnumMap<>(_Fields.class);
    tmpMetaDataMap.put(_Fields.SEQUENCE, new FieldMetaData());
    tmpMetaDataMap.put(_Fields.CLIENT_TIME_IN_MS, new FieldMetaData());
    tmpMetaDataMap.put(_Fields.X, new FieldMetaData());
    tmpMetaDataMap.put(_Fields.Y, new FieldMetaData());
    tmpMetaDataMap.put(_Fields.TOUCH_STATE, new FieldMetaData());
    metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
    // Registers this class's metadata with FieldMetaData, so code that works from the class can
    // find it.
    FieldMetaData.registerStruct(LCursorStateEvent.class, metaDataMap);
  }

  public LCursorStateEvent() {
  }

  /**
   * Assigns all five values and marks each one present, so an instance built here passes the
   * reader's required-field checks when written and read back.
   */
  public LCursorStateEvent(
    long sequence,
    long clientTimeInMs,
    double x,
    double y,
    int touchState)
  {
    this();
    this.sequence = sequence;
    setSequenceIsSet(true);
    this.clientTimeInMs = clientTimeInMs;
    setClientTimeInMsIsSet(true);
    this.x = x;
    setXIsSet(true);
    this.y = y;
    setYIsSet(true);
    this.touchState = touchState;
    setTouchStateIsSet(true);
  }

  /**
   * Copies the presence byte along with the values. A copy of a partly set struct therefore
   * reports the same fields as set. All fields are primitives, so the copy shares no state with
   * the original.
   */
  public LCursorStateEvent(LCursorStateEvent other) {
    this.__isset_bitfield = other.__isset_bitfield;
    this.sequence = other.sequence;
    this.clientTimeInMs = other.clientTimeInMs;
    this.x = other.x;
    this.y = other.y;
    this.touchState = other.touchState;
  }

  /**
   * Returns an independent copy through the copy constructor.
   */
  public LCursorStateEvent deepCopy() {
    return new LCursorStateEvent(this);
  }

  /**
   * Clears each presence bit and puts each value back to zero. After this call, every isSet method
   * returns false until a setter runs again.
   */
  public void clear() {
    setSequenceIsSet(false);
    this.sequence = 0L;
    setClientTimeInMsIsSet(false);
    this.clientTimeInMs = 0L;
    setXIsSet(false);
    this.x = 0.0;
    setYIsSet(false);
    this.y = 0.0;
    setTouchStateIsSet(false);
    this.touchState = 0;
  }

  public long getSequence() {
    return this.sequence;
  }

  /**
   * Returns this, so calls can be chained, for example new
   * LCursorStateEvent().setSequence(7).setX(1.5). Each call in the chain also sets its field's
   * presence bit.
   */
  public LCursorStateEvent setSequence(long sequence) {
    this.sequence = sequence;
    setSequenceIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit. The stored value stays in the field and is still returned by
   * getSequence.
   */
  public void unsetSequence() {
    this.__isset_bitfield = (byte) BitFieldUtils.clearBit(this.__isset_bitfield, __SEQUENCE_ISSET_ID);
  }

  public boolean isSetSequence() {
    return BitFieldUtils.isBitSet(this.__isset_bitfield, __SEQUENCE_ISSET_ID);
  }

  /**
   * The helper's result is narrowed back to byte before it is stored; bits 0 to 4 survive the
   * narrowing.
   */
  public void setSequenceIsSet(boolean value) {
    this.__isset_bitfield = (byte) BitFieldUtils.setBit(this.__isset_bitfield, __SEQUENCE_ISSET_ID, value);
  }

  public long getClientTimeInMs() {
    return this.clientTimeInMs;
  }

  public LCursorStateEvent setClientTimeInMs(long clientTimeInMs) {
    this.clientTimeInMs = clientTimeInMs;
    setClientTimeInMsIsSet(true);
    return this;
  }

  public void unsetClientTimeInMs() {
    this.__isset_bitfield = (byte) BitFieldUtils.clearBit(this.__isset_bitfield, __CLIENTTIMEINMS_ISSET_ID);
  }

  public boolean isSetClientTimeInMs() {
    return BitFieldUtils.isBitSet(this.__isset_bitfield, __CLIENTTIMEINMS_ISSET_ID);
  }

  public void setClientTimeInMsIsSet(boolean value) {
    this.__isset_bitfield = (byte) BitFieldUtils.setBit(this.__isset_bitfield, __CLIENTTIMEINMS_ISSET_ID, value);
  }

  public double getX() {
    return this.x;
  }

  public LCursorStateEvent setX(double x) {
    this.x = x;
    setXIsSet(true);
    return this;
  }

  public void unsetX() {
    this.__isset_bitfield = (byte) BitFieldUtils.clearBit(this.__isset_bitfield, __X_ISSET_ID);
  }

  public boolean isSetX() {
    return BitFieldUtils.isBitSet(this.__isset_bitfield, __X_ISSET_ID);
  }

  public void setXIsSet(boolean value) {
    this.__isset_bitfield = (byte) BitFieldUtils.setBit(this.__isset_bitfield, __X_ISSET_ID, value);
  }

  public double getY() {
    return this.y;
  }

  public LCursorStateEvent setY(double y) {
    this.y = y;
    setYIsSet(true);
    return this;
  }

  public void unsetY() {
    this.__isset_bitfield = (byte) BitFieldUtils.clearBit(this.__isset_bitfield, __Y_ISSET_ID);
  }

  public boolean isSetY() {
    return BitFieldUtils.isBitSet(this.__isset_bitfield, __Y_ISSET_ID);
  }

  public void setYIsSet(boolean value) {
    this.__isset_bitfield = (byte) BitFieldUtils.setBit(this.__isset_bitfield, __Y_ISSET_ID, value);
  }

  public int getTouchState() {
    return this.touchState;
  }

  public LCursorStateEvent setTouchState(int touchState) {
    this.touchState = touchState;
    setTouchStateIsSet(true);
    return this;
  }

  public void unsetTouchState() {
    this.__isset_bitfield = (byte) BitFieldUtils.clearBit(this.__isset_bitfield, __TOUCHSTATE_ISSET_ID);
  }

  public boolean isSetTouchState() {
    return BitFieldUtils.isBitSet(this.__isset_bitfield, __TOUCHSTATE_ISSET_ID);
  }

  public void setTouchStateIsSet(boolean value) {
    this.__isset_bitfield = (byte) BitFieldUtils.setBit(this.__isset_bitfield, __TOUCHSTATE_ISSET_ID, value);
  }

  public void setFieldValue(FieldId field, Object value) {
    setFieldValue((_Fields) field, value);
  }

  /**
   * Generic setter used with _Fields. A null value clears the presence bit and leaves the old
   * value in place. A non-null value must be the matching wrapper type: an Integer passed for
   * SEQUENCE fails the (Long) cast with a ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SEQUENCE:
      if (value == null) {
        unsetSequence();
      } else {
        setSequence((Long)value);
      }
      break;

    case CLIENT_TIME_IN_MS:
      if (value == null) {
        unsetClientTimeInMs();
      } else {
        setClientTimeInMs((Long)value);
      }
      break;

    case X:
      if (value == null) {
        unsetX();
      } else {
        setX((Double)value);
      }
      break;

    case Y:
      if (value == null) {
        unsetY();
      } else {
        setY((Double)value);
      }
      break;

    case TOUCH_STATE:
      if (value == null) {
        unsetTouchState();
      } else {
        setTouchState((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(FieldId field) {
    return getFieldValue((_Fields) field);
  }

  /**
   * Returns the value boxed as Long, Double or Integer, whether or not its presence bit is set. A
   * null field makes the enum switch throw NullPointerException before any case runs.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SEQUENCE:
      return getSequence();

    case CLIENT_TIME_IN_MS:
      return getClientTimeInMs();

    case X:
      return getX();

    case Y:
      return getY();

    case TOUCH_STATE:
      return getTouchState();

    }
    throw new IllegalStateException();
  }

  public boolean isSet(FieldId field) {
    return isSet((_Fields) field);
  }

  /**
   * Unlike getFieldValue, this checks for null itself and throws IllegalArgumentException.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SEQUENCE:
      return isSetSequence();
    case CLIENT_TIME_IN_MS:
      return isSetClientTimeInMs();
    case X:
      return isSetX();
    case Y:
      return isSetY();
    case TOUCH_STATE:
      return isSetTouchState();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof LCursorStateEvent)
      return this.equals((LCursorStateEvent)that);
    return false;
  }

  /**
   * Every presence pair is fixed to true, so this compares all five stored values and ignores the
   * presence bits. Doubles are compared with !=, so a NaN coordinate makes two events unequal,
   * while 0.0 and -0.0 count as equal.
   */
  public boolean equals(LCursorStateEvent that) {
    if (that == null)
      return false;

    boolean this_present_sequence = true;
    boolean that_present_sequence = true;
    if (this_present_sequence || that_present_sequence) {
      if (!(this_present_sequence && that_present_sequence))
        return false;
      if (this.sequence != that.sequence)
        return false;
    }

    boolean this_present_clientTimeInMs = true;
    boolean that_present_clientTimeInMs = true;
    if (this_present_clientTimeInMs || that_present_clientTimeInMs) {
      if (!(this_present_clientTimeInMs && that_present_clientTimeInMs))
        return false;
      if (this.clientTimeInMs != that.clientTimeInMs)
        return false;
    }

    boolean this_present_x = true;
    boolean that_present_x = true;
    if (this_present_x || that_present_x) {
      if (!(this_present_x && that_present_x))
        return false;
      if (this.x != that.x)
        return false;
    }

    boolean this_present_y = true;
    boolean that_present_y = true;
    if (this_present_y || that_present_y) {
      if (!(this_present_y && that_present_y))
        return false;
      if (this.y != that.y)
        return false;
    }

    boolean this_present_touchState = true;
    boolean that_present_touchState = true;
    if (this_present_touchState || that_present_touchState) {
      if (!(this_present_touchState && that_present_touchState))
        return false;
      if (this.touchState != that.touchState)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(Object other) {
    return compareTo((LCursorStateEvent)other);
  }

  /**
   * Orders field by field in declaration order and returns at the first difference. Within each
   * field, the presence bits are compared first, with unset before set. Values are compared only
   * when both sides have the field set.
   */
  public int compareTo(LCursorStateEvent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compareTo puts false before true. If this has sequence unset and the other has it
    // set, the result is negative without looking at any values.
    lastComparison = Boolean.valueOf(isSetSequence()).compareTo(other.isSetSequence());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSequence()) {
      lastComparison = Comparison.compareLong(this.sequence, other.sequence);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClientTimeInMs()).compareTo(other.isSetClientTimeInMs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClientTimeInMs()) {
      lastComparison = Comparison.compareLong(this.clientTimeInMs, other.clientTimeInMs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetX()).compareTo(other.isSetX());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // The comparison is written out with < so that any pair where neither value is smaller gives
    // 0. For example, x = 2.0 against 3.5 gives -1, and a NaN on either side gives 0.
    if (isSetX()) {
      if (this.x < other.x) {
        lastComparison = -1;
      } else if (other.x < this.x) {
        lastComparison = 1;
      } else {
        lastComparison = 0;
      }
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetY()).compareTo(other.isSetY());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetY()) {
      if (this.y < other.y) {
        lastComparison = -1;
      } else if (other.y < this.y) {
        lastComparison = 1;
      } else {
        lastComparison = 0;
      }
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTouchState()).compareTo(other.isSetTouchState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTouchState()) {
      lastComparison = Comparison.compareInt(this.touchState, other.touchState);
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
   * Both directions always use the standard scheme from the static map. The tuple scheme
   * registered there is never chosen by these methods.
   */
  public void read(Protocol iprot) throws ThriftException {
    schemes.get(StandardScheme.class).getScheme().read(iprot, this);
  }

  public void write(Protocol oprot) throws ThriftException {
    schemes.get(StandardScheme.class).getScheme().write(oprot, this);
  }

  /**
   * Prints the stored values whether or not their presence bits are set. For example, a default
   * instance prints zeros for every field.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LCursorStateEvent(");
    sb.append("sequence:");
    sb.append(this.sequence);
    sb.append(", ");
    sb.append("clientTimeInMs:");
    sb.append(this.clientTimeInMs);
    sb.append(", ");
    sb.append("x:");
    sb.append(this.x);
    sb.append(", ");
    sb.append("y:");
    sb.append(this.y);
    sb.append(", ");
    sb.append("touchState:");
    return StringBuilderUtils.appendValue(sb, touchState, ")");
  }

  public void validate() {
  }

  /**
   * Java serialization writes the struct through the binary protocol over the object stream.
   * Thrift errors are wrapped in IOException, the only checked exception this hook may throw.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(out)));
    } catch (ThriftException te) {
      throw new IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws IOException {
    try {
      // Deserialization does not run a constructor, so the presence byte is cleared here. Only the
      // fields actually read are then marked as set.
      this.__isset_bitfield = 0;
      read(new BinaryProtocol(new StreamTransport(in)));
    } catch (ThriftException te) {
      throw new IOException(te);
    }
  }

  /**
   * Maps each field to its wire id and its field name. For example, id 2 is CLIENT_TIME_IN_MS,
   * whose name is "clientTimeInMs".
   */
  public enum _Fields implements FieldId {
    SEQUENCE((short)1, "sequence"),
    CLIENT_TIME_IN_MS((short)2, "clientTimeInMs"),
    X((short)3, "x"),
    Y((short)4, "y"),
    TOUCH_STATE((short)5, "touchState");

    private static final Map<String, _Fields> byName = new HashMap<>();

    private final short _thriftId;
    private final String _fieldName;

    /**
     * Returns null for any id outside 1 to 5. The reader does not call this; its own switch sends
     * unknown ids to the skip branch.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: 
          return SEQUENCE;
        case 2: 
          return CLIENT_TIME_IN_MS;
        case 3: 
          return X;
        case 4: 
          return Y;
        case 5: 
          return TOUCH_STATE;
        default:
          return null;
      }
    }

    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null)
        throw new IllegalArgumentException(StringBuilderUtils.concat("Field ", fieldId, " doesn't exist!"));
      return fields;
    }

    /**
     * Looks up by the camelCase field name, such as "touchState", not by the constant name
     * TOUCH_STATE. An unknown name returns null.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }

    /**
     * Fills byName once, when the enum is initialized, so findByName works from the first call.
     */
    static
    {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }
  }

  /**
   * Scheme factories keyed by scheme class. read and write fetch the StandardScheme entry and ask
   * its factory for a new scheme object on each call.
   */
  private static final Map<Class<? extends Scheme>, SchemeFactory> schemes = new HashMap<>();

  static  {
    schemes.put(StandardScheme.class, new LCursorStateEventStandardSchemeFactory());
    schemes.put(TupleScheme.class, new LCursorStateEventTupleSchemeFactory());
  }

  public static class LCursorStateEventStandardSchemeFactory  implements SchemeFactory {
    public LCursorStateEventStandardScheme getScheme() {
      return new LCursorStateEventStandardScheme();
    }

    private LCursorStateEventStandardSchemeFactory() {
    }
  }

  public static class LCursorStateEventStandardScheme  extends StandardScheme {
    private LCursorStateEventStandardScheme() {
    }

    public void read(Protocol iprot, ThriftStruct struct) throws ProtocolException, TransportException {
      read(iprot, (LCursorStateEvent)struct);
    }

    public void write(Protocol oprot, ThriftStruct struct) throws TransportException {
      write(oprot, (LCursorStateEvent)struct);
    }

    /**
     * Reads fields until a type code of 0, accepting them in any order. A field seen twice keeps
     * the later value.
     */
    public void read(Protocol iprot, LCursorStateEvent struct) throws ProtocolException, TransportException {
      iprot.readStructBegin();
      // Field type codes: 0 ends the struct, 4 double, 8 i32, 10 i64
      while (true)
      {
        FieldDesc schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { 
          break;
        }
        // An unknown id, or a known id with an unexpected type, is skipped rather than rejected.
        // Such a field leaves its presence bit unset, and the checks after the loop then reject
        // the struct.
        switch (schemeField.id) {
          case 1:
            // Type code 10 is the 64-bit integer that sequence is declared with in
            // SEQUENCE_FIELD_DESC.
            if (schemeField.type == 10) {
              struct.sequence = iprot.readI64();
              struct.setSequenceIsSet(true);
            } else { 
              ProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == 10) {
              struct.clientTimeInMs = iprot.readI64();
              struct.setClientTimeInMsIsSet(true);
            } else { 
              ProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == 4) {
              struct.x = iprot.readDouble();
              struct.setXIsSet(true);
            } else { 
              ProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4:
            if (schemeField.type == 4) {
              struct.y = iprot.readDouble();
              struct.setYIsSet(true);
            } else { 
              ProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5:
            if (schemeField.type == 8) {
              struct.touchState = iprot.readI32();
              struct.setTouchStateIsSet(true);
            } else { 
              ProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            ProtocolUtil.skip(iprot, schemeField.type);
        }
      }
      iprot.readStructEnd();

      // Each of the five fields must have arrived with its proper type. The first one missing
      // raises a ProtocolException whose message includes the partly filled struct.
      if (!struct.isSetSequence()) {
        throw new ProtocolException("Required field 'sequence' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetClientTimeInMs()) {
        throw new ProtocolException("Required field 'clientTimeInMs' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetX()) {
        throw new ProtocolException("Required field 'x' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetY()) {
        throw new ProtocolException("Required field 'y' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetTouchState()) {
        throw new ProtocolException("Required field 'touchState' was not found in serialized data! Struct: " + struct.toString());
      }
      struct.validate();
    }

    /**
     * Writes all five fields in id order, whatever their presence bits say. The stop byte is
     * written through a BinaryProtocol cast, so oprot must be a BinaryProtocol or this throws
     * ClassCastException. That byte is the type-0 marker the reader stops on.
     */
    public void write(Protocol oprot, LCursorStateEvent struct) throws TransportException {
      struct.validate();

      oprot.writeStructBegin();
      // Each descriptor carries the name, type code and id that the reader matches on. Changing a
      // type code here without changing the reader's check would cause the field to be skipped on
      // read.
      oprot.writeFieldBegin(SEQUENCE_FIELD_DESC);
      oprot.writeI64(struct.sequence);
      oprot.writeFieldBegin(CLIENT_TIME_IN_MS_FIELD_DESC);
      oprot.writeI64(struct.clientTimeInMs);
      oprot.writeFieldBegin(X_FIELD_DESC);
      oprot.writeDouble(struct.x);
      oprot.writeFieldBegin(Y_FIELD_DESC);
      oprot.writeDouble(struct.y);
      oprot.writeFieldBegin(TOUCH_STATE_FIELD_DESC);
      oprot.writeI32(struct.touchState);
      // Field stop marker
      ((BinaryProtocol) oprot).writeByte((byte)0);
      oprot.writeStructEnd();
    }
  }

  public static class LCursorStateEventTupleSchemeFactory  implements SchemeFactory {
    public LCursorStateEventTupleScheme getScheme() {
      return new LCursorStateEventTupleScheme();
    }

    private LCursorStateEventTupleSchemeFactory() {
    }
  }

  public static class LCursorStateEventTupleScheme  extends TupleScheme {
    private LCursorStateEventTupleScheme() {
    }

    public void read(Protocol prot, ThriftStruct struct) {
      read(prot, (LCursorStateEvent)struct);
    }

    public void write(Protocol prot, ThriftStruct struct) {
      write(prot, (LCursorStateEvent)struct);
    }

    public void read(Protocol prot, LCursorStateEvent struct)  {
      IntentFactory.checkProtocol(prot);
      throw null;
    }

    public void write(Protocol prot, LCursorStateEvent struct)  {
      IntentFactory.checkProtocol(prot);
      long sequence = struct.sequence;
      throw null;
    }
  }

  /**
   * Field descriptors for write. Their type codes, 10 for the 64-bit integers, 4 for the doubles
   * and 8 for the 32-bit integer, match the codes the reader accepts for ids 1 to 5.
   */
  private static final StructDesc STRUCT_DESC = new StructDesc(0);
  private static final FieldDesc SEQUENCE_FIELD_DESC = new FieldDesc("sequence", (byte)10, (short)1);
  private static final FieldDesc CLIENT_TIME_IN_MS_FIELD_DESC = new FieldDesc("clientTimeInMs", (byte)10, (short)2);
  private static final FieldDesc X_FIELD_DESC = new FieldDesc("x", (byte)4, (short)3);
  private static final FieldDesc Y_FIELD_DESC = new FieldDesc("y", (byte)4, (short)4);
  private static final FieldDesc TOUCH_STATE_FIELD_DESC = new FieldDesc("touchState", (byte)8, (short)5);

}
