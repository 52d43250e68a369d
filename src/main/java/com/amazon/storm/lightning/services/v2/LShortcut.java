/*
 * Defines a Thrift record of thirteen numbered fields: four strings, five booleans, three longs
 * and one int. Strings count as present when non-null, while each of the nine primitives has its
 * presence tracked by one flag in the shared __isset_bitfield. The accessors, equals, compareTo
 * and toString all read that presence state, and the generic setFieldValue/getFieldValue/isSet
 * route through the _Fields enum. The instance read and write methods delegate to the standard
 * scheme, which encodes field by field; Java serialization goes through the same methods. The
 * scheme checks validate() and the presence of pinned, so id, friendlyName, imageUri and pinned
 * must be present to write or finish a read.
 */
package com.amazon.storm.lightning.services.v2;

import helpers.IntentFactory;

import thriftbase.BitFieldUtils;
import thriftbase.ComparisonUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;

import thriftmeta.FieldMetadata;

import thriftprotocol.ProtocolUtils;
import thriftprotocol.StreamProtocol;
import thriftprotocol.StructDescriptor;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

import thriftscheme.ISchemeFactory;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import thrift.transport.StreamTransport;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class LShortcut implements TBase<LShortcut, LShortcut._Fields>, Serializable, Cloneable {
  private static final StructDescriptor STRUCT_DESC = new StructDescriptor(0);

  /**
   * Each descriptor pairs a wire name, the type code that the read scheme expects before calling
   * the matching read method, and the field id; these ids must stay in step with _Fields and with
   * the case labels in LShortcutStandardScheme.read.
   */
  private static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short)1);
  private static final TField FRIENDLY_NAME_FIELD_DESC = new TField("friendlyName", (byte) 11, (short)2);
  private static final TField IMAGE_URI_FIELD_DESC = new TField("imageUri", (byte) 11, (short)3);
  private static final TField PINNED_FIELD_DESC = new TField("pinned", (byte) 2, (short)4);
  private static final TField LAST_ACCESS_DATE_FIELD_DESC = new TField("lastAccessDate", (byte) 10, (short)5);
  private static final TField IS_INSTALLED_FIELD_DESC = new TField("isInstalled", (byte) 2, (short)6);
  private static final TField IS_ADULT_ASIN_FIELD_DESC = new TField("isAdultAsin", (byte) 2, (short)7);
  private static final TField IS_FAVORITE_FIELD_DESC = new TField("isFavorite", (byte) 2, (short)8);
  private static final TField IS_SIDELOADED_FIELD_DESC = new TField("isSideloaded", (byte) 2, (short)9);
  private static final TField LAST_UPDATE_TIME_FIELD_DESC = new TField("lastUpdateTime", (byte) 10, (short)10);
  private static final TField FIRST_INSTALL_TIME_FIELD_DESC = new TField("firstInstallTime", (byte) 10, (short)11);
  private static final TField VERSION_CODE_FIELD_DESC = new TField("versionCode", (byte) 8, (short)12);
  private static final TField VERSION_NAME_FIELD_DESC = new TField("versionName", (byte) 11, (short)13);

  /**
   * Maps each scheme class to its factory; the instance read and write methods look up only the
   * StandardScheme entry, and each getScheme call builds a new scheme object.
   */
  private static final Map<Class<? extends IScheme>, ISchemeFactory> schemes = new HashMap<Class<? extends IScheme>, ISchemeFactory>();
  static {
    // Filled during class initialisation, so both entries exist before any instance can call read
    // or write.
    schemes.put(StandardScheme.class, new LShortcutStandardSchemeFactory());
    schemes.put(TupleScheme.class, new LShortcutTupleSchemeFactory());
  }

  /**
   * String fields have no bit in __isset_bitfield; a non-null reference is what makes them count
   * as present.
   */
  @com.amazon.whisperplay.thrift.TFieldMetadata(
      id = 1)
  public String id; 
  @com.amazon.whisperplay.thrift.TFieldMetadata(
      id = 2)
  public String friendlyName; 
  @com.amazon.whisperplay.thrift.TFieldMetadata(
      id = 3)
  public String imageUri; 
  /**
   * isSetIndex here equals __PINNED_ISSET_ID; the indexes on the primitive fields below match
   * their __*_ISSET_ID constants in the same way.
   */
  @com.amazon.whisperplay.thrift.TFieldMetadata(
      id = 4,
      isSetIndex = 0)
  public boolean pinned; 
  @com.amazon.whisperplay.thrift.TFieldMetadata(
      id = 5,
      isSetIndex = 1)
  public long lastAccessDate; 
  @com.amazon.whisperplay.thrift.TFieldMetadata(
      id = 6,
      isSetIndex = 2)
  public boolean isInstalled; 
  @com.amazon.whisperplay.thrift.TFieldMetadata(
      id = 7,
      isSetIndex = 3)
  public boolean isAdultAsin; 
  @com.amazon.whisperplay.thrift.TFieldMetadata(
      id = 8,
      isSetIndex = 4)
  public boolean isFavorite; 
  @com.amazon.whisperplay.thrift.TFieldMetadata(
      id = 9,
      isSetIndex = 5)
  public boolean isSideloaded; 
  @com.amazon.whisperplay.thrift.TFieldMetadata(
      id = 10,
      isSetIndex = 6)
  public long lastUpdateTime; 
  @com.amazon.whisperplay.thrift.TFieldMetadata(
      id = 11,
      isSetIndex = 7)
  public long firstInstallTime; 
  @com.amazon.whisperplay.thrift.TFieldMetadata(
      id = 12,
      isSetIndex = 8)
  public int versionCode; 
  /**
   * Optional string with no isSetIndex, so it is absent exactly when null, the same as the three
   * strings above.
   */
  @com.amazon.whisperplay.thrift.TFieldMetadata(
      id = 13)
  public String versionName; 

  /**
   * Links each Thrift field id and wire name to a constant; these constants drive setFieldValue,
   * getFieldValue, isSet and serve as the keys of metaDataMap.
   */
  public static enum _Fields implements TFieldIdEnum {
    ID((short)1, "id"),
    FRIENDLY_NAME((short)2, "friendlyName"),
    IMAGE_URI((short)3, "imageUri"),
    PINNED((short)4, "pinned"),
    LAST_ACCESS_DATE((short)5, "lastAccessDate"),
    IS_INSTALLED((short)6, "isInstalled"),
    IS_ADULT_ASIN((short)7, "isAdultAsin"),
    IS_FAVORITE((short)8, "isFavorite"),
    IS_SIDELOADED((short)9, "isSideloaded"),
    LAST_UPDATE_TIME((short)10, "lastUpdateTime"),
    FIRST_INSTALL_TIME((short)11, "firstInstallTime"),
    VERSION_CODE((short)12, "versionCode"),
    VERSION_NAME((short)13, "versionName");

    /**
     * Lookup table for findByName, filled once in the static block below.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits constants in declaration order; each wire name is distinct, so no
      // entry overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Unknown ids fall to the default branch, so findByThriftId(14) or findByThriftId(0) returns
      // null rather than throwing; fieldForId passes that null straight through.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // FRIENDLY_NAME
          return FRIENDLY_NAME;
        case 3: // IMAGE_URI
          return IMAGE_URI;
        case 4: // PINNED
          return PINNED;
        case 5: // LAST_ACCESS_DATE
          return LAST_ACCESS_DATE;
        case 6: // IS_INSTALLED
          return IS_INSTALLED;
        case 7: // IS_ADULT_ASIN
          return IS_ADULT_ASIN;
        case 8: // IS_FAVORITE
          return IS_FAVORITE;
        case 9: // IS_SIDELOADED
          return IS_SIDELOADED;
        case 10: // LAST_UPDATE_TIME
          return LAST_UPDATE_TIME;
        case 11: // FIRST_INSTALL_TIME
          return FIRST_INSTALL_TIME;
        case 12: // VERSION_CODE
          return VERSION_CODE;
        case 13: // VERSION_NAME
          return VERSION_NAME;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the lenient lookup: findByThriftIdOrThrow(0) throws IllegalArgumentException with
      // the message "Field 0 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Matches the wire names exactly and case-sensitively: "friendlyName" finds FRIENDLY_NAME,
      // while "FRIENDLY_NAME" returns null.
      return byName.get(name);
    }

    /**
     * The Thrift field id, which is also the number used in the read scheme's switch.
     */
    private final short _thriftId;
    /**
     * The wire name, the same string used in the matching TField descriptor and as the key in
     * byName.
     */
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
  private static final int __PINNED_ISSET_ID = 0;
  /**
   * Each constant is the flag index passed to BitFieldUtils for one primitive field; the nine
   * indexes 0 through 8 are all distinct, so no two fields share a flag.
   */
  private static final int __LASTACCESSDATE_ISSET_ID = 1;
  private static final int __ISINSTALLED_ISSET_ID = 2;
  private static final int __ISADULTASIN_ISSET_ID = 3;
  private static final int __ISFAVORITE_ISSET_ID = 4;
  private static final int __ISSIDELOADED_ISSET_ID = 5;
  private static final int __LASTUPDATETIME_ISSET_ID = 6;
  private static final int __FIRSTINSTALLTIME_ISSET_ID = 7;
  private static final int __VERSIONCODE_ISSET_ID = 8;
  /**
   * Presence flags for all nine primitive fields; zero means none of them is set, which is the
   * state after the no-arg constructor, after clear() and at the start of readObject.
   */
  private short __isset_bitfield = 0;
  private _Fields optionals[] = {_Fields.LAST_ACCESS_DATE,_Fields.IS_INSTALLED,_Fields.IS_ADULT_ASIN,_Fields.IS_FAVORITE,_Fields.IS_SIDELOADED,_Fields.LAST_UPDATE_TIME,_Fields.FIRST_INSTALL_TIME,_Fields.VERSION_CODE,_Fields.VERSION_NAME};
  /**
   * Per-field metadata keyed by _Fields and exposed read-only; the static block also registers it
   * with FieldMetadata under LShortcut.class.
   */
  public static final Map<_Fields, FieldMetadata> metaDataMap;
  static {
    // EnumMap keeps its keys in enum declaration order, so iteration follows field id order 1 to
    // 13.
    Map<_Fields, FieldMetadata> tmpMap = new EnumMap<_Fields, FieldMetadata>(_Fields.class);
    tmpMap.put(_Fields.ID, new FieldMetadata());
    tmpMap.put(_Fields.FRIENDLY_NAME, new FieldMetadata());
    tmpMap.put(_Fields.IMAGE_URI, new FieldMetadata());
    tmpMap.put(_Fields.PINNED, new FieldMetadata());
    tmpMap.put(_Fields.LAST_ACCESS_DATE, new FieldMetadata());
    tmpMap.put(_Fields.IS_INSTALLED, new FieldMetadata());
    tmpMap.put(_Fields.IS_ADULT_ASIN, new FieldMetadata());
    tmpMap.put(_Fields.IS_FAVORITE, new FieldMetadata());
    tmpMap.put(_Fields.IS_SIDELOADED, new FieldMetadata());
    tmpMap.put(_Fields.LAST_UPDATE_TIME, new FieldMetadata());
    tmpMap.put(_Fields.FIRST_INSTALL_TIME, new FieldMetadata());
    tmpMap.put(_Fields.VERSION_CODE, new FieldMetadata());
    tmpMap.put(_Fields.VERSION_NAME, new FieldMetadata());
    // Wrapping makes the public map unmodifiable, so put or remove from outside throws
    // UnsupportedOperationException.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetadata.addStructMetaDataMap(LShortcut.class, metaDataMap);
  }

  /**
   * Leaves every field absent: strings null and __isset_bitfield zero, so validate() would fail
   * until id, friendlyName and imageUri are assigned.
   */
  public LShortcut() {
  }

  /**
   * Fills exactly the four fields that the read scheme and validate() insist on; all optional
   * fields stay absent.
   */
  public LShortcut(
    String id,
    String friendlyName,
    String imageUri,
    boolean pinned)
  {
    this();
    this.id = id;
    this.friendlyName = friendlyName;
    this.imageUri = imageUri;
    this.pinned = pinned;
    // Marks pinned as present, so isSetPinned(), isSet(PINNED) and compareTo treat it as set even
    // when the value passed is false.
    setPinnedIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public LShortcut(LShortcut other) {
    // Copying the flag word first gives the copy the same presence state for every primitive; the
    // primitive values below are then copied without checks because the flags decide whether they
    // count.
    __isset_bitfield = other.__isset_bitfield;
    // Strings are immutable, so sharing the reference is a full copy; an absent (null) source
    // leaves the copy's field null as well.
    if (other.isSetId()) {
      this.id = other.id;
    }
    if (other.isSetFriendlyName()) {
      this.friendlyName = other.friendlyName;
    }
    if (other.isSetImageUri()) {
      this.imageUri = other.imageUri;
    }
    this.pinned = other.pinned;
    this.lastAccessDate = other.lastAccessDate;
    this.isInstalled = other.isInstalled;
    this.isAdultAsin = other.isAdultAsin;
    this.isFavorite = other.isFavorite;
    this.isSideloaded = other.isSideloaded;
    this.lastUpdateTime = other.lastUpdateTime;
    this.firstInstallTime = other.firstInstallTime;
    this.versionCode = other.versionCode;
    if (other.isSetVersionName()) {
      this.versionName = other.versionName;
    }
  }

  /**
   * Returns an independent instance through the copy constructor; later setter calls on either
   * object do not affect the other.
   */
  public LShortcut deepCopy() {
    return new LShortcut(this);
  }

  @Override
  public void clear() {
    // Resets every field to its Java default and clears each presence flag, leaving the object in
    // the same state as new LShortcut(); validate() then fails on id.
    this.id = null;
    this.friendlyName = null;
    this.imageUri = null;
    setPinnedIsSet(false);
    this.pinned = false;
    setLastAccessDateIsSet(false);
    this.lastAccessDate = 0;
    setIsInstalledIsSet(false);
    this.isInstalled = false;
    setIsAdultAsinIsSet(false);
    this.isAdultAsin = false;
    setIsFavoriteIsSet(false);
    this.isFavorite = false;
    setIsSideloadedIsSet(false);
    this.isSideloaded = false;
    setLastUpdateTimeIsSet(false);
    this.lastUpdateTime = 0;
    setFirstInstallTimeIsSet(false);
    this.firstInstallTime = 0;
    setVersionCodeIsSet(false);
    this.versionCode = 0;
    this.versionName = null;
  }

  public String getId() {
    return this.id;
  }

  /**
   * Returns this so setters can be chained; passing null makes the field absent again.
   */
  public LShortcut setId(String id) {
    this.id = id;
    return this;
  }

  public void unsetId() {
    this.id = null;
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return this.id != null;
  }

  /**
   * Passing true does nothing, because a string counts as present only once a non-null value has
   * been assigned; passing false nulls the field.
   */
  public void setIdIsSet(boolean value) {
    if (!value) {
      this.id = null;
    }
  }

  public String getFriendlyName() {
    return this.friendlyName;
  }

  public LShortcut setFriendlyName(String friendlyName) {
    this.friendlyName = friendlyName;
    return this;
  }

  public void unsetFriendlyName() {
    this.friendlyName = null;
  }

  /** Returns true if field friendlyName is set (has been assigned a value) and false otherwise */
  public boolean isSetFriendlyName() {
    return this.friendlyName != null;
  }

  public void setFriendlyNameIsSet(boolean value) {
    if (!value) {
      this.friendlyName = null;
    }
  }

  public String getImageUri() {
    return this.imageUri;
  }

  public LShortcut setImageUri(String imageUri) {
    this.imageUri = imageUri;
    return this;
  }

  public void unsetImageUri() {
    this.imageUri = null;
  }

  /** Returns true if field imageUri is set (has been assigned a value) and false otherwise */
  public boolean isSetImageUri() {
    return this.imageUri != null;
  }

  public void setImageUriIsSet(boolean value) {
    if (!value) {
      this.imageUri = null;
    }
  }

  /**
   * Returns the stored value whether or not pinned is flagged as present; check isSetPinned() to
   * tell a default false from an explicit one.
   */
  public boolean isPinned() {
    return this.pinned;
  }

  /**
   * Stores the value and raises the presence flag in one call, so a chained setPinned(false) still
   * leaves pinned present.
   */
  public LShortcut setPinned(boolean pinned) {
    this.pinned = pinned;
    setPinnedIsSet(true);
    return this;
  }

  public void unsetPinned() {
    // Clears only the flag; the stored value stays, so isPinned() keeps returning the previous
    // value after unsetPinned().
    __isset_bitfield = (short) BitFieldUtils.clearBit(__isset_bitfield, __PINNED_ISSET_ID);
  }

  /** Returns true if field pinned is set (has been assigned a value) and false otherwise */
  public boolean isSetPinned() {
    return BitFieldUtils.isBitSet(__isset_bitfield, __PINNED_ISSET_ID);
  }

  public void setPinnedIsSet(boolean value) {
    // Changes only the flag and leaves the stored value as it is; the read scheme calls this with
    // true right after assigning the decoded value.
    __isset_bitfield = (short) BitFieldUtils.setBit(__isset_bitfield, __PINNED_ISSET_ID, value);
  }

  /**
   * An unset lastAccessDate reads as 0 here; only isSetLastAccessDate() separates that from an
   * explicit 0.
   */
  public long getLastAccessDate() {
    return this.lastAccessDate;
  }

  public LShortcut setLastAccessDate(long lastAccessDate) {
    this.lastAccessDate = lastAccessDate;
    setLastAccessDateIsSet(true);
    return this;
  }

  public void unsetLastAccessDate() {
    // Like unsetPinned, this clears the flag and keeps the stored number, which still appears in
    // getFieldValue and the copy constructor.
    __isset_bitfield = (short) BitFieldUtils.clearBit(__isset_bitfield, __LASTACCESSDATE_ISSET_ID);
  }

  /** Returns true if field lastAccessDate is set (has been assigned a value) and false otherwise */
  public boolean isSetLastAccessDate() {
    return BitFieldUtils.isBitSet(__isset_bitfield, __LASTACCESSDATE_ISSET_ID);
  }

  public void setLastAccessDateIsSet(boolean value) {
    __isset_bitfield = (short) BitFieldUtils.setBit(__isset_bitfield, __LASTACCESSDATE_ISSET_ID, value);
  }

  public boolean isIsInstalled() {
    return this.isInstalled;
  }

  public LShortcut setIsInstalled(boolean isInstalled) {
    this.isInstalled = isInstalled;
    setIsInstalledIsSet(true);
    return this;
  }

  public void unsetIsInstalled() {
    __isset_bitfield = (short) BitFieldUtils.clearBit(__isset_bitfield, __ISINSTALLED_ISSET_ID);
  }

  /** Returns true if field isInstalled is set (has been assigned a value) and false otherwise */
  public boolean isSetIsInstalled() {
    return BitFieldUtils.isBitSet(__isset_bitfield, __ISINSTALLED_ISSET_ID);
  }

  public void setIsInstalledIsSet(boolean value) {
    __isset_bitfield = (short) BitFieldUtils.setBit(__isset_bitfield, __ISINSTALLED_ISSET_ID, value);
  }

  public boolean isIsAdultAsin() {
    return this.isAdultAsin;
  }

  public LShortcut setIsAdultAsin(boolean isAdultAsin) {
    this.isAdultAsin = isAdultAsin;
    setIsAdultAsinIsSet(true);
    return this;
  }

  public void unsetIsAdultAsin() {
    __isset_bitfield = (short) BitFieldUtils.clearBit(__isset_bitfield, __ISADULTASIN_ISSET_ID);
  }

  /** Returns true if field isAdultAsin is set (has been assigned a value) and false otherwise */
  public boolean isSetIsAdultAsin() {
    return BitFieldUtils.isBitSet(__isset_bitfield, __ISADULTASIN_ISSET_ID);
  }

  public void setIsAdultAsinIsSet(boolean value) {
    __isset_bitfield = (short) BitFieldUtils.setBit(__isset_bitfield, __ISADULTASIN_ISSET_ID, value);
  }

  public boolean isIsFavorite() {
    return this.isFavorite;
  }

  public LShortcut setIsFavorite(boolean isFavorite) {
    this.isFavorite = isFavorite;
    setIsFavoriteIsSet(true);
    return this;
  }

  public void unsetIsFavorite() {
    __isset_bitfield = (short) BitFieldUtils.clearBit(__isset_bitfield, __ISFAVORITE_ISSET_ID);
  }

  /** Returns true if field isFavorite is set (has been assigned a value) and false otherwise */
  public boolean isSetIsFavorite() {
    return BitFieldUtils.isBitSet(__isset_bitfield, __ISFAVORITE_ISSET_ID);
  }

  public void setIsFavoriteIsSet(boolean value) {
    __isset_bitfield = (short) BitFieldUtils.setBit(__isset_bitfield, __ISFAVORITE_ISSET_ID, value);
  }

  public boolean isIsSideloaded() {
    return this.isSideloaded;
  }

  public LShortcut setIsSideloaded(boolean isSideloaded) {
    this.isSideloaded = isSideloaded;
    setIsSideloadedIsSet(true);
    return this;
  }

  public void unsetIsSideloaded() {
    __isset_bitfield = (short) BitFieldUtils.clearBit(__isset_bitfield, __ISSIDELOADED_ISSET_ID);
  }

  /** Returns true if field isSideloaded is set (has been assigned a value) and false otherwise */
  public boolean isSetIsSideloaded() {
    return BitFieldUtils.isBitSet(__isset_bitfield, __ISSIDELOADED_ISSET_ID);
  }

  public void setIsSideloadedIsSet(boolean value) {
    __isset_bitfield = (short) BitFieldUtils.setBit(__isset_bitfield, __ISSIDELOADED_ISSET_ID, value);
  }

  public long getLastUpdateTime() {
    return this.lastUpdateTime;
  }

  public LShortcut setLastUpdateTime(long lastUpdateTime) {
    this.lastUpdateTime = lastUpdateTime;
    setLastUpdateTimeIsSet(true);
    return this;
  }

  public void unsetLastUpdateTime() {
    __isset_bitfield = (short) BitFieldUtils.clearBit(__isset_bitfield, __LASTUPDATETIME_ISSET_ID);
  }

  /** Returns true if field lastUpdateTime is set (has been assigned a value) and false otherwise */
  public boolean isSetLastUpdateTime() {
    return BitFieldUtils.isBitSet(__isset_bitfield, __LASTUPDATETIME_ISSET_ID);
  }

  public void setLastUpdateTimeIsSet(boolean value) {
    __isset_bitfield = (short) BitFieldUtils.setBit(__isset_bitfield, __LASTUPDATETIME_ISSET_ID, value);
  }

  public long getFirstInstallTime() {
    return this.firstInstallTime;
  }

  public LShortcut setFirstInstallTime(long firstInstallTime) {
    this.firstInstallTime = firstInstallTime;
    setFirstInstallTimeIsSet(true);
    return this;
  }

  public void unsetFirstInstallTime() {
    __isset_bitfield = (short) BitFieldUtils.clearBit(__isset_bitfield, __FIRSTINSTALLTIME_ISSET_ID);
  }

  /** Returns true if field firstInstallTime is set (has been assigned a value) and false otherwise */
  public boolean isSetFirstInstallTime() {
    return BitFieldUtils.isBitSet(__isset_bitfield, __FIRSTINSTALLTIME_ISSET_ID);
  }

  public void setFirstInstallTimeIsSet(boolean value) {
    __isset_bitfield = (short) BitFieldUtils.setBit(__isset_bitfield, __FIRSTINSTALLTIME_ISSET_ID, value);
  }

  /**
   * Returns 0 when versionCode was never assigned; use isSetVersionCode() to distinguish that from
   * a real 0.
   */
  public int getVersionCode() {
    return this.versionCode;
  }

  public LShortcut setVersionCode(int versionCode) {
    this.versionCode = versionCode;
    setVersionCodeIsSet(true);
    return this;
  }

  public void unsetVersionCode() {
    __isset_bitfield = (short) BitFieldUtils.clearBit(__isset_bitfield, __VERSIONCODE_ISSET_ID);
  }

  /** Returns true if field versionCode is set (has been assigned a value) and false otherwise */
  public boolean isSetVersionCode() {
    return BitFieldUtils.isBitSet(__isset_bitfield, __VERSIONCODE_ISSET_ID);
  }

  public void setVersionCodeIsSet(boolean value) {
    __isset_bitfield = (short) BitFieldUtils.setBit(__isset_bitfield, __VERSIONCODE_ISSET_ID, value);
  }

  public String getVersionName() {
    return this.versionName;
  }

  /**
   * Chainable; null makes versionName absent, which also drops it from toString and from the
   * written stream.
   */
  public LShortcut setVersionName(String versionName) {
    this.versionName = versionName;
    return this;
  }

  public void unsetVersionName() {
    this.versionName = null;
  }

  /** Returns true if field versionName is set (has been assigned a value) and false otherwise */
  public boolean isSetVersionName() {
    return this.versionName != null;
  }

  /**
   * As with the other string fields, true is a no-op and false nulls the field; presence depends
   * only on the reference.
   */
  public void setVersionNameIsSet(boolean value) {
    if (!value) {
      this.versionName = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: a null value unsets the field, and any other value is cast to
   * the field's boxed type, so setFieldValue(VERSION_CODE, 5L) throws ClassCastException because a
   * Long is not an Integer.
   */
  public void setFieldValue(_Fields field, Object value) {
    // Switching on a null field throws NullPointerException before any case is reached.
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((String)value);
      }
      break;

    case FRIENDLY_NAME:
      if (value == null) {
        unsetFriendlyName();
      } else {
        setFriendlyName((String)value);
      }
      break;

    case IMAGE_URI:
      if (value == null) {
        unsetImageUri();
      } else {
        setImageUri((String)value);
      }
      break;

    case PINNED:
      if (value == null) {
        unsetPinned();
      } else {
        // The cast to Boolean is then auto-unboxed into setPinned's boolean parameter, which also
        // raises the presence flag.
        setPinned((Boolean)value);
      }
      break;

    case LAST_ACCESS_DATE:
      if (value == null) {
        unsetLastAccessDate();
      } else {
        // A Long is required here; an Integer value would fail the cast even though it fits in a
        // long.
        setLastAccessDate((Long)value);
      }
      break;

    case IS_INSTALLED:
      if (value == null) {
        unsetIsInstalled();
      } else {
        setIsInstalled((Boolean)value);
      }
      break;

    case IS_ADULT_ASIN:
      if (value == null) {
        unsetIsAdultAsin();
      } else {
        setIsAdultAsin((Boolean)value);
      }
      break;

    case IS_FAVORITE:
      if (value == null) {
        unsetIsFavorite();
      } else {
        setIsFavorite((Boolean)value);
      }
      break;

    case IS_SIDELOADED:
      if (value == null) {
        unsetIsSideloaded();
      } else {
        setIsSideloaded((Boolean)value);
      }
      break;

    case LAST_UPDATE_TIME:
      if (value == null) {
        unsetLastUpdateTime();
      } else {
        setLastUpdateTime((Long)value);
      }
      break;

    case FIRST_INSTALL_TIME:
      if (value == null) {
        unsetFirstInstallTime();
      } else {
        setFirstInstallTime((Long)value);
      }
      break;

    case VERSION_CODE:
      if (value == null) {
        unsetVersionCode();
      } else {
        setVersionCode((Integer)value);
      }
      break;

    case VERSION_NAME:
      if (value == null) {
        unsetVersionName();
      } else {
        setVersionName((String)value);
      }
      break;

    }
  }

  /**
   * Returns the stored value boxed, whether or not the field is present, so an unset
   * lastAccessDate comes back as Long 0; every constant has a case, so the trailing throw is
   * reached only if a case is removed.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return getId();

    case FRIENDLY_NAME:
      return getFriendlyName();

    case IMAGE_URI:
      return getImageUri();

    case PINNED:
      return isPinned();

    case LAST_ACCESS_DATE:
      return getLastAccessDate();

    case IS_INSTALLED:
      return isIsInstalled();

    case IS_ADULT_ASIN:
      return isIsAdultAsin();

    case IS_FAVORITE:
      return isIsFavorite();

    case IS_SIDELOADED:
      return isIsSideloaded();

    case LAST_UPDATE_TIME:
      return getLastUpdateTime();

    case FIRST_INSTALL_TIME:
      return getFirstInstallTime();

    case VERSION_CODE:
      return getVersionCode();

    case VERSION_NAME:
      return getVersionName();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Explicit check so a null field gives IllegalArgumentException instead of the
    // NullPointerException the switch would raise.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case FRIENDLY_NAME:
      return isSetFriendlyName();
    case IMAGE_URI:
      return isSetImageUri();
    case PINNED:
      return isSetPinned();
    case LAST_ACCESS_DATE:
      return isSetLastAccessDate();
    case IS_INSTALLED:
      return isSetIsInstalled();
    case IS_ADULT_ASIN:
      return isSetIsAdultAsin();
    case IS_FAVORITE:
      return isSetIsFavorite();
    case IS_SIDELOADED:
      return isSetIsSideloaded();
    case LAST_UPDATE_TIME:
      return isSetLastUpdateTime();
    case FIRST_INSTALL_TIME:
      return isSetFirstInstallTime();
    case VERSION_CODE:
      return isSetVersionCode();
    case VERSION_NAME:
      return isSetVersionName();
    }
    throw new IllegalStateException();
  }

  /**
   * Any non-LShortcut argument, including null, gives false; LShortcut arguments are passed to the
   * typed overload.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof LShortcut)
      return this.equals((LShortcut)that);
    return false;
  }

  /**
   * Field by field, both sides must agree on presence and, when both are present, on value; for
   * example, lastAccessDate set to 0 on one side and unset on the other makes the objects unequal,
   * even though both getters return 0.
   */
  public boolean equals(LShortcut that) {
    if (that == null)
      return false;

    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      // Both sides are present here, which for a string means non-null, so calling equals on
      // this.id cannot dereference null.
      if (!this.id.equals(that.id))
        return false;
    }

    boolean this_present_friendlyName = true && this.isSetFriendlyName();
    boolean that_present_friendlyName = true && that.isSetFriendlyName();
    if (this_present_friendlyName || that_present_friendlyName) {
      if (!(this_present_friendlyName && that_present_friendlyName))
        return false;
      if (!this.friendlyName.equals(that.friendlyName))
        return false;
    }

    boolean this_present_imageUri = true && this.isSetImageUri();
    boolean that_present_imageUri = true && that.isSetImageUri();
    if (this_present_imageUri || that_present_imageUri) {
      if (!(this_present_imageUri && that_present_imageUri))
        return false;
      if (!this.imageUri.equals(that.imageUri))
        return false;
    }

    // Both presence values are fixed to true, so only the stored pinned values are compared; the
    // isset flag for pinned plays no part in equality.
    boolean this_present_pinned = true;
    boolean that_present_pinned = true;
    if (this_present_pinned || that_present_pinned) {
      if (!(this_present_pinned && that_present_pinned))
        return false;
      if (this.pinned != that.pinned)
        return false;
    }

    boolean this_present_lastAccessDate = true && this.isSetLastAccessDate();
    boolean that_present_lastAccessDate = true && that.isSetLastAccessDate();
    if (this_present_lastAccessDate || that_present_lastAccessDate) {
      if (!(this_present_lastAccessDate && that_present_lastAccessDate))
        return false;
      if (this.lastAccessDate != that.lastAccessDate)
        return false;
    }

    boolean this_present_isInstalled = true && this.isSetIsInstalled();
    boolean that_present_isInstalled = true && that.isSetIsInstalled();
    if (this_present_isInstalled || that_present_isInstalled) {
      if (!(this_present_isInstalled && that_present_isInstalled))
        return false;
      if (this.isInstalled != that.isInstalled)
        return false;
    }

    boolean this_present_isAdultAsin = true && this.isSetIsAdultAsin();
    boolean that_present_isAdultAsin = true && that.isSetIsAdultAsin();
    if (this_present_isAdultAsin || that_present_isAdultAsin) {
      if (!(this_present_isAdultAsin && that_present_isAdultAsin))
        return false;
      if (this.isAdultAsin != that.isAdultAsin)
        return false;
    }

    boolean this_present_isFavorite = true && this.isSetIsFavorite();
    boolean that_present_isFavorite = true && that.isSetIsFavorite();
    if (this_present_isFavorite || that_present_isFavorite) {
      if (!(this_present_isFavorite && that_present_isFavorite))
        return false;
      if (this.isFavorite != that.isFavorite)
        return false;
    }

    boolean this_present_isSideloaded = true && this.isSetIsSideloaded();
    boolean that_present_isSideloaded = true && that.isSetIsSideloaded();
    if (this_present_isSideloaded || that_present_isSideloaded) {
      if (!(this_present_isSideloaded && that_present_isSideloaded))
        return false;
      if (this.isSideloaded != that.isSideloaded)
        return false;
    }

    boolean this_present_lastUpdateTime = true && this.isSetLastUpdateTime();
    boolean that_present_lastUpdateTime = true && that.isSetLastUpdateTime();
    if (this_present_lastUpdateTime || that_present_lastUpdateTime) {
      if (!(this_present_lastUpdateTime && that_present_lastUpdateTime))
        return false;
      if (this.lastUpdateTime != that.lastUpdateTime)
        return false;
    }

    boolean this_present_firstInstallTime = true && this.isSetFirstInstallTime();
    boolean that_present_firstInstallTime = true && that.isSetFirstInstallTime();
    if (this_present_firstInstallTime || that_present_firstInstallTime) {
      if (!(this_present_firstInstallTime && that_present_firstInstallTime))
        return false;
      if (this.firstInstallTime != that.firstInstallTime)
        return false;
    }

    boolean this_present_versionCode = true && this.isSetVersionCode();
    boolean that_present_versionCode = true && that.isSetVersionCode();
    if (this_present_versionCode || that_present_versionCode) {
      if (!(this_present_versionCode && that_present_versionCode))
        return false;
      if (this.versionCode != that.versionCode)
        return false;
    }

    boolean this_present_versionName = true && this.isSetVersionName();
    boolean that_present_versionName = true && that.isSetVersionName();
    if (this_present_versionName || that_present_versionName) {
      if (!(this_present_versionName && that_present_versionName))
        return false;
      if (!this.versionName.equals(that.versionName))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders fields in id order, and within each field compares presence before value; an absent
   * field sorts before a present one, and the first difference decides. A null argument throws
   * NullPointerException at other.getClass().
   */
  @Override
  public int compareTo(LShortcut other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compareTo ranks false below true, so an object without id sorts before one with id
    // before any string is compared.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      // String.compareTo compares UTF-16 code units and is case-sensitive, so "Zed" sorts before
      // "abc".
      lastComparison = this.id.compareTo(other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFriendlyName()).compareTo(other.isSetFriendlyName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFriendlyName()) {
      lastComparison = this.friendlyName.compareTo(other.friendlyName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetImageUri()).compareTo(other.isSetImageUri());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetImageUri()) {
      lastComparison = this.imageUri.compareTo(other.imageUri);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPinned()).compareTo(other.isSetPinned());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Unlike equals, this comparison consults the pinned presence flag, so an unset pinned sorts
    // before a set one whatever the stored values are.
    if (isSetPinned()) {
      lastComparison = ComparisonUtils.compareBooleans(this.pinned, other.pinned);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLastAccessDate()).compareTo(other.isSetLastAccessDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLastAccessDate()) {
      lastComparison = ComparisonUtils.compareLongs(this.lastAccessDate, other.lastAccessDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsInstalled()).compareTo(other.isSetIsInstalled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsInstalled()) {
      lastComparison = ComparisonUtils.compareBooleans(this.isInstalled, other.isInstalled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsAdultAsin()).compareTo(other.isSetIsAdultAsin());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsAdultAsin()) {
      lastComparison = ComparisonUtils.compareBooleans(this.isAdultAsin, other.isAdultAsin);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsFavorite()).compareTo(other.isSetIsFavorite());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsFavorite()) {
      lastComparison = ComparisonUtils.compareBooleans(this.isFavorite, other.isFavorite);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsSideloaded()).compareTo(other.isSetIsSideloaded());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsSideloaded()) {
      lastComparison = ComparisonUtils.compareBooleans(this.isSideloaded, other.isSideloaded);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLastUpdateTime()).compareTo(other.isSetLastUpdateTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLastUpdateTime()) {
      lastComparison = ComparisonUtils.compareLongs(this.lastUpdateTime, other.lastUpdateTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFirstInstallTime()).compareTo(other.isSetFirstInstallTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirstInstallTime()) {
      lastComparison = ComparisonUtils.compareLongs(this.firstInstallTime, other.firstInstallTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVersionCode()).compareTo(other.isSetVersionCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVersionCode()) {
      // Numeric comparison of the two ints; for example, versionCode 3 against 12 gives a negative
      // result.
      lastComparison = ComparisonUtils.compareInts(this.versionCode, other.versionCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVersionName()).compareTo(other.isSetVersionName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVersionName()) {
      lastComparison = this.versionName.compareTo(other.versionName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Null for any id outside 1 through 13, as with _Fields.findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Decodes into this instance in place; fields that the input does not contain keep their current
   * values and flags, since the scheme assigns only the fields it reads.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(StandardScheme.class).getScheme().read(iprot, this);
  }

  /**
   * The scheme validates first, so a missing id, friendlyName or imageUri throws
   * TProtocolException before anything is written to oprot.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(StandardScheme.class).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // The id, friendlyName, imageUri and pinned entries are printed unconditionally, with a null
    // string shown as "null"; primitives appear only when their flag is set, and versionName only
    // when non-null. For example, new LShortcut("a","b","c",true) yields "LShortcut(id:a,
    // friendlyName:b, imageUri:c, pinned:true)".
    StringBuilder sb = new StringBuilder("LShortcut(");
    boolean first = true;

    sb.append("id:");
    if (this.id == null) {
      sb.append("null");
    } else {
      sb.append(this.id);
    }
    // After the first entry the flag is false, so each later entry is preceded by ", ".
    first = false;
    if (!first) sb.append(", ");
    sb.append("friendlyName:");
    if (this.friendlyName == null) {
      sb.append("null");
    } else {
      sb.append(this.friendlyName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("imageUri:");
    if (this.imageUri == null) {
      sb.append("null");
    } else {
      sb.append(this.imageUri);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("pinned:");
    sb.append(this.pinned);
    first = false;
    // An unset lastAccessDate is left out entirely rather than shown as 0.
    if (isSetLastAccessDate()) {
      if (!first) sb.append(", ");
      sb.append("lastAccessDate:");
      sb.append(this.lastAccessDate);
      first = false;
    }
    if (isSetIsInstalled()) {
      if (!first) sb.append(", ");
      sb.append("isInstalled:");
      sb.append(this.isInstalled);
      first = false;
    }
    if (isSetIsAdultAsin()) {
      if (!first) sb.append(", ");
      sb.append("isAdultAsin:");
      sb.append(this.isAdultAsin);
      first = false;
    }
    if (isSetIsFavorite()) {
      if (!first) sb.append(", ");
      sb.append("isFavorite:");
      sb.append(this.isFavorite);
      first = false;
    }
    if (isSetIsSideloaded()) {
      if (!first) sb.append(", ");
      sb.append("isSideloaded:");
      sb.append(this.isSideloaded);
      first = false;
    }
    if (isSetLastUpdateTime()) {
      if (!first) sb.append(", ");
      sb.append("lastUpdateTime:");
      sb.append(this.lastUpdateTime);
      first = false;
    }
    if (isSetFirstInstallTime()) {
      if (!first) sb.append(", ");
      sb.append("firstInstallTime:");
      sb.append(this.firstInstallTime);
      first = false;
    }
    if (isSetVersionCode()) {
      if (!first) sb.append(", ");
      sb.append("versionCode:");
      sb.append(this.versionCode);
      first = false;
    }
    if (isSetVersionName()) {
      if (!first) sb.append(", ");
      sb.append("versionName:");
      if (this.versionName == null) {
        sb.append("null");
      } else {
        sb.append(this.versionName);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only the three strings are checked here; pinned is a primitive that cannot be null, so the
   * read scheme checks its flag separately before calling this method.
   */
  public void validate() throws TProtocolException {
    // check for required fields
    if (id == null) {
      // The message includes toString(), so the state of every other field appears in the
      // exception text.
      throw new TProtocolException("Required field 'id' was not present! Struct: " + toString());
    }
    if (friendlyName == null) {
      throw new TProtocolException("Required field 'friendlyName' was not present! Struct: " + toString());
    }
    if (imageUri == null) {
      throw new TProtocolException("Required field 'imageUri' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization hook: encodes this object with the Thrift write path over the object
   * stream, so serializing an instance without id fails with an IOException whose cause is the
   * TProtocolException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new StreamProtocol(new StreamTransport(out)));
    } catch (TException te) {
      // ObjectOutputStream hooks may only throw IOException, so the TException is wrapped as its
      // cause.
      throw new IOException(te);
    }
  }

  /**
   * Java deserialization hook that decodes through read(); a stream lacking pinned or a required
   * string ends in an IOException that wraps the TProtocolException.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // deserialization does not run the constructor, so the isset flags are reset here
      __isset_bitfield = 0;
      read(new StreamProtocol(new StreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * The constructor is private, so only the static block of LShortcut creates this factory; each
   * getScheme call returns a new scheme.
   */
  public static class LShortcutStandardSchemeFactory implements ISchemeFactory {
    private LShortcutStandardSchemeFactory() {
    }

    public LShortcutStandardScheme getScheme() {
      return new LShortcutStandardScheme();
    }
  }

  /**
   * Encodes each present field as a header (type code and id) followed by its value, and ends the
   * struct with a stop marker; read accepts the fields in any order.
   */
  public static class LShortcutStandardScheme extends StandardScheme<LShortcut> {

    private LShortcutStandardScheme() {
    }

    public void read(TProtocol iprot, LShortcut struct) throws TException {
      TField schemeField;
      // Opens the struct before the field loop; readStructEnd must be called after the loop in the
      // same pairing.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A header with type 0 is the stop field that write emits after the last field, so the
        // loop ends here.
        if (schemeField.type == 0) { 
          break;
        }
        // Dispatches on the field id; each case reads the value only when the header's type code
        // matches the one in its descriptor, and skips the bytes otherwise.
        switch (schemeField.id) {
          case 1: // ID
            if (schemeField.type == 11) {
              struct.id = iprot.readString();
              // A no-op for string fields; id counts as present because the assignment above made
              // it non-null.
              struct.setIdIsSet(true);
            } else { 
              // Skipping leaves the field as it was; for a required string that stays null,
              // validate() below then throws.
              ProtocolUtils.skip(iprot, schemeField.type);
            }
            break;
          case 2: // FRIENDLY_NAME
            if (schemeField.type == 11) {
              struct.friendlyName = iprot.readString();
              struct.setFriendlyNameIsSet(true);
            } else { 
              ProtocolUtils.skip(iprot, schemeField.type);
            }
            break;
          case 3: // IMAGE_URI
            if (schemeField.type == 11) {
              struct.imageUri = iprot.readString();
              struct.setImageUriIsSet(true);
            } else { 
              ProtocolUtils.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PINNED
            if (schemeField.type == 2) {
              struct.pinned = iprot.readBool();
              // Raising the flag here is what lets the pinned check after the loop pass.
              struct.setPinnedIsSet(true);
            } else { 
              ProtocolUtils.skip(iprot, schemeField.type);
            }
            break;
          case 5: // LAST_ACCESS_DATE
            if (schemeField.type == 10) {
              struct.lastAccessDate = iprot.readI64();
              struct.setLastAccessDateIsSet(true);
            } else { 
              ProtocolUtils.skip(iprot, schemeField.type);
            }
            break;
          case 6: // IS_INSTALLED
            if (schemeField.type == 2) {
              struct.isInstalled = iprot.readBool();
              struct.setIsInstalledIsSet(true);
            } else { 
              ProtocolUtils.skip(iprot, schemeField.type);
            }
            break;
          case 7: // IS_ADULT_ASIN
            if (schemeField.type == 2) {
              struct.isAdultAsin = iprot.readBool();
              struct.setIsAdultAsinIsSet(true);
            } else { 
              ProtocolUtils.skip(iprot, schemeField.type);
            }
            break;
          case 8: // IS_FAVORITE
            if (schemeField.type == 2) {
              struct.isFavorite = iprot.readBool();
              struct.setIsFavoriteIsSet(true);
            } else { 
              ProtocolUtils.skip(iprot, schemeField.type);
            }
            break;
          case 9: // IS_SIDELOADED
            if (schemeField.type == 2) {
              struct.isSideloaded = iprot.readBool();
              struct.setIsSideloadedIsSet(true);
            } else { 
              ProtocolUtils.skip(iprot, schemeField.type);
            }
            break;
          case 10: // LAST_UPDATE_TIME
            if (schemeField.type == 10) {
              struct.lastUpdateTime = iprot.readI64();
              struct.setLastUpdateTimeIsSet(true);
            } else { 
              ProtocolUtils.skip(iprot, schemeField.type);
            }
            break;
          case 11: // FIRST_INSTALL_TIME
            if (schemeField.type == 10) {
              struct.firstInstallTime = iprot.readI64();
              struct.setFirstInstallTimeIsSet(true);
            } else { 
              ProtocolUtils.skip(iprot, schemeField.type);
            }
            break;
          case 12: // VERSION_CODE
            if (schemeField.type == 8) {
              struct.versionCode = iprot.readI32();
              struct.setVersionCodeIsSet(true);
            } else { 
              ProtocolUtils.skip(iprot, schemeField.type);
            }
            break;
          case 13: // VERSION_NAME
            if (schemeField.type == 11) {
              struct.versionName = iprot.readString();
              struct.setVersionNameIsSet(true);
            } else { 
              ProtocolUtils.skip(iprot, schemeField.type);
            }
            break;
          // Ids this class does not know are skipped, so a stream carrying extra fields still
          // decodes.
          default:
            ProtocolUtils.skip(iprot, schemeField.type);
        }
      }
      iprot.readStructEnd();
      // Checked before validate(); for example, a stream with fields 1, 2 and 3 but no field 4
      // fails here with TProtocolException, unless this instance already had pinned flagged before
      // read began.
      if (!struct.isSetPinned()) {
        throw new TProtocolException("Required field 'pinned' was not found in serialized data! Struct: " + struct.toString());
      }
      // Rejects a result whose id, friendlyName or imageUri is still null after the loop.
      struct.validate();
    }

    /**
     * Runs validate() first, so once past it the three required strings are non-null and their
     * checks below always succeed.
     */
    public void write(TProtocol oprot, LShortcut struct) throws TException {
      struct.validate();

      StructDescriptor structDesc = STRUCT_DESC;
      oprot.writeStructBegin();
      if (struct.id != null) {
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeString(struct.id);
      }
      if (struct.friendlyName != null) {
        oprot.writeFieldBegin(FRIENDLY_NAME_FIELD_DESC);
        oprot.writeString(struct.friendlyName);
      }
      if (struct.imageUri != null) {
        oprot.writeFieldBegin(IMAGE_URI_FIELD_DESC);
        oprot.writeString(struct.imageUri);
      }
      // Written unconditionally, using the stored value even when the pinned flag is clear.
      oprot.writeFieldBegin(PINNED_FIELD_DESC);
      oprot.writeBool(struct.pinned);
      // Each optional primitive is written only when its flag is set; a lastAccessDate of 0 with
      // the flag clear is left out, and a reader sees it as absent.
      if (struct.isSetLastAccessDate()) {
        oprot.writeFieldBegin(LAST_ACCESS_DATE_FIELD_DESC);
        oprot.writeI64(struct.lastAccessDate);
      }
      if (struct.isSetIsInstalled()) {
        oprot.writeFieldBegin(IS_INSTALLED_FIELD_DESC);
        oprot.writeBool(struct.isInstalled);
      }
      if (struct.isSetIsAdultAsin()) {
        oprot.writeFieldBegin(IS_ADULT_ASIN_FIELD_DESC);
        oprot.writeBool(struct.isAdultAsin);
      }
      if (struct.isSetIsFavorite()) {
        oprot.writeFieldBegin(IS_FAVORITE_FIELD_DESC);
        oprot.writeBool(struct.isFavorite);
      }
      if (struct.isSetIsSideloaded()) {
        oprot.writeFieldBegin(IS_SIDELOADED_FIELD_DESC);
        oprot.writeBool(struct.isSideloaded);
      }
      if (struct.isSetLastUpdateTime()) {
        oprot.writeFieldBegin(LAST_UPDATE_TIME_FIELD_DESC);
        oprot.writeI64(struct.lastUpdateTime);
      }
      if (struct.isSetFirstInstallTime()) {
        oprot.writeFieldBegin(FIRST_INSTALL_TIME_FIELD_DESC);
        oprot.writeI64(struct.firstInstallTime);
      }
      if (struct.isSetVersionCode()) {
        oprot.writeFieldBegin(VERSION_CODE_FIELD_DESC);
        oprot.writeI32(struct.versionCode);
      }
      // versionName is written only when non-null; the inner isSetVersionName() check tests the
      // same condition.
      if (struct.versionName != null) {
        if (struct.isSetVersionName()) {
          oprot.writeFieldBegin(VERSION_NAME_FIELD_DESC);
          oprot.writeString(struct.versionName);
        }
      }
      // field stop marker
      oprot.writeFieldStop();
      // Closes the struct opened by writeStructBegin, after the stop marker that ends the reader's
      // field loop.
      oprot.writeStructEnd();
    }

  }

  /**
   * Registered in the schemes map under TupleScheme.class; the instance read and write methods of
   * LShortcut look up only the StandardScheme entry.
   */
  public static class LShortcutTupleSchemeFactory implements ISchemeFactory {
    private LShortcutTupleSchemeFactory() {
    }

    public LShortcutTupleScheme getScheme() {
      return new LShortcutTupleScheme();
    }
  }

  /**
   * Reached only through the factory stored under TupleScheme.class, since the private constructor
   * keeps other code from creating it.
   */
  public static class LShortcutTupleScheme extends TupleScheme<LShortcut> {

    private LShortcutTupleScheme() {
    }

    // tuple serialization is not available in this build and always fails
    @Override
    public void write(TProtocol prot, LShortcut struct) {
      IntentFactory.verify(prot);
      String id = struct.id;
      throw null;
    }

    @Override
    public void read(TProtocol prot, LShortcut struct) {
      IntentFactory.verify(prot);
      throw null;
    }
  }

}
