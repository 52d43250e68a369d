/*
 * Holds one change to a set of favorites as two lists of LShortcut, one to add and one to remove,
 * and turns it into Thrift fields and back. A list counts as set exactly when it is non-null, so
 * the accessors, equals, compareTo and validate all rest on null checks. read and write fetch the
 * standard scheme from the static schemes map and hand the work to it. That scheme reads fields by
 * id until the stop marker and then validates, and it validates before writing, so both lists must
 * be present on either path. Java serialization goes through the same read and write over a binary
 * protocol.
 */
package com.amazon.storm.lightning.services.v2;

import common.IntentFactory;

import thrift.CastTypeHost;
import thrift.CollectionComparator;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;

import metadata.ActivityBinding;

import protocol.AdPlacement;
import protocol.RemoteConfigHelper;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

import scheme.ButtonClickListener;
import scheme.Scheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.TupleScheme;

import app.dispatch.StringBuilderUtils;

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

public class LFavoritesChange implements CastTypeHost, Serializable, Cloneable {
  private static final AdPlacement STRUCT_DESC = new AdPlacement(0);
  /**
   * Each descriptor carries the field name, Thrift type 15 (list) and the field id; the ids 1 and
   * 2 match the _Fields constants and the case labels in the standard scheme's read switch.
   */
  private static final TField ADD_LIST_FIELD_DESC = new TField("addList", (byte) 15, (short) 1);
  private static final TField REMOVE_LIST_FIELD_DESC = new TField("removeList", (byte) 15, (short) 2);

  /**
   * Public and nullable, where null means unset; callers may assign these directly instead of
   * using the setters, with the same effect on isSet and validate.
   */
  public List<LShortcut> addList;
  public List<LShortcut> removeList;

  public static class LFavoritesChangeTupleScheme extends TupleScheme {
    private LFavoritesChangeTupleScheme() {}

    @Override
    public void read(TProtocol iprot, CastTypeHost struct) {
      read(iprot, (LFavoritesChange) struct);
    }

    @Override
    public void write(TProtocol oprot, CastTypeHost struct) {
      write(oprot, (LFavoritesChange) struct);
    }
    
    public void write(TProtocol oprot, LFavoritesChange struct) {
      IntentFactory.tupleBegin(oprot);
      struct.addList.size();
      // always throws a NullPointerException
      throw null;
    }
    
    public void read(TProtocol iprot, LFavoritesChange struct) {
      IntentFactory.tupleBegin(iprot);
      // always throws a NullPointerException
      throw null;
    }
  }

  public static class LFavoritesChangeTupleSchemeFactory implements SchemeFactory {
    @Override
    public LFavoritesChangeTupleScheme getScheme() {
      return new LFavoritesChangeTupleScheme();
    }

    private LFavoritesChangeTupleSchemeFactory() {}
  }

  /**
   * Declared before the static block so the map exists when the block fills it; the class's own
   * read and write only ever fetch the ButtonClickListener entry.
   */
  private static final Map<Class<? extends Scheme>, SchemeFactory> schemes = new HashMap<Class<? extends Scheme>, SchemeFactory>();

  public static final Map<_Fields, ActivityBinding> metaDataMap;

  static {
    schemes.put(ButtonClickListener.class, new LFavoritesChangeStandardSchemeFactory());
    schemes.put(TupleScheme.class, new LFavoritesChangeTupleSchemeFactory());
    // The EnumMap keeps one ActivityBinding per field in _Fields declaration order, and the map is
    // made unmodifiable before it is registered so the registered view cannot change afterwards.
    Map<_Fields, ActivityBinding> tmpMap = new EnumMap<_Fields, ActivityBinding>(_Fields.class);
    tmpMap.put(_Fields.ADD_LIST, new ActivityBinding());
    tmpMap.put(_Fields.REMOVE_LIST, new ActivityBinding());
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    ActivityBinding.register(LFavoritesChange.class, metaDataMap);
  }

  public LFavoritesChange() {}

  /**
   * The lists are stored by reference, not copied, so later changes to them by the caller show
   * through this object.
   */
  public LFavoritesChange(
    List<LShortcut> addList,
    List<LShortcut> removeList)
  {
    this();
    this.addList = addList;
    this.removeList = removeList;
  }

  
  /**
   * Builds new ArrayLists and copies each element through LShortcut's copy constructor, so edits
   * to the copy's lists do not reach the source; a list unset in the source stays null here.
   */
  public LFavoritesChange(LFavoritesChange other) {
    if (other.isSetAddList()) {
      List<LShortcut> __this__addList = new ArrayList<LShortcut>();
      for (LShortcut other_element : other.addList) {
        __this__addList.add(new LShortcut(other_element));
      }
      this.addList = __this__addList;
    }
    if (other.isSetRemoveList()) {
      List<LShortcut> __this__removeList = new ArrayList<LShortcut>();
      for (LShortcut other_element : other.removeList) {
        __this__removeList.add(new LShortcut(other_element));
      }
      this.removeList = __this__removeList;
    }
  }

  public CastTypeHost deepCopy() {
    return typedCopy();
  }

  public LFavoritesChange typedCopy() {
    return new LFavoritesChange(this);
  }

  /**
   * Both lists return to null, so afterwards validate throws until both are set again.
   */
  public void clear() {
    this.addList = null;
    this.removeList = null;
  }

  public int getAddListSize() {
    return (this.addList == null) ? 0 : this.addList.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is unset, so callers must check before
   * iterating.
   */
  public Iterator<LShortcut> getAddListIterator() {
    return (this.addList == null) ? null : this.addList.iterator();
  }

  /**
   * Creates the list on first use, so adding to an unset list makes it set; for example, on a
   * fresh object, one call leaves a set list of size 1.
   */
  public void addToAddList(LShortcut elem) {
    if (this.addList == null) {
      this.addList = new ArrayList<LShortcut>();
    }
    this.addList.add(elem);
  }

  public List<LShortcut> getAddList() {
    return this.addList;
  }

  public LFavoritesChange setAddList(List<LShortcut> addList) {
    this.addList = addList;
    return this;
  }

  public void unsetAddList() {
    this.addList = null;
  }

  public boolean isSetAddList() {
    return this.addList != null;
  }

  /**
   * Passing true does nothing, because presence is the non-null list itself; only false clears the
   * list.
   */
  public void setAddListIsSet(boolean value) {
    if (!value) {
      this.addList = null;
    }
  }

  public int getRemoveListSize() {
    return (this.removeList == null) ? 0 : this.removeList.size();
  }

  public Iterator<LShortcut> getRemoveListIterator() {
    return (this.removeList == null) ? null : this.removeList.iterator();
  }

  public void addToRemoveList(LShortcut elem) {
    if (this.removeList == null) {
      this.removeList = new ArrayList<LShortcut>();
    }
    this.removeList.add(elem);
  }

  public List<LShortcut> getRemoveList() {
    return this.removeList;
  }

  public LFavoritesChange setRemoveList(List<LShortcut> removeList) {
    this.removeList = removeList;
    return this;
  }

  public void unsetRemoveList() {
    this.removeList = null;
  }

  public boolean isSetRemoveList() {
    return this.removeList != null;
  }

  public void setRemoveListIsSet(boolean value) {
    if (!value) {
      this.removeList = null;
    }
  }

  public void setFieldValue(TFieldIdEnum field, Object value) {
    setFieldValue((_Fields) field, value);
  }

  /**
   * A null value unsets the field rather than storing null explicitly; a non-null value goes
   * through an unchecked cast, so a value that is not a List fails with ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ADD_LIST:
      if (value == null) {
        unsetAddList();
      } else {
        setAddList((List<LShortcut>)value);
      }
      break;

    case REMOVE_LIST:
      if (value == null) {
        unsetRemoveList();
      } else {
        setRemoveList((List<LShortcut>)value);
      }
      break;

    }
  }

  public Object getFieldValue(TFieldIdEnum field) {
    return getFieldValue((_Fields) field);
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ADD_LIST:
      return getAddList();

    case REMOVE_LIST:
      return getRemoveList();

    }
    throw new IllegalStateException();
  }

  public boolean isSet(TFieldIdEnum field) {
    return isSet((_Fields) field);
  }

  /**
   * A null field is rejected up front; both constants return from the switch, so the trailing
   * throw is reached only if a constant is added without a case here.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ADD_LIST:
      return isSetAddList();
    case REMOVE_LIST:
      return isSetRemoveList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof LFavoritesChange)
      return this.equals((LFavoritesChange)that);
    return false;
  }

  /**
   * Two unset lists count as equal, one set and one unset list make the objects unequal, and two
   * set lists are compared with List.equals, so element order matters.
   */
  public boolean equals(LFavoritesChange that) {
    if (that == null)
      return false;

    boolean this_present_addList = true && this.isSetAddList();
    boolean that_present_addList = true && that.isSetAddList();
    if (this_present_addList || that_present_addList) {
      if (!(this_present_addList && that_present_addList))
        return false;
      if (!this.addList.equals(that.addList))
        return false;
    }

    boolean this_present_removeList = true && this.isSetRemoveList();
    boolean that_present_removeList = true && that.isSetRemoveList();
    if (this_present_removeList || that_present_removeList) {
      if (!(this_present_removeList && that_present_removeList))
        return false;
      if (!this.removeList.equals(that.removeList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Unset sorts before set, because Boolean false compares below true; for example, if this
   * addList is null and the other's is not, the result is -1 before any elements are looked at.
   * Objects of different classes are ordered by class name.
   */
  public int compareTo(LFavoritesChange other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetAddList()).compareTo(other.isSetAddList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAddList()) {
      // Reached only when both lists are set, because unequal presence has already returned.
      lastComparison = CollectionComparator.compare(this.addList, other.addList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemoveList()).compareTo(other.isSetRemoveList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemoveList()) {
      lastComparison = CollectionComparator.compare(this.removeList, other.removeList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public int compareTo(Object other) {
    return compareTo((LFavoritesChange) other);
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Both read and write go through the standard scheme taken from the schemes map, not the tuple
   * scheme.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(ButtonClickListener.class).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(ButtonClickListener.class).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LFavoritesChange(");

    sb.append("addList:");
    if (this.addList == null) {
      sb.append("null");
    } else {
      sb.append(this.addList);
    }
    sb.append(", ");
    sb.append("removeList:");
    if (this.removeList == null) {
      sb.append("null");
    } else {
      sb.append(this.removeList);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Both lists are required; the message includes toString so the failing content shows up in the
   * exception.
   */
  public void validate() throws TProtocolException {
    if (addList == null) {
      throw new TProtocolException("Required field 'addList' was not present! Struct: " + toString());
    }
    if (removeList == null) {
      throw new TProtocolException("Required field 'removeList' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the Thrift binary form to the object stream, and a TException is
   * wrapped in IOException to fit the signature; readObject mirrors this.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new StreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new TBinaryProtocol(new StreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  public static class LFavoritesChangeStandardSchemeFactory implements SchemeFactory {
    @Override
    public LFavoritesChangeStandardScheme getScheme() {
      return new LFavoritesChangeStandardScheme();
    }

    private LFavoritesChangeStandardSchemeFactory() {}
  }

  public static class LFavoritesChangeStandardScheme extends ButtonClickListener {
    private LFavoritesChangeStandardScheme() {}

    @Override
    public void read(TProtocol iprot, CastTypeHost struct) throws TException {
      read(iprot, (LFavoritesChange) struct);
    }

    @Override
    public void write(TProtocol oprot, CastTypeHost struct) throws TException {
      write(oprot, (LFavoritesChange) struct);
    }

    /**
     * Reads field headers in a loop until the stop marker, filling lists by id, then validates, so
     * a stream without both lists fails after it has been consumed.
     */
    public void read(TProtocol iprot, LFavoritesChange struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: 
            // type 15 is a list
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // A negative size can only come from corrupt or hostile input, and is rejected
                // before any list is allocated.
                if (list.size < 0) {
                  throw new TProtocolException("Negative length: " + list.size);
                }
                // A fresh list replaces any list already in the struct, so a repeated field id
                // keeps only its last occurrence.
                struct.addList = new ArrayList<LShortcut>();
                for (int i = 0; i < list.size; ++i)
                {
                  LShortcut shortcut;
                  shortcut = new LShortcut();
                  shortcut.read(iprot);
                  struct.addList.add(shortcut);
                }
              }
              struct.setAddListIsSet(true);
            } else { 
              // A field with id 1 but a type other than list is skipped, leaving addList
              // unchanged, and validate then reports it if it is still missing.
              RemoteConfigHelper.skip(iprot, schemeField.type);
            }
            break;
          case 2: 
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                if (list.size < 0) {
                  throw new TProtocolException("Negative length: " + list.size);
                }
                struct.removeList = new ArrayList<LShortcut>();
                for (int i = 0; i < list.size; ++i)
                {
                  LShortcut shortcut;
                  shortcut = new LShortcut();
                  shortcut.read(iprot);
                  struct.removeList.add(shortcut);
                }
              }
              struct.setRemoveListIsSet(true);
            } else { 
              RemoteConfigHelper.skip(iprot, schemeField.type);
            }
            break;
          // Unknown field ids are skipped over so their bytes are consumed and the loop stays
          // aligned on the next field header.
          default:
            RemoteConfigHelper.skip(iprot, schemeField.type);
        }
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * validate runs before any byte is written, so a struct with a missing list throws without
     * writing a partial struct to the stream.
     */
    public void write(TProtocol oprot, LFavoritesChange struct) throws TException {
      struct.validate();

      oprot.writeStructBegin();
      byte[] compactTypes = TBinaryProtocol.ttypeToCompactType;
      if (struct.addList != null) {
        oprot.writeFieldBegin(ADD_LIST_FIELD_DESC);
        {
          // list header: short sizes share one byte with the element type (12, struct), longer ones follow as varint
          int size = struct.addList.size();
          TBinaryProtocol protocol = (TBinaryProtocol) oprot;
          // For example, a size of 3 writes a single byte of 3 shifted left by 4, ORed with the
          // table entry for type 12; a size of 20 writes 0xf0 ORed with that entry, then 20 as a
          // varint.
          if (size <= 14) {
            protocol.writeByteDirect((byte) (size << 4 | compactTypes[12]));
          } else {
            protocol.writeByteDirect((byte) (compactTypes[12] | 0xf0));
            protocol.writeVarint32(size);
          }
          // Each element serializes itself straight after the list header, in list order.
          for (LShortcut shortcut : struct.addList)
          {
            shortcut.write(oprot);
          }
        }
      }
      if (struct.removeList != null) {
        oprot.writeFieldBegin(REMOVE_LIST_FIELD_DESC);
        {
          int size = struct.removeList.size();
          TBinaryProtocol protocol = (TBinaryProtocol) oprot;
          if (size <= 14) {
            protocol.writeByteDirect((byte) (size << 4 | compactTypes[12]));
          } else {
            protocol.writeByteDirect((byte) (compactTypes[12] | 0xf0));
            protocol.writeVarint32(size);
          }
          for (LShortcut shortcut : struct.removeList)
          {
            shortcut.write(oprot);
          }
        }
      }
      // field stop marker
      ((TBinaryProtocol) oprot).writeByteDirect((byte) 0);
      oprot.writeStructEnd();
    }

  }

  /**
   * Maps Thrift field ids and names to the two lists, for lookups from the protocol side and from
   * the generic field accessors.
   */
  public enum _Fields implements TFieldIdEnum {
    ADD_LIST((short) 1, "addList"),
    REMOVE_LIST((short) 2, "removeList");

    private final short _thriftId;
    private final String _fieldName;

    /**
     * Filled once from every constant in the static block below, keyed by the name passed to the
     * constructor, for example "addList" maps to ADD_LIST.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Returns null for any id other than 1 or 2, which lets callers such as fieldForId treat
     * unknown ids as absent rather than failing.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1:
          return ADD_LIST;
        case 2:
          return REMOVE_LIST;
        default:
          return null;
      }
    }

    /**
     * Same lookup, but for an unknown id, such as 3, it throws IllegalArgumentException.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException(StringBuilderUtils.concat("Field ", fieldId, " doesn't exist!"));
      }
      return fields;
    }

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
  }
}
