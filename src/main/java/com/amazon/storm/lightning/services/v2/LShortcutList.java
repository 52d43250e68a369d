/*
 * Holds one list of LShortcut records and moves it to and from a wire protocol. read and write
 * delegate to the standard scheme registered in the static block. Its reader walks field headers
 * until a stop byte, and its writer emits the list header by hand and lets each element write
 * itself. Both directions call validate, so a null list is refused either way, and Java
 * serialization goes through the same binary path.
 */
package com.amazon.storm.lightning.services.v2;

import base.FieldIdentifier;
import base.ListComparator;
import base.RecordBase;
import base.RecordException;

import compat.IntentFactory;

import org.apache.thrift.meta_data.FieldMetaData;

import protocol.BinaryProtocol;
import protocol.FieldDesc;
import protocol.ListHeader;
import protocol.Protocol;
import protocol.ProtocolUtil;
import protocol.StructDesc;
import protocol.ValidationException;

import scheme.Scheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import thrift.transport.StreamTransport;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LShortcutList implements RecordBase<LShortcutList, LShortcutList._Fields>, Serializable, Cloneable {

	private static final StructDesc STRUCT_DESC = new StructDesc(0);

	/**
	 * Type code 15 marks a list, the type the reader requires for id 1.
	 */
	private static final FieldDesc SHORTCUTS_FIELD_DESC = new FieldDesc(
			"shortcuts", (byte) 15, (short) 1);

	/**
	 * read and write in this class look up only the StandardScheme entry.
	 */
	private static final Map<Class<? extends Scheme>, SchemeFactory> schemes = new HashMap<Class<? extends Scheme>, SchemeFactory>();

	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		schemes.put(StandardScheme.class, new LShortcutListStandardSchemeFactory());
		schemes.put(TupleScheme.class, new LShortcutListTupleSchemeFactory());

		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(
				_Fields.class);
		tmpMap.put(_Fields.SHORTCUTS,
				new FieldMetaData());
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.register(LShortcutList.class, metaDataMap);
	}

	/**
	 * Null means unset, which validate rejects, though an empty list passes.
	 */
	public List<LShortcut> shortcuts;

	/*
	 * The set of fields this struct contains, along with convenience methods
	 * for finding and manipulating them.
	 */
	public enum _Fields implements FieldIdentifier {
		SHORTCUTS((short) 1, "shortcuts");

		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, or null if its not
		 * found.
		 */
		public static _Fields findByThriftId(int fieldId) {
			switch (fieldId) {
			case 1: // SHORTCUTS
				return SHORTCUTS;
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
			if (fields == null)
				throw new IllegalArgumentException("Field " + fieldId
						+ " doesn't exist!");
			return fields;
		}

		/**
		 * Find the _Fields constant that matches name, or null if its not
		 * found.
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

	public LShortcutList() {
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list show through this
	 * record.
	 */
	public LShortcutList(List<LShortcut> shortcuts) {
		this();
		this.shortcuts = shortcuts;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public LShortcutList(LShortcutList other) {
		// A set list is rebuilt element by element with the LShortcut copy constructor, so the two
		// records share no list or element instances; an unset list stays unset.
		if (other.isSetShortcuts()) {
			List<LShortcut> __this__shortcuts = new ArrayList<LShortcut>();
			for (LShortcut other_element : other.shortcuts) {
				__this__shortcuts.add(new LShortcut(other_element));
			}
			this.shortcuts = __this__shortcuts;
		}
	}

	public LShortcutList deepCopy() {
		return new LShortcutList(this);
	}

	public void clear() {
		this.shortcuts = null;
	}

	public int getShortcutsSize() {
		return (this.shortcuts == null) ? 0 : this.shortcuts.size();
	}

	public Iterator<LShortcut> getShortcutsIterator() {
		// Unlike getShortcutsSize, which gives 0, this returns null for an unset list.
		return (this.shortcuts == null) ? null : this.shortcuts.iterator();
	}

	public void addToShortcuts(LShortcut elem) {
		// The list is created on the first add, which also marks the field as set.
		if (this.shortcuts == null) {
			this.shortcuts = new ArrayList<LShortcut>();
		}
		this.shortcuts.add(elem);
	}

	public List<LShortcut> getShortcuts() {
		return this.shortcuts;
	}

	public LShortcutList setShortcuts(List<LShortcut> shortcuts) {
		this.shortcuts = shortcuts;
		return this;
	}

	public void unsetShortcuts() {
		this.shortcuts = null;
	}

	/**
	 * Returns true if field shortcuts is set (has been assigned a value) and
	 * false otherwise
	 */
	public boolean isSetShortcuts() {
		return this.shortcuts != null;
	}

	/**
	 * Set state depends only on the list being non-null, so true changes nothing and false drops
	 * the list.
	 */
	public void setShortcutsIsSet(boolean value) {
		if (!value) {
			this.shortcuts = null;
		}
	}

	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case SHORTCUTS:
			// Null unsets the field; anything else is cast unchecked, so a value that is not a
			// List fails here, while a list of other element types fails only when an element is
			// used.
			if (value == null) {
				unsetShortcuts();
			} else {
				setShortcuts((List<LShortcut>) value);
			}
			break;
		default:
			break;
		}
	}

	public Object getFieldValue(_Fields field) {
		switch (field) {
		case SHORTCUTS:
			return getShortcuts();
		}
		throw new IllegalStateException();
	}

	/*
	 * Returns true if field corresponding to fieldID is set (has been assigned
	 * a value) and false otherwise
	 */
	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case SHORTCUTS:
			return isSetShortcuts();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof LShortcutList)
			return this.equals((LShortcutList) that);
		return false;
	}

	public boolean equals(LShortcutList that) {
		if (that == null) {
			return false;
		}

		boolean this_present_shortcuts = this.isSetShortcuts();
		boolean that_present_shortcuts = that.isSetShortcuts();
		// Two unset lists are equal, a single unset side is not, and two set lists use List.equals
		// element by element.
		if (this_present_shortcuts || that_present_shortcuts) {
			if (!(this_present_shortcuts && that_present_shortcuts))
				return false;
			if (!this.shortcuts.equals(that.shortcuts))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// A constant hash keeps equal records on equal hashes whatever their contents.
		return 0;
	}

	@Override
	public int compareTo(LShortcutList other) {
		// Different classes order by class name; otherwise an unset list sorts before a set one,
		// and ListComparator decides only when both lists are set.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison = Boolean.valueOf(isSetShortcuts()).compareTo(
				Boolean.valueOf(other.isSetShortcuts()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetShortcuts()) {
			lastComparison = ListComparator.compareLists(this.shortcuts, other.shortcuts);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	public void read(Protocol iprot) throws RecordException {
		schemes.get(StandardScheme.class).getScheme().read(iprot, this);
	}

	public void write(Protocol oprot) throws RecordException {
		schemes.get(StandardScheme.class).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("LShortcutList(");

		sb.append("shortcuts:");
		if (this.shortcuts == null) {
			sb.append("null");
		} else {
			sb.append(this.shortcuts);
		}
		sb.append(")");
		return sb.toString();
	}

	public void validate() throws ValidationException {
		// check for required fields
		if (this.shortcuts == null) {
			throw new ValidationException(
					"Required field 'shortcuts' was not present! Struct: "
							+ toString());
		}
	}

	/**
	 * Serialization goes through write, so validate runs and an unset list fails; a
	 * RecordException surfaces wrapped in IOException.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (RecordException te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (RecordException te) {
			throw new IOException(te);
		}
	}

	public static class LShortcutListStandardSchemeFactory implements
			SchemeFactory {
		private LShortcutListStandardSchemeFactory() {
		}

		@Override
		public LShortcutList.LShortcutListStandardScheme getScheme() {
			return new LShortcutList.LShortcutListStandardScheme();
		}
	}

	public static class LShortcutListStandardScheme extends
			StandardScheme<LShortcutList> {
		private LShortcutListStandardScheme() {
		}

		@Override
		public void read(Protocol iprot, LShortcutList struct)
				throws RecordException {
			// Field headers are read until one has type 0, the stop byte the writer emits last.
			iprot.readStructBegin();
			while (true) {
				FieldDesc schemeField = iprot.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 1: // SHORTCUTS
					// Id 1 with any type other than 15 is skipped rather than decoded, which
					// leaves the list unset so validate fails.
					if (schemeField.type == 15) {
						ListHeader listHeader = iprot.readListBegin();
						// The header size presizes the list and bounds the loop, and each element
						// is a fresh LShortcut that reads itself. Size 0 yields an empty list that
						// still counts as set.
						struct.shortcuts = new ArrayList<LShortcut>(listHeader.size);
						for (int i = 0; i < listHeader.size; ++i) {
							LShortcut shortcut;
							shortcut = new LShortcut();
							shortcut.read(iprot);
							struct.shortcuts.add(shortcut);
						}
						struct.setShortcutsIsSet(true);
					} else {
						ProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				default:
					// Other ids are skipped by their wire type, so extra fields in the input do
					// not stop decoding.
					ProtocolUtil.skip(iprot, schemeField.type);
				}
			}
			iprot.readStructEnd();

			// This check runs only after the stop byte, so a struct lacking field 1 is rejected
			// once it has been fully consumed.
			struct.validate();
		}

		@Override
		public void write(Protocol oprot, LShortcutList struct)
				throws RecordException {
			// An unset list throws before any byte is written, so the null check below always
			// passes.
			struct.validate();

			StructDesc structDesc = LShortcutList.STRUCT_DESC;
			oprot.writeStructBegin();
			// After this block a single 0 byte is written, the stop marker that ends the reader's
			// field loop.
			if (struct.shortcuts != null) {
				oprot.writeFieldBegin(LShortcutList.SHORTCUTS_FIELD_DESC);
				int size = struct.shortcuts.size();
				// oprot must be a BinaryProtocol; any other Protocol fails this cast after the
				// field header is already written.
				BinaryProtocol binaryProtocol = (BinaryProtocol) oprot;
				byte[] compactTypes = BinaryProtocol.COMPACT_TYPES;
				// list header: a small size shares its byte with the element type, a larger one follows as a varint
				if (size <= 14) {
					binaryProtocol.writeByte((byte) (size << 4 | compactTypes[12]));
				} else {
					binaryProtocol.writeByte((byte) (compactTypes[12] | 0xf0));
					binaryProtocol.writeVarInt(size);
				}
				for (LShortcut shortcut : struct.shortcuts) {
					shortcut.write(oprot);
				}
			}
			((BinaryProtocol) oprot).writeByte((byte) 0);
			oprot.writeStructEnd();
		}

	}

	public static class LShortcutListTupleSchemeFactory implements
			SchemeFactory {
		private LShortcutListTupleSchemeFactory() {
		}

		@Override
		public LShortcutList.LShortcutListTupleScheme getScheme() {
			return new LShortcutList.LShortcutListTupleScheme();
		}
	}

	public static class LShortcutListTupleScheme extends
			TupleScheme<LShortcutList> {
		private LShortcutListTupleScheme() {
		}

		// always fails with a NullPointerException
		@Override
		public void write(Protocol prot, LShortcutList struct) {
			IntentFactory.check(prot);
			struct.shortcuts.size();
			throw null;
		}

		// always fails with a NullPointerException
		@Override
		public void read(Protocol prot, LShortcutList struct) {
			IntentFactory.check(prot);
			throw null;
		}
	}
}
