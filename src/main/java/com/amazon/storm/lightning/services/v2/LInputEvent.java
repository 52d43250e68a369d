/*
 * Represents one input event that carries an optional key event, an optional control event, a
 * boolean transport flag and two long client time values, and encodes it to and decodes it from a
 * Protocol as tagged fields. Presence of the three primitives is kept in one bit byte, while the
 * nested events count as present when non-null; writing, equality, ordering and toString all skip
 * absent fields. read and write fetch the standard scheme factory from a static map filled at
 * class load. That scheme walks field headers until a stop type and then validates; when writing,
 * it validates first. Java serialization goes through the same path over a BinaryProtocol.
 */
package com.amazon.storm.lightning.services.v2;

import support.IntentFactory;

import core.BitFieldUtils;
import core.CastTypeHost;
import core.ComparisonUtils;
import core.FieldIdEnum;
import core.ThriftException;

import meta.ActivityBinding;

import protocol.AdPlacement;
import protocol.BinaryProtocol;
import protocol.FieldHeader;
import protocol.Protocol;
import protocol.ProtocolException;
import protocol.RemoteConfigHelper;

import scheme.ButtonClickListener;
import org.apache.thrift.scheme.SchemeFactory;
import scheme.SchemeType;
import org.apache.thrift.scheme.TupleScheme;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import thrift.transport.StreamTransport;

/**
 * The untyped overloads taking Object or FieldIdEnum cast and delegate to the typed ones, so
 * passing a different struct or another struct's field enum raises ClassCastException.
 */
public class LInputEvent implements CastTypeHost, Serializable, Cloneable {
    /**
     * Built once in the static block as an unmodifiable EnumMap with one ActivityBinding per
     * _Fields constant; callers can read it but not add to it.
     */
    public static final Map<_Fields, ActivityBinding> metaDataMap;
    /**
     * These are the bit positions inside __isset_bitfield. The accessors below pass the literal
     * positions 0, 1 and 2 rather than these constants, so the two must stay in step.
     */
    private static final int __CLIENTTIMEINMSSYNCEDTIME_ISSET_ID = 2;
    private static final int __CLIENTTIMEINMS_ISSET_ID = 1;
    private static final int __UNRELIABLETRANSPORT_ISSET_ID = 0;
    /**
     * The standard scheme writes these headers before each field: a name, a type code that the
     * reader checks again (10 is read with readI64, 12 as a nested struct, 2 with readBool) and a
     * field id that must match _Fields and the read switch.
     */
    private static final FieldHeader CLIENT_TIME_IN_MS_FIELD_DESC = new FieldHeader("clientTimeInMs", (byte) 10, (short) 4);
    private static final FieldHeader CLIENT_TIME_IN_MS_SYNCED_TIME_FIELD_DESC = new FieldHeader("clientTimeInMsSyncedTime", (byte) 10, (short) 5);
    private static final FieldHeader L_CONTROL_EVENT_FIELD_DESC = new FieldHeader("lControlEvent", (byte) 12, (short) 6);
    private static final FieldHeader L_KEY_EVENT_FIELD_DESC = new FieldHeader("lKeyEvent", (byte) 12, (short) 1);
    private static final AdPlacement STRUCT_DESC = new AdPlacement(0);
    private static final FieldHeader UNRELIABLE_TRANSPORT_FIELD_DESC = new FieldHeader("unreliableTransport", (byte) 2, (short) 3);
    /**
     * Maps a scheme kind to its factory. It is filled in the static block, and read and write
     * below always fetch the ButtonClickListener entry.
     */
    private static final Map<Class<? extends SchemeType>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Holds presence flags for the three primitive fields only; the two nested events count as
     * present when non-null and have no bit here.
     */
    private byte __isset_bitfield;
    public long clientTimeInMs;
    public long clientTimeInMsSyncedTime;
    public LControlEvent lControlEvent;
    public LKeyEvent lKeyEvent;
    private _Fields[] optionals;
    public boolean unreliableTransport;

    /**
     * Ties each field id to its name. Declaration order fixes the comparison order in compareTo,
     * while the standard writer emits fields in id order.
     */
    public enum _Fields implements FieldIdEnum {
        UNRELIABLE_TRANSPORT((short) 3, "unreliableTransport"),
        L_KEY_EVENT((short) 1, "lKeyEvent"),
        L_CONTROL_EVENT((short) 6, "lControlEvent"),
        CLIENT_TIME_IN_MS((short) 4, "clientTimeInMs"),
        CLIENT_TIME_IN_MS_SYNCED_TIME((short) 5, "clientTimeInMsSyncedTime");
        
        /**
         * Filled once from every constant in the static initializer below, so findByName returns
         * null for any name not declared here.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();
        private final String _fieldName;
        private final short _thriftId;

        static {
            for (_Fields fields : EnumSet.allOf(_Fields.class)) {
                byName.put(fields.getFieldName(), fields);
            }
        }

        /**
         * Works like findByThriftId but turns a miss into an IllegalArgumentException; for example
         * id 2 has no constant and yields the message "Field 2 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }

        /**
         * Only ids 1, 3, 4, 5 and 6 are mapped; 2 and every other value return null, which
         * fieldForId passes on to its caller.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return L_KEY_EVENT;
                case 3:
                    return UNRELIABLE_TRANSPORT;
                case 4:
                    return CLIENT_TIME_IN_MS;
                case 5:
                    return CLIENT_TIME_IN_MS_SYNCED_TIME;
                case 6:
                    return L_CONTROL_EVENT;
                default:
                    return null;
            }
        }

        public static _Fields findByName(String name) {
            return (_Fields) byName.get(name);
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
    }

    /**
     * Registered under ButtonClickListener.class. getScheme builds a new scheme, which has no
     * fields, on every call, so each read or write gets its own instance.
     */
    public static class LInputEventStandardSchemeFactory implements SchemeFactory {
        private LInputEventStandardSchemeFactory() {
        }

        @Override
        public LInputEventStandardScheme getScheme() {
            return new LInputEventStandardScheme();
        }
    }

    /**
     * The CastTypeHost overloads cast to LInputEvent and delegate to the typed methods, so a
     * struct of any other type fails with ClassCastException.
     */
    public static class LInputEventStandardScheme extends ButtonClickListener {
        private LInputEventStandardScheme() {
        }

        @Override
        public void read(Protocol iprot, CastTypeHost struct) throws ThriftException {
            read(iprot, (LInputEvent) struct);
        }

        @Override
        public void write(Protocol oprot, CastTypeHost struct) throws ThriftException {
            write(oprot, (LInputEvent) struct);
        }

        /**
         * Consumes field headers until one has type 0, dispatching on id. A header with a known id
         * but a type code other than the declared one, or with an unknown id, goes to
         * RemoteConfigHelper.skip instead of being stored. Fields absent from the input keep
         * whatever value and presence the struct already had, so a fresh result needs a new or
         * cleared instance.
         */
        public void read(Protocol iprot, LInputEvent struct) throws ThriftException {
            iprot.readStructBegin();
            while (true) {
                FieldHeader schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that write emits after the last field, and it ends the
                // loop.
                if (schemeField.type == (byte) 0) {
                    break;
                }
                switch (schemeField.id) {
                    case (short) 1:
                        if (schemeField.type != (byte) 12) {
                            RemoteConfigHelper.skip(iprot, schemeField.type);
                            break;
                        }
                        // A fresh nested event is created before its own read consumes the
                        // sub-struct, so an event held earlier is replaced rather than merged
                        // into.
                        struct.lKeyEvent = new LKeyEvent();
                        struct.lKeyEvent.read(iprot);
                        // For nested fields, calling this with true changes nothing, because
                        // presence is the non-null reference assigned just above.
                        struct.setLKeyEventIsSet(true);
                        break;
                    case (short) 3:
                        if (schemeField.type != (byte) 2) {
                            RemoteConfigHelper.skip(iprot, schemeField.type);
                            break;
                        }
                        // Setting bit 0 right after reading keeps value and presence together;
                        // without it, write, equals and toString would ignore the decoded boolean.
                        struct.unreliableTransport = iprot.readBool();
                        struct.setUnreliableTransportIsSet(true);
                        break;
                    case (short) 4:
                        if (schemeField.type != (byte) 10) {
                            RemoteConfigHelper.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.clientTimeInMs = iprot.readI64();
                        struct.setClientTimeInMsIsSet(true);
                        break;
                    case (short) 5:
                        if (schemeField.type != (byte) 10) {
                            RemoteConfigHelper.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.clientTimeInMsSyncedTime = iprot.readI64();
                        struct.setClientTimeInMsSyncedTimeIsSet(true);
                        break;
                    case (short) 6:
                        if (schemeField.type != (byte) 12) {
                            RemoteConfigHelper.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.lControlEvent = new LControlEvent();
                        struct.lControlEvent.read(iprot);
                        struct.setLControlEventIsSet(true);
                        break;
                    // Unknown ids, such as 2, are skipped, so input carrying extra fields still
                    // decodes.
                    default:
                        RemoteConfigHelper.skip(iprot, schemeField.type);
                        break;
                }
            }
            iprot.readStructEnd();
            // Validation runs only after the stop marker and readStructEnd, so nested events are
            // checked once they are fully populated.
            struct.validate();
        }

        /**
         * Validates first, so an invalid nested event throws before any byte is written, and then
         * emits only set fields in id order 1, 3, 4, 5, 6. The stop byte is written through a
         * cast, so oprot must be a BinaryProtocol or a ClassCastException follows.
         */
        public void write(Protocol oprot, LInputEvent struct) throws ThriftException {
            struct.validate();
            oprot.writeStructBegin();
            // A nested event needs both a non-null reference and presence; for these fields the
            // two tests coincide because presence is defined as non-null.
            if (struct.lKeyEvent != null && struct.isSetLKeyEvent()) {
                oprot.writeFieldBegin(LInputEvent.L_KEY_EVENT_FIELD_DESC);
                struct.lKeyEvent.write(oprot);
            }
            // An unset primitive is left out of the output entirely, so a reader sees it as absent
            // rather than as false or 0.
            if (struct.isSetUnreliableTransport()) {
                oprot.writeFieldBegin(LInputEvent.UNRELIABLE_TRANSPORT_FIELD_DESC);
                oprot.writeBool(struct.unreliableTransport);
            }
            if (struct.isSetClientTimeInMs()) {
                oprot.writeFieldBegin(LInputEvent.CLIENT_TIME_IN_MS_FIELD_DESC);
                oprot.writeI64(struct.clientTimeInMs);
            }
            if (struct.isSetClientTimeInMsSyncedTime()) {
                oprot.writeFieldBegin(LInputEvent.CLIENT_TIME_IN_MS_SYNCED_TIME_FIELD_DESC);
                oprot.writeI64(struct.clientTimeInMsSyncedTime);
            }
            if (struct.lControlEvent != null && struct.isSetLControlEvent()) {
                oprot.writeFieldBegin(LInputEvent.L_CONTROL_EVENT_FIELD_DESC);
                struct.lControlEvent.write(oprot);
            }
            // Field stop marker
            ((BinaryProtocol) oprot).writeByte((byte) 0);
            oprot.writeStructEnd();
        }
    }

    /**
     * Registered under TupleScheme.class alongside the standard factory; like that factory, it
     * returns a new scheme on each call.
     */
    public static class LInputEventTupleSchemeFactory implements SchemeFactory {
        private LInputEventTupleSchemeFactory() {
        }

        @Override
        public LInputEventTupleScheme getScheme() {
            return new LInputEventTupleScheme();
        }
    }

    public static class LInputEventTupleScheme extends TupleScheme {
        private LInputEventTupleScheme() {
        }

        @Override
        public void read(Protocol prot, CastTypeHost struct) {
            read(prot, (LInputEvent) struct);
        }

        @Override
        public void write(Protocol prot, CastTypeHost struct) {
            write(prot, (LInputEvent) struct);
        }

        public void write(Protocol prot, LInputEvent struct) {
            IntentFactory.checkProtocol(prot);
            BitSet optionals = new BitSet();
            if (struct.isSetUnreliableTransport()) {
                optionals.set(0);
            }
            if (struct.isSetLKeyEvent()) {
                optionals.set(1);
            }
            if (struct.isSetLControlEvent()) {
                optionals.set(2);
            }
            if (struct.isSetClientTimeInMs()) {
                optionals.set(3);
            }
            if (struct.isSetClientTimeInMsSyncedTime()) {
                optionals.set(4);
            }
            // Always ends by throwing a NullPointerException.
            throw null;
        }

        public void read(Protocol prot, LInputEvent struct) {
            IntentFactory.checkProtocol(prot);
            // Always ends by throwing a NullPointerException.
            throw null;
        }
    }

    static {
        // The map is filled here, before any instance exists, so read and write always find the
        // ButtonClickListener factory.
        schemes.put(ButtonClickListener.class, new LInputEventStandardSchemeFactory());
        schemes.put(TupleScheme.class, new LInputEventTupleSchemeFactory());
        // Every _Fields constant gets an entry, and the map is wrapped unmodifiable before it is
        // published and passed with this class to ActivityBinding.register.
        Map<_Fields, ActivityBinding> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.UNRELIABLE_TRANSPORT, new ActivityBinding());
        tmpMap.put(_Fields.L_KEY_EVENT, new ActivityBinding());
        tmpMap.put(_Fields.L_CONTROL_EVENT, new ActivityBinding());
        tmpMap.put(_Fields.CLIENT_TIME_IN_MS, new ActivityBinding());
        tmpMap.put(_Fields.CLIENT_TIME_IN_MS_SYNCED_TIME, new ActivityBinding());
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        ActivityBinding.register(LInputEvent.class, metaDataMap);
    }

    /**
     * A new event has no field set: the bit byte is zero and both nested references are null.
     */
    public LInputEvent() {
        this.__isset_bitfield = (byte) 0;
        this.optionals = new _Fields[]{_Fields.UNRELIABLE_TRANSPORT, _Fields.L_KEY_EVENT, _Fields.L_CONTROL_EVENT, _Fields.CLIENT_TIME_IN_MS, _Fields.CLIENT_TIME_IN_MS_SYNCED_TIME};
    }

    /**
     * Copies the presence byte wholesale, overwriting the zero set just before, and copies
     * primitives by value. Nested events are rebuilt through their own copying constructors only
     * when present, so an unset one stays null in the copy.
     */
    public LInputEvent(LInputEvent other) {
        this.__isset_bitfield = (byte) 0;
        this.optionals = new _Fields[]{_Fields.UNRELIABLE_TRANSPORT, _Fields.L_KEY_EVENT, _Fields.L_CONTROL_EVENT, _Fields.CLIENT_TIME_IN_MS, _Fields.CLIENT_TIME_IN_MS_SYNCED_TIME};
        this.__isset_bitfield = other.__isset_bitfield;
        this.unreliableTransport = other.unreliableTransport;
        if (other.isSetLKeyEvent()) {
            this.lKeyEvent = new LKeyEvent(other.lKeyEvent);
        }
        if (other.isSetLControlEvent()) {
            this.lControlEvent = new LControlEvent(other.lControlEvent);
        }
        this.clientTimeInMs = other.clientTimeInMs;
        this.clientTimeInMsSyncedTime = other.clientTimeInMsSyncedTime;
    }

    /**
     * Returns a separate LInputEvent built by the copying constructor; assigning the copy's own
     * fields does not affect this one.
     */
    public LInputEvent deepCopy() {
        return new LInputEvent(this);
    }

    /**
     * Returns the event to the state of a freshly constructed one: presence bits cleared,
     * primitives zeroed and nested events nulled.
     */
    public void clear() {
        setUnreliableTransportIsSet(false);
        this.unreliableTransport = false;
        this.lKeyEvent = null;
        this.lControlEvent = null;
        setClientTimeInMsIsSet(false);
        this.clientTimeInMs = 0;
        setClientTimeInMsSyncedTimeIsSet(false);
        this.clientTimeInMsSyncedTime = 0;
    }

    public boolean isUnreliableTransport() {
        return this.unreliableTransport;
    }

    /**
     * Each primitive setter also marks its bit, so false or 0 still counts as present; for example
     * setUnreliableTransport(false) makes isSetUnreliableTransport return true.
     */
    public LInputEvent setUnreliableTransport(boolean unreliableTransport) {
        this.unreliableTransport = unreliableTransport;
        setUnreliableTransportIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. The stored boolean is kept and still returned by
     * isUnreliableTransport, but write, equals, compareTo and toString ignore it.
     */
    public void unsetUnreliableTransport() {
        this.__isset_bitfield = (byte) BitFieldUtils.clearBit(this.__isset_bitfield, 0);
    }

    public boolean isSetUnreliableTransport() {
        return BitFieldUtils.isBitSet(this.__isset_bitfield, 0);
    }

    public void setUnreliableTransportIsSet(boolean value) {
        this.__isset_bitfield = (byte) BitFieldUtils.setBit(this.__isset_bitfield, 0, value);
    }

    public LKeyEvent getLKeyEvent() {
        return this.lKeyEvent;
    }

    /**
     * Passing null here unsets the field, because presence for a nested event is simply a non-null
     * reference.
     */
    public LInputEvent setLKeyEvent(LKeyEvent lKeyEvent) {
        this.lKeyEvent = lKeyEvent;
        return this;
    }

    public void unsetLKeyEvent() {
        this.lKeyEvent = null;
    }

    public boolean isSetLKeyEvent() {
        return this.lKeyEvent != null;
    }

    /**
     * Only false has an effect, dropping the reference; true cannot create presence without an
     * actual event object.
     */
    public void setLKeyEventIsSet(boolean value) {
        if (!value) {
            this.lKeyEvent = null;
        }
    }

    public LControlEvent getLControlEvent() {
        return this.lControlEvent;
    }

    public LInputEvent setLControlEvent(LControlEvent lControlEvent) {
        this.lControlEvent = lControlEvent;
        return this;
    }

    public void unsetLControlEvent() {
        this.lControlEvent = null;
    }

    public boolean isSetLControlEvent() {
        return this.lControlEvent != null;
    }

    public void setLControlEventIsSet(boolean value) {
        if (!value) {
            this.lControlEvent = null;
        }
    }

    public long getClientTimeInMs() {
        return this.clientTimeInMs;
    }

    public LInputEvent setClientTimeInMs(long clientTimeInMs) {
        this.clientTimeInMs = clientTimeInMs;
        setClientTimeInMsIsSet(true);
        return this;
    }

    /**
     * Leaves clientTimeInMs untouched, so getClientTimeInMs still returns the old number even
     * though isSetClientTimeInMs becomes false.
     */
    public void unsetClientTimeInMs() {
        this.__isset_bitfield = (byte) BitFieldUtils.clearBit(this.__isset_bitfield, 1);
    }

    public boolean isSetClientTimeInMs() {
        return BitFieldUtils.isBitSet(this.__isset_bitfield, 1);
    }

    public void setClientTimeInMsIsSet(boolean value) {
        this.__isset_bitfield = (byte) BitFieldUtils.setBit(this.__isset_bitfield, 1, value);
    }

    public long getClientTimeInMsSyncedTime() {
        return this.clientTimeInMsSyncedTime;
    }

    public LInputEvent setClientTimeInMsSyncedTime(long clientTimeInMsSyncedTime) {
        this.clientTimeInMsSyncedTime = clientTimeInMsSyncedTime;
        setClientTimeInMsSyncedTimeIsSet(true);
        return this;
    }

    public void unsetClientTimeInMsSyncedTime() {
        this.__isset_bitfield = (byte) BitFieldUtils.clearBit(this.__isset_bitfield, 2);
    }

    public boolean isSetClientTimeInMsSyncedTime() {
        return BitFieldUtils.isBitSet(this.__isset_bitfield, 2);
    }

    public void setClientTimeInMsSyncedTimeIsSet(boolean value) {
        this.__isset_bitfield = (byte) BitFieldUtils.setBit(this.__isset_bitfield, 2, value);
    }

    /**
     * A null value unsets the field. Any other value is cast to the field's type, so a wrong type,
     * such as an Integer for CLIENT_TIME_IN_MS, raises ClassCastException; a Boolean or Long is
     * unboxed and marks the field present.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case UNRELIABLE_TRANSPORT:
                if (value == null) {
                    unsetUnreliableTransport();
                } else {
                    setUnreliableTransport((Boolean) value);
                }
                break;
            case L_KEY_EVENT:
                if (value == null) {
                    unsetLKeyEvent();
                } else {
                    setLKeyEvent((LKeyEvent) value);
                }
                break;
            case L_CONTROL_EVENT:
                if (value == null) {
                    unsetLControlEvent();
                } else {
                    setLControlEvent((LControlEvent) value);
                }
                break;
            case CLIENT_TIME_IN_MS:
                if (value == null) {
                    unsetClientTimeInMs();
                } else {
                    setClientTimeInMs((Long) value);
                }
                break;
            case CLIENT_TIME_IN_MS_SYNCED_TIME:
                if (value == null) {
                    unsetClientTimeInMsSyncedTime();
                } else {
                    setClientTimeInMsSyncedTime((Long) value);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Primitive fields are boxed whether set or not, so an unset clientTimeInMs returns its stored
     * value, which is 0 after clear; nested fields return null when absent. A null field fails in
     * the switch with a NullPointerException.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case UNRELIABLE_TRANSPORT:
                return isUnreliableTransport();
            case L_KEY_EVENT:
                return getLKeyEvent();
            case L_CONTROL_EVENT:
                return getLControlEvent();
            case CLIENT_TIME_IN_MS:
                return getClientTimeInMs();
            case CLIENT_TIME_IN_MS_SYNCED_TIME:
                return getClientTimeInMsSyncedTime();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, this rejects a null field explicitly with IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case UNRELIABLE_TRANSPORT:
                return isSetUnreliableTransport();
            case L_KEY_EVENT:
                return isSetLKeyEvent();
            case L_CONTROL_EVENT:
                return isSetLControlEvent();
            case CLIENT_TIME_IN_MS:
                return isSetClientTimeInMs();
            case CLIENT_TIME_IN_MS_SYNCED_TIME:
                return isSetClientTimeInMsSyncedTime();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof LInputEvent) {
            return equals((LInputEvent) that);
        }
        return false;
    }

    /**
     * For each field, presence must agree first, and values are compared only when both sides have
     * the field. Values of unset primitives are ignored: two events with clientTimeInMs unset but
     * stored as 5 and 7 are still equal.
     */
    public boolean equals(LInputEvent that) {
        if (that == null) {
            return false;
        }
        boolean this_present_unreliableTransport = isSetUnreliableTransport();
        boolean that_present_unreliableTransport = that.isSetUnreliableTransport();
        if (this_present_unreliableTransport || that_present_unreliableTransport) {
            if (!this_present_unreliableTransport || !that_present_unreliableTransport) {
                return false;
            }
            if (this.unreliableTransport != that.unreliableTransport) {
                return false;
            }
        }
        boolean this_present_lKeyEvent = isSetLKeyEvent();
        boolean that_present_lKeyEvent = that.isSetLKeyEvent();
        if (this_present_lKeyEvent || that_present_lKeyEvent) {
            if (!this_present_lKeyEvent || !that_present_lKeyEvent) {
                return false;
            }
            if (!this.lKeyEvent.equals(that.lKeyEvent)) {
                return false;
            }
        }
        boolean this_present_lControlEvent = isSetLControlEvent();
        boolean that_present_lControlEvent = that.isSetLControlEvent();
        if (this_present_lControlEvent || that_present_lControlEvent) {
            if (!this_present_lControlEvent || !that_present_lControlEvent) {
                return false;
            }
            if (!this.lControlEvent.equals(that.lControlEvent)) {
                return false;
            }
        }
        boolean this_present_clientTimeInMs = isSetClientTimeInMs();
        boolean that_present_clientTimeInMs = that.isSetClientTimeInMs();
        if (this_present_clientTimeInMs || that_present_clientTimeInMs) {
            if (!this_present_clientTimeInMs || !that_present_clientTimeInMs) {
                return false;
            }
            if (this.clientTimeInMs != that.clientTimeInMs) {
                return false;
            }
        }
        boolean this_present_clientTimeInMsSyncedTime = isSetClientTimeInMsSyncedTime();
        boolean that_present_clientTimeInMsSyncedTime = that.isSetClientTimeInMsSyncedTime();
        if (this_present_clientTimeInMsSyncedTime || that_present_clientTimeInMsSyncedTime) {
            if (!this_present_clientTimeInMsSyncedTime || !that_present_clientTimeInMsSyncedTime) {
                return false;
            }
            if (this.clientTimeInMsSyncedTime != that.clientTimeInMsSyncedTime) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object other) {
        return compareTo((LInputEvent) other);
    }

    /**
     * Orders by class name first, then field by field in enum declaration order. For each field,
     * an unset side sorts before a set side because Boolean false compares below true; if only
     * other has clientTimeInMs set and all earlier fields tie, the result is -1. other must be
     * non-null, since its class is read at once.
     */
    public int compareTo(LInputEvent other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetUnreliableTransport()).compareTo(Boolean.valueOf(other.isSetUnreliableTransport()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnreliableTransport()) {
            lastComparison = ComparisonUtils.compareBooleans(this.unreliableTransport, other.unreliableTransport);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLKeyEvent()).compareTo(Boolean.valueOf(other.isSetLKeyEvent()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLKeyEvent()) {
            // Nested events compare through their own compareTo. This is reached only when both
            // sides are present, because the presence check above has already returned otherwise.
            lastComparison = this.lKeyEvent.compareTo((Object) other.lKeyEvent);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLControlEvent()).compareTo(Boolean.valueOf(other.isSetLControlEvent()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLControlEvent()) {
            lastComparison = this.lControlEvent.compareTo((Object) other.lControlEvent);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetClientTimeInMs()).compareTo(Boolean.valueOf(other.isSetClientTimeInMs()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClientTimeInMs()) {
            lastComparison = ComparisonUtils.compareLongs(this.clientTimeInMs, other.clientTimeInMs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetClientTimeInMsSyncedTime()).compareTo(Boolean.valueOf(other.isSetClientTimeInMsSyncedTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClientTimeInMsSyncedTime()) {
            lastComparison = ComparisonUtils.compareLongs(this.clientTimeInMsSyncedTime, other.clientTimeInMsSyncedTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Lists only set fields, comma-separated, in declaration order. An event with only
     * clientTimeInMs set to 42 prints LInputEvent(clientTimeInMs:42), and an empty one prints
     * LInputEvent().
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LInputEvent(");
        boolean first = true;
        if (isSetUnreliableTransport()) {
            sb.append("unreliableTransport:");
            sb.append(this.unreliableTransport);
            first = false;
        }
        if (isSetLKeyEvent()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lKeyEvent:");
            if (this.lKeyEvent == null) {
                sb.append("null");
            } else {
                sb.append(this.lKeyEvent);
            }
            first = false;
        }
        if (isSetLControlEvent()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lControlEvent:");
            if (this.lControlEvent == null) {
                sb.append("null");
            } else {
                sb.append(this.lControlEvent);
            }
            first = false;
        }
        if (isSetClientTimeInMs()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("clientTimeInMs:");
            sb.append(this.clientTimeInMs);
            first = false;
        }
        if (isSetClientTimeInMsSyncedTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("clientTimeInMsSyncedTime:");
            sb.append(this.clientTimeInMsSyncedTime);
        }
        // first is not updated after the last field, because only the closing parenthesis follows
        // it.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Returns null for an id with no field, as findByThriftId does, rather than throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public Object getFieldValue(FieldIdEnum field) {
        return getFieldValue((_Fields) field);
    }

    public void setFieldValue(FieldIdEnum field, Object value) {
        setFieldValue((_Fields) field, value);
    }

    public boolean isSet(FieldIdEnum field) {
        return isSet((_Fields) field);
    }

    /**
     * Both read and write use the standard scheme from the static map; the tuple factory is never
     * chosen here.
     */
    public void write(Protocol iprot) throws ThriftException {
        ((SchemeFactory) schemes.get(ButtonClickListener.class)).getScheme().write(iprot, this);
    }

    public void read(Protocol iprot) throws ThriftException {
        ((SchemeFactory) schemes.get(ButtonClickListener.class)).getScheme().read(iprot, this);
    }

    /**
     * Only nested events are checked, each by its own validate. No field of this struct is
     * required, so an empty event passes.
     */
    public void validate() throws ProtocolException {
        if (this.lKeyEvent != null) {
            this.lKeyEvent.validate();
        }
        if (this.lControlEvent != null) {
            this.lControlEvent.validate();
        }
    }

    /**
     * Java serialization hook: the object is written as its binary protocol encoding over the
     * object stream, and ThriftException is wrapped in IOException to fit the hook's signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (ThriftException te) {
            throw new IOException(te);
        }
    }

    /**
     * Java deserialization does not run this class's constructors, so the presence byte is zeroed
     * explicitly before read fills the fields from the stream.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            this.__isset_bitfield = (byte) 0;
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (ThriftException te) {
            throw new IOException(te);
        }
    }
}
