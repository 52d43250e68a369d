/*
 * Holds a pair of binary values, an initialization vector and an encrypted payload, as a Thrift
 * struct with field ids 1 and 2, both marked required. Data enters through the constructors,
 * setters or the standard-scheme reader, and leaves through the getters or the standard-scheme
 * writer. Java serialization is routed through that same writer and reader over a binary protocol.
 * Both reader and writer call validate, so a struct missing either field cannot be written and
 * fails at the end of reading. The static block registers the scheme factories and field metadata
 * that read, write and the enum lookups rely on.
 */
package com.amazon.storm.lightning.services.v2;

import java.util.Objects;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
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
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import app.dispatch.StringBuilderUtils;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.protocol.TType;

public class LEncryptedCursorStateEvent implements TBase, Serializable, Cloneable {
   private static final TStruct STRUCT_DESC = new TStruct("LEncryptedCursorStateEvent");
   /**
    * Type code 11 is Thrift's STRING wire type, which also carries binary data; ids 1 and 2 must
    * match the cases in the standard-scheme read and in _Fields.findByThriftId.
    */
   private static final TField INIT_VECTOR_FIELD_DESC = new TField("initVector", (byte)11, (short)1);
   private static final TField ENCRYPTED_STATE_EVENT_FIELD_DESC = new TField("encryptedStateEvent", (byte)11, (short)2);
   /**
    * Either buffer may be null, which means the field is unset; the isSet methods test only for
    * null.
    */
   public ByteBuffer initVector;
   public ByteBuffer encryptedStateEvent;
   /**
    * Filled once in the static block; read and write look up only the StandardScheme entry.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
   public static final Map<_Fields, FieldMetaData> metaDataMap;

   public LEncryptedCursorStateEvent() {
   }

   /**
    * Stores the given buffers as they are, so the struct shares them with the caller; a null
    * argument leaves that field unset.
    */
   public LEncryptedCursorStateEvent(ByteBuffer initVector, ByteBuffer encryptedStateEvent) {
      this();
      this.initVector = initVector;
      this.encryptedStateEvent = encryptedStateEvent;
   }

   /**
    * copyBinary copies the bytes, so the new struct and other do not share backing arrays; fields
    * unset in other stay null here.
    */
   public LEncryptedCursorStateEvent(LEncryptedCursorStateEvent other) {
      if (other.isSetInitVector()) {
         this.initVector = TBaseHelper.copyBinary(other.initVector);
      }

      if (other.isSetEncryptedStateEvent()) {
         this.encryptedStateEvent = TBaseHelper.copyBinary(other.encryptedStateEvent);
      }

   }

   public LEncryptedCursorStateEvent deepCopyEvent() {
      return new LEncryptedCursorStateEvent(this);
   }

   /**
    * Resets both fields to unset; validate, and so write, will fail until both are set again.
    */
   public void clear() {
      this.initVector = null;
      this.encryptedStateEvent = null;
   }

   /**
    * Returns the stored buffer without right-sizing, unlike getInitVector, so its position, limit
    * and backing array are exactly what was stored.
    */
   public ByteBuffer bufferForInitVector() {
      return initVector;
   }

   /**
    * rightSize returns a buffer whose backing array holds exactly the remaining bytes, copying
    * when the buffer is only a view into a larger array, and the result is stored back into the
    * field so array() yields just the payload. For example, a 16-byte view into a 64-byte array is
    * replaced by a fresh 16-byte buffer. A null field stays null.
    */
   public byte[] getInitVector() {
      this.setInitVector(TBaseHelper.rightSize(initVector));
      return initVector == null?null:initVector.array();
   }

   /**
    * No copy is made: the struct keeps the caller's buffer with its position and limit, and
    * equals, compareTo and the getters all work on its remaining bytes.
    */
   public LEncryptedCursorStateEvent setInitVector(ByteBuffer vector) {
      this.initVector = vector;
      return this;
   }

   /**
    * Wraps the array without copying, so later changes to the array show in this struct; null
    * unsets the field.
    */
   public LEncryptedCursorStateEvent setInitVector(byte[] vector) {
      this.setInitVector(vector == null?(ByteBuffer)null:ByteBuffer.wrap(vector));
      return this;
   }

   public void unsetInitVector() {
      this.initVector = null;
   }

   public boolean isSetInitVector() {
      return this.initVector != null;
   }

   /**
    * Passing true does nothing, because set-ness comes only from a non-null buffer; the reader
    * therefore assigns the buffer before calling this.
    */
   public void setInitVectorIsSet(boolean value) {
      if(!value) {
         this.initVector = null;
      }

   }

   public ByteBuffer bufferForEncryptedStateEvent() {
      return encryptedStateEvent;
   }

   /**
    * Same right-sizing as getInitVector, so this getter may replace the stored buffer with a
    * compact copy.
    */
   public byte[] getEncryptedStateEvent() {
      this.setEncryptedStateEvent(TBaseHelper.rightSize(encryptedStateEvent));
      return encryptedStateEvent == null?null:encryptedStateEvent.array();
   }

   public LEncryptedCursorStateEvent setEncryptedStateEvent(ByteBuffer encryptedStateEvent) {
      this.encryptedStateEvent = encryptedStateEvent;
      return this;
   }

   public LEncryptedCursorStateEvent setEncryptedStateEvent(byte[] encryptedStateEvent) {
      this.setEncryptedStateEvent(encryptedStateEvent == null?(ByteBuffer)null:ByteBuffer.wrap(encryptedStateEvent));
      return this;
   }

   public void unsetEncryptedStateEvent() {
      this.encryptedStateEvent = null;
   }

   public boolean isSetEncryptedStateEvent() {
      return this.encryptedStateEvent != null;
   }

   public void setEncryptedStateEventIsSet(boolean value) {
      if(!value) {
         this.encryptedStateEvent = null;
      }

   }

   /**
    * These TFieldIdEnum overloads cast to _Fields, so an id enum belonging to another struct fails
    * with ClassCastException.
    */
   public Object getFieldValue(TFieldIdEnum field) {
      return this.getFieldValue((LEncryptedCursorStateEvent._Fields)field);
   }

   public void setFieldValue(TFieldIdEnum field, Object value) {
      this.setFieldValue((LEncryptedCursorStateEvent._Fields)field, value);
   }

   public boolean isSet(TFieldIdEnum field) {
      return this.isSet((LEncryptedCursorStateEvent._Fields)field);
   }

   /**
    * Returns byte[] from the array getters rather than the stored ByteBuffer, with the same
    * right-sizing side effect on the field.
    */
   public Object getFieldValue(LEncryptedCursorStateEvent._Fields field) {
      switch(field) {
      case INIT_VECTOR:
         return this.getInitVector();
      case ENCRYPTED_STATE_EVENT:
         return this.getEncryptedStateEvent();
      default:
         throw new IllegalStateException();
      }
   }

   /**
    * Expects a ByteBuffer value, so passing the byte[] that getFieldValue returns fails the cast;
    * null unsets the field. A null field throws NullPointerException at the switch.
    */
   public void setFieldValue(LEncryptedCursorStateEvent._Fields field, Object value) {
      switch(field) {
      case INIT_VECTOR:
         if(value == null) {
            this.unsetInitVector();
         } else {
            this.setInitVector((ByteBuffer)value);
         }
         break;
      case ENCRYPTED_STATE_EVENT:
         if(value == null) {
            this.unsetEncryptedStateEvent();
         } else {
            this.setEncryptedStateEvent((ByteBuffer)value);
         }
      }

   }

   /**
    * Unlike setFieldValue, a null field is rejected here with IllegalArgumentException.
    */
   public boolean isSet(LEncryptedCursorStateEvent._Fields field) {
      if(field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case INIT_VECTOR:
            return this.isSetInitVector();
         case ENCRYPTED_STATE_EVENT:
            return this.isSetEncryptedStateEvent();
         default:
            throw new IllegalStateException();
         }
      }
   }

   public boolean equals(Object that) {
      return that == null?false:(that instanceof LEncryptedCursorStateEvent?this.equals((LEncryptedCursorStateEvent)that):false);
   }

   /**
    * A field matches when both sides are unset, or both are set with equal buffers;
    * ByteBuffer.equals compares only the remaining bytes, so position and capacity do not matter.
    */
   public boolean equals(LEncryptedCursorStateEvent that) {
      if(that == null) {
         return false;
      } else {
         boolean this_present_initVector = this.isSetInitVector();
         boolean that_present_initVector = that.isSetInitVector();
         if(this_present_initVector || that_present_initVector) {
            if(!this_present_initVector || !that_present_initVector) {
               return false;
            }

            if(!this.initVector.equals(that.initVector)) {
               return false;
            }
         }

         boolean this_present_encryptedStateEvent = this.isSetEncryptedStateEvent();
         boolean that_present_encryptedStateEvent = that.isSetEncryptedStateEvent();
         if(this_present_encryptedStateEvent || that_present_encryptedStateEvent) {
            if(!this_present_encryptedStateEvent || !that_present_encryptedStateEvent) {
               return false;
            }

            if(!this.encryptedStateEvent.equals(that.encryptedStateEvent)) {
               return false;
            }
         }

         return true;
      }
   }

   public int hashCode() {
      return 0;
   }

   /**
    * Orders by class name when classes differ, then field by field: an unset field sorts before a
    * set one (false before true), and set buffers compare lexicographically over their remaining
    * bytes. For example, a struct with initVector unset sorts first whatever its
    * encryptedStateEvent holds. other must be non-null.
    */
   public int compareTo(LEncryptedCursorStateEvent other) {
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetInitVector()).compareTo(Boolean.valueOf(other.isSetInitVector()));
         if(lastComparison != 0) {
            return lastComparison;
         } else {
            if(this.isSetInitVector()) {
               lastComparison = this.initVector.compareTo(other.initVector);
               if(lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetEncryptedStateEvent()).compareTo(Boolean.valueOf(other.isSetEncryptedStateEvent()));
            if(lastComparison != 0) {
               return lastComparison;
            } else {
               if(this.isSetEncryptedStateEvent()) {
                  lastComparison = this.encryptedStateEvent.compareTo(other.encryptedStateEvent);
                  if(lastComparison != 0) {
                     return lastComparison;
                  }
               }

               return 0;
            }
         }
      }
   }

   /**
    * Returns null for any id other than 1 and 2.
    */
   public LEncryptedCursorStateEvent._Fields fieldForId(int fieldId) {
      return LEncryptedCursorStateEvent._Fields.findByThriftId(fieldId);
   }

   /**
    * Always goes through the standard scheme; the tuple scheme registered beside it is never
    * chosen here.
    */
   public void read(TProtocol iprot) throws TException {
      ((SchemeFactory)schemes.get(StandardScheme.class)).getScheme().read(iprot, this);
   }

   public void write(TProtocol oprot) throws TException {
      ((SchemeFactory)schemes.get(StandardScheme.class)).getScheme().write(oprot, this);
   }

   /**
    * Byte contents are rendered through TBaseHelper.toString, not as raw buffer state.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("LEncryptedCursorStateEvent(");
      sb.append("initVector:");
      if(this.initVector == null) {
         sb.append("null");
      } else {
         TBaseHelper.toString(this.initVector, sb);
      }

      sb.append(", ");

      sb.append("encryptedStateEvent:");
      if(this.encryptedStateEvent == null) {
         sb.append("null");
      } else {
         TBaseHelper.toString(this.encryptedStateEvent, sb);
      }

      sb.append(")");
      return sb.toString();
   }

   /**
    * initVector is checked first, so when both are missing the message names only initVector.
    */
   public void validate() throws TProtocolException {
      if(this.initVector == null) {
         throw new TProtocolException("Required field \'initVector\' was not present! Struct: " + this.toString());
      } else if(this.encryptedStateEvent == null) {
         throw new TProtocolException("Required field \'encryptedStateEvent\' was not present! Struct: " + this.toString());
      }
   }

   /**
    * Java serialization writes the struct as Thrift binary straight onto the object stream; a
    * TException is wrapped in IOException to fit the serialization signature.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TBinaryProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Reads back what writeObject produced; the reader's closing validate rejects a stream missing
    * either field.
    */
   private void readObject(ObjectInputStream in) throws IOException {
      try {
         this.read(new TBinaryProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Same as deepCopyEvent, returned as TBase for the interface.
    */
   public TBase deepCopy() {
      return this.deepCopyEvent();
   }

   /**
    * The cast means an argument of another type throws ClassCastException.
    */
   public int compareTo(Object other) {
      return this.compareTo((LEncryptedCursorStateEvent)other);
   }

   static {
      // Both factories must be in the map before any read or write, which the class initializer
      // ensures.
      schemes.put(StandardScheme.class, new LEncryptedCursorStateEvent.LEncryptedCursorStateEventStandardSchemeFactory());
      schemes.put(TupleScheme.class, new LEncryptedCursorStateEvent.LEncryptedCursorStateEventTupleSchemeFactory());
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
      // The true flag marks the STRING type as binary; REQUIRED matches what validate enforces.
      tmpMap.put(LEncryptedCursorStateEvent._Fields.INIT_VECTOR, new FieldMetaData("initVector", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING, true)));
      tmpMap.put(LEncryptedCursorStateEvent._Fields.ENCRYPTED_STATE_EVENT, new FieldMetaData("encryptedStateEvent", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING, true)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Registers the map with Thrift's global registry so FieldMetaData.getStructMetaDataMap can
      // find it for this class.
      FieldMetaData.addStructMetaDataMap(LEncryptedCursorStateEvent.class, metaDataMap);
   }

   public static enum _Fields implements TFieldIdEnum {
      INIT_VECTOR((short)1, "initVector"),
      ENCRYPTED_STATE_EVENT((short)2, "encryptedStateEvent");

      /**
       * Filled by the enum's static block, which runs after the constants exist; findByName
       * returns null for an unknown name.
       */
      private static final Map<String, LEncryptedCursorStateEvent._Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      public static LEncryptedCursorStateEvent._Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return INIT_VECTOR;
         case 2:
            return ENCRYPTED_STATE_EVENT;
         default:
            return null;
         }
      }

      /**
       * Same lookup as findByThriftId, but an unknown id becomes an IllegalArgumentException.
       */
      public static LEncryptedCursorStateEvent._Fields findByThriftIdOrThrow(int fieldId) {
         LEncryptedCursorStateEvent._Fields fields = findByThriftId(fieldId);
         if(fields == null) {
            throw new IllegalArgumentException(StringBuilderUtils.format("Field ", fieldId, " doesn\'t exist!"));
         } else {
            return fields;
         }
      }

      public static LEncryptedCursorStateEvent._Fields findByName(String name) {
         return (LEncryptedCursorStateEvent._Fields)byName.get(name);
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
         for (LEncryptedCursorStateEvent._Fields field : EnumSet.allOf(LEncryptedCursorStateEvent._Fields.class)) {
            byName.put(field.getFieldName(), field);
         }

      }
   }

   public static class LEncryptedCursorStateEventTupleSchemeFactory implements SchemeFactory {
      private LEncryptedCursorStateEventTupleSchemeFactory() {
      }

      public LEncryptedCursorStateEvent.LEncryptedCursorStateEventTupleScheme getScheme() {
         return new LEncryptedCursorStateEvent.LEncryptedCursorStateEventTupleScheme();
      }
   }

   public static class LEncryptedCursorStateEventTupleScheme extends TupleScheme {
      private LEncryptedCursorStateEventTupleScheme() {
      }

      public void write(TProtocol prot, TBase struct) {
         this.write(prot, (LEncryptedCursorStateEvent)struct);
      }

      public void read(TProtocol prot, TBase struct) {
         this.read(prot, (LEncryptedCursorStateEvent)struct);
      }

      // Tuple encoding is not available; always throws.
      public void write(TProtocol prot, LEncryptedCursorStateEvent struct) {
         Objects.requireNonNull(prot);
         ByteBuffer initVector = struct.initVector;
         throw null;
      }

      // Tuple decoding is not available; always throws.
      public void read(TProtocol prot, LEncryptedCursorStateEvent struct) {
         Objects.requireNonNull(prot);
         throw null;
      }
   }

   public static class LEncryptedCursorStateEventStandardSchemeFactory implements SchemeFactory {
      private LEncryptedCursorStateEventStandardSchemeFactory() {
      }

      public LEncryptedCursorStateEvent.LEncryptedCursorStateEventStandardScheme getScheme() {
         return new LEncryptedCursorStateEvent.LEncryptedCursorStateEventStandardScheme();
      }
   }

   public static class LEncryptedCursorStateEventStandardScheme extends StandardScheme {
      private LEncryptedCursorStateEventStandardScheme() {
      }

      public void read(TProtocol iprot, TBase struct) throws TProtocolException, TException {
         this.read(iprot, (LEncryptedCursorStateEvent)struct);
      }

      public void write(TProtocol oprot, TBase struct) throws TProtocolException, TException {
         this.write(oprot, (LEncryptedCursorStateEvent)struct);
      }

      /**
       * Reads fields in whatever order they arrive until a STOP field (type 0), then validates. An
       * id of 1 or 2 with type 11 is read as binary; a known id with the wrong type, or any
       * unknown id, is skipped. A repeated id overwrites the earlier value.
       */
      public void read(TProtocol iprot, LEncryptedCursorStateEvent struct) throws TProtocolException, TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            if(schemeField.type == 0) {
               iprot.readStructEnd();
               struct.validate();
               return;
            }

            switch(schemeField.id) {
            case 1:
               if(schemeField.type == 11) {
                  struct.initVector = iprot.readBinary();
                  struct.setInitVectorIsSet(true);
                  break;
               }

               TProtocolUtil.skip(iprot, schemeField.type);
               break;
            case 2:
               if(schemeField.type == 11) {
                  struct.encryptedStateEvent = iprot.readBinary();
                  struct.setEncryptedStateEventIsSet(true);
                  break;
               }

               TProtocolUtil.skip(iprot, schemeField.type);
               break;
            default:
               TProtocolUtil.skip(iprot, schemeField.type);
            }
         }
      }

      /**
       * Validates before anything is written, so a missing field throws without emitting a partial
       * struct; fields then go out in id order.
       */
      public void write(TProtocol oprot, LEncryptedCursorStateEvent struct) throws TProtocolException, TException {
         struct.validate();
         TStruct structDesc = LEncryptedCursorStateEvent.STRUCT_DESC;
         oprot.writeStructBegin(STRUCT_DESC);
         if(struct.initVector != null) {
            oprot.writeFieldBegin(LEncryptedCursorStateEvent.INIT_VECTOR_FIELD_DESC);
            oprot.writeBinary(struct.initVector);
            oprot.writeFieldEnd();
         }

         if(struct.encryptedStateEvent != null) {
            oprot.writeFieldBegin(LEncryptedCursorStateEvent.ENCRYPTED_STATE_EVENT_FIELD_DESC);
            oprot.writeBinary(struct.encryptedStateEvent);
            oprot.writeFieldEnd();
         }

         // Field stop marker.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }
}
