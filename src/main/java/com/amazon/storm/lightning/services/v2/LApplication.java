/*
 * Holds one application record as a Thrift struct of twelve numbered fields and moves it to and
 * from a Thrift protocol. The string fields count as unset when null, while the six primitive
 * fields keep their set flags in one bitfield byte that their setters, unset methods, the copy
 * constructor and the reader update. The public read and write look up the standard scheme. Its
 * reader loops over incoming fields until the stop marker, and its writer emits position plus
 * every other present field in id order. Both call validate, so id, imageUri and friendlyName must
 * be non-null, and the reader also demands position. Java serialization goes through the same path
 * using the binary protocol.
 */
package com.amazon.storm.lightning.services.v2;

import java.util.Objects;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import org.apache.thrift.meta_data.FieldMetaData;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import com.amazon.whisperplay.thrift.TFieldMetadata;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.protocol.TType;

public class LApplication implements TBase<LApplication, LApplication._Fields>, java.io.Serializable, Cloneable, Comparable<LApplication> {
  /**
   * Struct name passed to writeStructBegin; the reader never checks it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("LApplication");

  /**
   * Each descriptor pairs a field name with its wire type code and numeric id. The writer emits
   * these descriptors as they are, and the reader's switch expects the same type code for each id,
   * so changing one without the other makes the reader skip that field.
   */
  private static final TField POSITION_FIELD_DESC = new TField("position", (byte)8, (short)1);
  private static final TField ID_FIELD_DESC = new TField("id", (byte)11, (short)2);
  private static final TField IMAGE_URI_FIELD_DESC = new TField("imageUri", (byte)11, (short)3);
  private static final TField FRIENDLY_NAME_FIELD_DESC = new TField("friendlyName", (byte)11, (short)4);
  private static final TField ASIN_FIELD_DESC = new TField("asin", (byte)11, (short)5);
  private static final TField LOCKER_STRING_FIELD_DESC = new TField("lockerString", (byte)11, (short)6);
  private static final TField IS_INSTALLED_FIELD_DESC = new TField("isInstalled", (byte)2, (short)7);
  private static final TField PINNED_FIELD_DESC = new TField("pinned", (byte)2, (short)8);
  private static final TField LAST_UPDATE_TIME_FIELD_DESC = new TField("lastUpdateTime", (byte)10, (short)9);
  private static final TField FIRST_INSTALL_TIME_FIELD_DESC = new TField("firstInstallTime", (byte)10, (short)10);
  private static final TField VERSION_CODE_FIELD_DESC = new TField("versionCode", (byte)8, (short)11);
  private static final TField VERSION_NAME_FIELD_DESC = new TField("versionName", (byte)11, (short)12);

  /**
   * Maps a scheme kind to the factory that builds it. The static block registers both kinds, but
   * read and write below only ever look up StandardScheme.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  static {
    schemes.put(StandardScheme.class, new LApplicationStandardSchemeFactory());
    schemes.put(TupleScheme.class, new LApplicationTupleSchemeFactory());
  }

  /**
   * The isSetIndex of 0 matches __POSITION_ISSET_ID. Because an int cannot be null, whether
   * position is present lives in bit 0 of __isset_bitfield, not in the value.
   */
  @TFieldMetadata(id = 1, isSetIndex = 0)
  public int position; // required
  /**
   * For this and the other String fields, null is the only "unset" marker; no bit in
   * __isset_bitfield is involved.
   */
  @TFieldMetadata(id = 2)
  public String id; // required
  @TFieldMetadata(id = 3)
  public String imageUri; // required
  @TFieldMetadata(id = 4)
  public String friendlyName; // required
  @TFieldMetadata(id = 5)
  public String asin; // optional
  @TFieldMetadata(id = 6)
  public String lockerString; // optional
  /**
   * Primitive optional field with flag bit 1; the field's value alone cannot show whether it was
   * set, because false is also the default.
   */
  @TFieldMetadata(id = 7, isSetIndex = 1)
  public boolean isInstalled; // optional
  @TFieldMetadata(id = 8, isSetIndex = 2)
  public boolean pinned; // optional
  /**
   * Flag bit 3; a value of 0 with the bit clear means unset, while 0 with the bit set is a real
   * value that will be written.
   */
  @TFieldMetadata(id = 9, isSetIndex = 3)
  public long lastUpdateTime; // optional
  @TFieldMetadata(id = 10, isSetIndex = 4)
  public long firstInstallTime; // optional
  @TFieldMetadata(id = 11, isSetIndex = 5)
  public int versionCode; // optional
  @TFieldMetadata(id = 12)
  public String versionName; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * The ids and names here must agree with the *_FIELD_DESC constants and with the cases in
     * findByThriftId, because lookups by id and by name both go through this enum.
     */
    POSITION((short)1, "position"),
    ID((short)2, "id"),
    IMAGE_URI((short)3, "imageUri"),
    FRIENDLY_NAME((short)4, "friendlyName"),
    ASIN((short)5, "asin"),
    LOCKER_STRING((short)6, "lockerString"),
    IS_INSTALLED((short)7, "isInstalled"),
    PINNED((short)8, "pinned"),
    LAST_UPDATE_TIME((short)9, "lastUpdateTime"),
    FIRST_INSTALL_TIME((short)10, "firstInstallTime"),
    VERSION_CODE((short)11, "versionCode"),
    VERSION_NAME((short)12, "versionName");

    /**
     * Filled once in the static block below from each constant's field name, so findByName is a
     * single exact, case-sensitive map lookup.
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
      // A plain switch, not a map, turns the wire id into a constant; any id outside 1 to 12
      // returns null rather than throwing.
      switch(fieldId) {
        case 1: // POSITION
          return POSITION;
        case 2: // ID
          return ID;
        case 3: // IMAGE_URI
          return IMAGE_URI;
        case 4: // FRIENDLY_NAME
          return FRIENDLY_NAME;
        case 5: // ASIN
          return ASIN;
        case 6: // LOCKER_STRING
          return LOCKER_STRING;
        case 7: // IS_INSTALLED
          return IS_INSTALLED;
        case 8: // PINNED
          return PINNED;
        case 9: // LAST_UPDATE_TIME
          return LAST_UPDATE_TIME;
        case 10: // FIRST_INSTALL_TIME
          return FIRST_INSTALL_TIME;
        case 11: // VERSION_CODE
          return VERSION_CODE;
        case 12: // VERSION_NAME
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
      _Fields fields = findByThriftId(fieldId);
      // For example, an id of 13 makes findByThriftId return null, so this throws with the message
      // "Field 13 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for any name not in byName; "Position" with a capital P does not match
      // "position".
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
  private static final int __POSITION_ISSET_ID = 0;
  /**
   * The bit positions for the five optional primitives follow position's bit 0, using bits 1 to 5
   * of the byte.
   */
  private static final int __ISINSTALLED_ISSET_ID = 1;
  private static final int __PINNED_ISSET_ID = 2;
  private static final int __LASTUPDATETIME_ISSET_ID = 3;
  private static final int __FIRSTINSTALLTIME_ISSET_ID = 4;
  private static final int __VERSIONCODE_ISSET_ID = 5;
  /**
   * Holds the isset flags of the six primitive fields, one bit each at positions 0 to 5, as given
   * by the __*_ISSET_ID constants and the isSetIndex values. A byte has room for eight such flags,
   * and the cast back to byte after each EncodingUtils call drops any higher bit. String fields
   * keep no flag here; for them null means unset.
   */
  private byte __isset_bitfield = 0;
  private _Fields optionals[] = {_Fields.ASIN,_Fields.LOCKER_STRING,_Fields.IS_INSTALLED,_Fields.PINNED,_Fields.LAST_UPDATE_TIME,_Fields.FIRST_INSTALL_TIME,_Fields.VERSION_CODE,_Fields.VERSION_NAME};
  /**
   * Per-field requirement and value type, keyed by _Fields. Id, imageUri, friendlyName and
   * position are REQUIRED; the rest are DEFAULT.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // EnumMap keeps entries in the enum's declaration order, which is also id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.POSITION, new FieldMetaData("position", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.IMAGE_URI, new FieldMetaData("imageUri", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FRIENDLY_NAME, new FieldMetaData("friendlyName", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ASIN, new FieldMetaData("asin", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LOCKER_STRING, new FieldMetaData("lockerString", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.IS_INSTALLED, new FieldMetaData("isInstalled", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.PINNED, new FieldMetaData("pinned", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.LAST_UPDATE_TIME, new FieldMetaData("lastUpdateTime", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.FIRST_INSTALL_TIME, new FieldMetaData("firstInstallTime", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.VERSION_CODE, new FieldMetaData("versionCode", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.VERSION_NAME, new FieldMetaData("versionName", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    // Callers get a read-only view, so metaDataMap cannot be changed after class initialisation.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with Thrift's global metadata registry under this class, so code that
    // holds only the class can find the field metadata.
    FieldMetaData.addStructMetaDataMap(LApplication.class, metaDataMap);
  }

  /**
   * Leaves every String null and the bitfield at 0, so no field counts as set until a setter or
   * read assigns one.
   */
  public LApplication() {
  }

  /**
   * Fills the four required fields. Only position gets an explicit flag; a null string passed here
   * leaves that field unset, and validate would then reject the struct on write.
   */
  public LApplication(int position, String id, String imageUri, String friendlyName) {
    this();
    this.position = position;
    setPositionIsSet(true);
    this.id = id;
    this.imageUri = imageUri;
    this.friendlyName = friendlyName;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public LApplication(LApplication other) {
    // Copying the whole byte carries over all six primitive set flags at once, so the plain value
    // copies that follow need no flag calls of their own.
    __isset_bitfield = other.__isset_bitfield;
    this.position = other.position;
    // Strings are immutable, so sharing the reference is enough for a deep copy. Skipping a null
    // source leaves the target's field null as well.
    if (other.isSetId()) {
      this.id = other.id;
    }
    if (other.isSetImageUri()) {
      this.imageUri = other.imageUri;
    }
    if (other.isSetFriendlyName()) {
      this.friendlyName = other.friendlyName;
    }
    if (other.isSetAsin()) {
      this.asin = other.asin;
    }
    if (other.isSetLockerString()) {
      this.lockerString = other.lockerString;
    }
    this.isInstalled = other.isInstalled;
    this.pinned = other.pinned;
    this.lastUpdateTime = other.lastUpdateTime;
    this.firstInstallTime = other.firstInstallTime;
    this.versionCode = other.versionCode;
    if (other.isSetVersionName()) {
      this.versionName = other.versionName;
    }
  }

  /**
   * Same as the copy constructor, exposed through the TBase interface.
   */
  public LApplication deepCopy() {
    return new LApplication(this);
  }

  /**
   * Returns the struct to the state of the no-arg constructor: every flag cleared, strings null,
   * primitives at their defaults.
   */
  public void clear() {
    setPositionIsSet(false);
    this.position = 0;
    this.id = null;
    this.imageUri = null;
    this.friendlyName = null;
    this.asin = null;
    this.lockerString = null;
    setIsInstalledIsSet(false);
    this.isInstalled = false;
    setPinnedIsSet(false);
    this.pinned = false;
    setLastUpdateTimeIsSet(false);
    this.lastUpdateTime = 0;
    setFirstInstallTimeIsSet(false);
    this.firstInstallTime = 0;
    setVersionCodeIsSet(false);
    this.versionCode = 0;
    this.versionName = null;
  }

  public int getPosition() {
    return this.position;
  }

  /**
   * Setters on primitives both store the value and raise the matching bit; they return this so
   * calls can be chained.
   */
  public LApplication setPosition(int position) {
    this.position = position;
    setPositionIsSet(true);
    return this;
  }

  /**
   * Clears only the flag; the stored int is kept. Write still emits it, and equals still compares
   * it.
   */
  public void unsetPosition() {
    __isset_bitfield = (byte)EncodingUtils.clearBit(__isset_bitfield, __POSITION_ISSET_ID);
  }

  /** Returns true if field position is set (has been assigned a value) and false otherwise */
  public boolean isSetPosition() {
    // Reads bit 0 of the bitfield, so the result depends only on the flag, not on whether position
    // is 0.
    return EncodingUtils.testBit(__isset_bitfield, __POSITION_ISSET_ID);
  }

  public void setPositionIsSet(boolean __value) {
    // For example, with the byte at 2 (only pinned set), setBit with position 0 and true gives 3.
    // The cast back to byte is needed because EncodingUtils returns a wider type.
    __isset_bitfield = (byte)EncodingUtils.setBit(__isset_bitfield, __POSITION_ISSET_ID, __value);
  }

  public String getId() {
    return this.id;
  }

  /**
   * Passing null here has the same effect as unsetId, because presence is judged by non-null.
   */
  public LApplication setId(String id) {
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
   * Only false has an effect, by nulling the field; true does nothing, since presence then just
   * follows from the value the reader has already assigned.
   */
  public void setIdIsSet(boolean __value) {
    if (!__value) {
      this.id = null;
    }
  }

  public String getImageUri() {
    return this.imageUri;
  }

  public LApplication setImageUri(String imageUri) {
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

  public void setImageUriIsSet(boolean __value) {
    if (!__value) {
      this.imageUri = null;
    }
  }

  public String getFriendlyName() {
    return this.friendlyName;
  }

  public LApplication setFriendlyName(String friendlyName) {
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

  public void setFriendlyNameIsSet(boolean __value) {
    if (!__value) {
      this.friendlyName = null;
    }
  }

  public String getAsin() {
    return this.asin;
  }

  public LApplication setAsin(String asin) {
    this.asin = asin;
    return this;
  }

  public void unsetAsin() {
    this.asin = null;
  }

  /** Returns true if field asin is set (has been assigned a value) and false otherwise */
  public boolean isSetAsin() {
    return this.asin != null;
  }

  public void setAsinIsSet(boolean __value) {
    if (!__value) {
      this.asin = null;
    }
  }

  public String getLockerString() {
    return this.lockerString;
  }

  public LApplication setLockerString(String lockerString) {
    this.lockerString = lockerString;
    return this;
  }

  public void unsetLockerString() {
    this.lockerString = null;
  }

  /** Returns true if field lockerString is set (has been assigned a value) and false otherwise */
  public boolean isSetLockerString() {
    return this.lockerString != null;
  }

  public void setLockerStringIsSet(boolean __value) {
    if (!__value) {
      this.lockerString = null;
    }
  }

  public boolean isIsInstalled() {
    return this.isInstalled;
  }

  public LApplication setIsInstalled(boolean isInstalled) {
    // Like the other primitive setters, assigns first and then raises bit 1.
    this.isInstalled = isInstalled;
    setIsInstalledIsSet(true);
    return this;
  }

  public void unsetIsInstalled() {
    // Clears bit 1 but leaves isInstalled holding its last value; toString and write ignore it
    // while the bit is clear.
    __isset_bitfield = (byte)EncodingUtils.clearBit(__isset_bitfield, __ISINSTALLED_ISSET_ID);
  }

  /** Returns true if field isInstalled is set (has been assigned a value) and false otherwise */
  public boolean isSetIsInstalled() {
    return EncodingUtils.testBit(__isset_bitfield, __ISINSTALLED_ISSET_ID);
  }

  public void setIsInstalledIsSet(boolean __value) {
    // For example, with the byte at 1 (position set), setting this flag to true gives 3, and
    // setting it to false again gives 1.
    __isset_bitfield = (byte)EncodingUtils.setBit(__isset_bitfield, __ISINSTALLED_ISSET_ID, __value);
  }

  public boolean isPinned() {
    return this.pinned;
  }

  public LApplication setPinned(boolean pinned) {
    this.pinned = pinned;
    setPinnedIsSet(true);
    return this;
  }

  public void unsetPinned() {
    __isset_bitfield = (byte)EncodingUtils.clearBit(__isset_bitfield, __PINNED_ISSET_ID);
  }

  /** Returns true if field pinned is set (has been assigned a value) and false otherwise */
  public boolean isSetPinned() {
    return EncodingUtils.testBit(__isset_bitfield, __PINNED_ISSET_ID);
  }

  public void setPinnedIsSet(boolean __value) {
    __isset_bitfield = (byte)EncodingUtils.setBit(__isset_bitfield, __PINNED_ISSET_ID, __value);
  }

  public long getLastUpdateTime() {
    return this.lastUpdateTime;
  }

  public LApplication setLastUpdateTime(long lastUpdateTime) {
    this.lastUpdateTime = lastUpdateTime;
    setLastUpdateTimeIsSet(true);
    return this;
  }

  public void unsetLastUpdateTime() {
    __isset_bitfield = (byte)EncodingUtils.clearBit(__isset_bitfield, __LASTUPDATETIME_ISSET_ID);
  }

  /** Returns true if field lastUpdateTime is set (has been assigned a value) and false otherwise */
  public boolean isSetLastUpdateTime() {
    return EncodingUtils.testBit(__isset_bitfield, __LASTUPDATETIME_ISSET_ID);
  }

  public void setLastUpdateTimeIsSet(boolean __value) {
    __isset_bitfield = (byte)EncodingUtils.setBit(__isset_bitfield, __LASTUPDATETIME_ISSET_ID, __value);
  }

  public long getFirstInstallTime() {
    return this.firstInstallTime;
  }

  public LApplication setFirstInstallTime(long firstInstallTime) {
    this.firstInstallTime = firstInstallTime;
    setFirstInstallTimeIsSet(true);
    return this;
  }

  public void unsetFirstInstallTime() {
    __isset_bitfield = (byte)EncodingUtils.clearBit(__isset_bitfield, __FIRSTINSTALLTIME_ISSET_ID);
  }

  /** Returns true if field firstInstallTime is set (has been assigned a value) and false otherwise */
  public boolean isSetFirstInstallTime() {
    return EncodingUtils.testBit(__isset_bitfield, __FIRSTINSTALLTIME_ISSET_ID);
  }

  public void setFirstInstallTimeIsSet(boolean __value) {
    __isset_bitfield = (byte)EncodingUtils.setBit(__isset_bitfield, __FIRSTINSTALLTIME_ISSET_ID, __value);
  }

  public int getVersionCode() {
    return this.versionCode;
  }

  public LApplication setVersionCode(int versionCode) {
    // After setVersionCode(0), isSetVersionCode returns true and write emits the 0, unlike a
    // struct where the field was never set.
    this.versionCode = versionCode;
    setVersionCodeIsSet(true);
    return this;
  }

  public void unsetVersionCode() {
    __isset_bitfield = (byte)EncodingUtils.clearBit(__isset_bitfield, __VERSIONCODE_ISSET_ID);
  }

  /** Returns true if field versionCode is set (has been assigned a value) and false otherwise */
  public boolean isSetVersionCode() {
    return EncodingUtils.testBit(__isset_bitfield, __VERSIONCODE_ISSET_ID);
  }

  public void setVersionCodeIsSet(boolean __value) {
    __isset_bitfield = (byte)EncodingUtils.setBit(__isset_bitfield, __VERSIONCODE_ISSET_ID, __value);
  }

  public String getVersionName() {
    return this.versionName;
  }

  public LApplication setVersionName(String versionName) {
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

  public void setVersionNameIsSet(boolean __value) {
    if (!__value) {
      this.versionName = null;
    }
  }

  /**
   * Generic setter used through TBase. Null routes to the field's unset method. Any other value is
   * cast to the field's boxed type, so a value of the wrong type throws ClassCastException and
   * leaves the struct unchanged.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case POSITION:
      if (value == null) {
        unsetPosition();
      } else {
        // The Integer is unboxed here, and setPosition also raises the position flag.
        setPosition((Integer)value);
      }
      break;

    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((String)value);
      }
      break;

    case IMAGE_URI:
      if (value == null) {
        unsetImageUri();
      } else {
        setImageUri((String)value);
      }
      break;

    case FRIENDLY_NAME:
      if (value == null) {
        unsetFriendlyName();
      } else {
        setFriendlyName((String)value);
      }
      break;

    case ASIN:
      if (value == null) {
        unsetAsin();
      } else {
        setAsin((String)value);
      }
      break;

    case LOCKER_STRING:
      if (value == null) {
        unsetLockerString();
      } else {
        setLockerString((String)value);
      }
      break;

    case IS_INSTALLED:
      if (value == null) {
        unsetIsInstalled();
      } else {
        setIsInstalled((Boolean)value);
      }
      break;

    case PINNED:
      if (value == null) {
        unsetPinned();
      } else {
        setPinned((Boolean)value);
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
   * Boxes primitives, and returns the stored value even when the field is unset, such as 0 for an
   * unset versionCode, so isSet is the only way to tell presence.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case POSITION:
      return Integer.valueOf(getPosition());

    case ID:
      return getId();

    case IMAGE_URI:
      return getImageUri();

    case FRIENDLY_NAME:
      return getFriendlyName();

    case ASIN:
      return getAsin();

    case LOCKER_STRING:
      return getLockerString();

    case IS_INSTALLED:
      return Boolean.valueOf(isIsInstalled());

    case PINNED:
      return Boolean.valueOf(isPinned());

    case LAST_UPDATE_TIME:
      return Long.valueOf(getLastUpdateTime());

    case FIRST_INSTALL_TIME:
      return Long.valueOf(getFirstInstallTime());

    case VERSION_CODE:
      return Integer.valueOf(getVersionCode());

    case VERSION_NAME:
      return getVersionName();

    }
    // Only reached if the switch matches no case, which cannot happen with the twelve current
    // constants.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly; getFieldValue has no such check and would throw
    // NullPointerException from the switch on a null enum instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case POSITION:
      return isSetPosition();
    case ID:
      return isSetId();
    case IMAGE_URI:
      return isSetImageUri();
    case FRIENDLY_NAME:
      return isSetFriendlyName();
    case ASIN:
      return isSetAsin();
    case LOCKER_STRING:
      return isSetLockerString();
    case IS_INSTALLED:
      return isSetIsInstalled();
    case PINNED:
      return isSetPinned();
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

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof LApplication)
      return this.equals((LApplication)that);
    return false;
  }

  public boolean equals(LApplication that) {
    if (that == null)
      return false;

    // Position is treated as always present, so it is compared by value whatever its set flag
    // says; two structs with position 0, one flagged and one not, pass this step.
    boolean this_present_position = true;
    boolean that_present_position = true;
    if (this_present_position || that_present_position) {
      if (!(this_present_position && that_present_position))
        return false;
      if (this.position != that.position)
        return false;
    }

    // Pattern used for each remaining field: both absent counts as equal, exactly one present
    // returns false, and both present compares the values.
    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (!this.id.equals(that.id))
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

    boolean this_present_friendlyName = true && this.isSetFriendlyName();
    boolean that_present_friendlyName = true && that.isSetFriendlyName();
    if (this_present_friendlyName || that_present_friendlyName) {
      if (!(this_present_friendlyName && that_present_friendlyName))
        return false;
      if (!this.friendlyName.equals(that.friendlyName))
        return false;
    }

    boolean this_present_asin = true && this.isSetAsin();
    boolean that_present_asin = true && that.isSetAsin();
    if (this_present_asin || that_present_asin) {
      if (!(this_present_asin && that_present_asin))
        return false;
      if (!this.asin.equals(that.asin))
        return false;
    }

    boolean this_present_lockerString = true && this.isSetLockerString();
    boolean that_present_lockerString = true && that.isSetLockerString();
    if (this_present_lockerString || that_present_lockerString) {
      if (!(this_present_lockerString && that_present_lockerString))
        return false;
      if (!this.lockerString.equals(that.lockerString))
        return false;
    }

    // Presence comes from the bitfield, so two structs with isInstalled unset but holding
    // different booleans still compare equal here.
    boolean this_present_isInstalled = true && this.isSetIsInstalled();
    boolean that_present_isInstalled = true && that.isSetIsInstalled();
    if (this_present_isInstalled || that_present_isInstalled) {
      if (!(this_present_isInstalled && that_present_isInstalled))
        return false;
      if (this.isInstalled != that.isInstalled)
        return false;
    }

    boolean this_present_pinned = true && this.isSetPinned();
    boolean that_present_pinned = true && that.isSetPinned();
    if (this_present_pinned || that_present_pinned) {
      if (!(this_present_pinned && that_present_pinned))
        return false;
      if (this.pinned != that.pinned)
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
   * Orders first by class name across differing classes, then field by field in id order. For each
   * field, an unset value sorts before a set one, and set values are compared directly. A null
   * other throws NullPointerException from other.getClass().
   */
  public int compareTo(LApplication other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compareTo puts false before true: if this has position unset and other has it set,
    // the result is negative and no further field is checked.
    lastComparison = Boolean.valueOf(isSetPosition()).compareTo(other.isSetPosition());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosition()) {
      lastComparison = TBaseHelper.compareTo(this.position, other.position);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      // String.compareTo is lexicographic by UTF-16 code unit, so "Zed" sorts before "alpha".
      lastComparison = this.id.compareTo(other.id);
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
    lastComparison = Boolean.valueOf(isSetAsin()).compareTo(other.isSetAsin());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAsin()) {
      lastComparison = this.asin.compareTo(other.asin);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLockerString()).compareTo(other.isSetLockerString());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLockerString()) {
      lastComparison = this.lockerString.compareTo(other.lockerString);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsInstalled()).compareTo(other.isSetIsInstalled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsInstalled()) {
      // TBaseHelper compares booleans with false before true, matching the presence comparison
      // above.
      lastComparison = TBaseHelper.compareTo(this.isInstalled, other.isInstalled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPinned()).compareTo(other.isSetPinned());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPinned()) {
      lastComparison = TBaseHelper.compareTo(this.pinned, other.pinned);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLastUpdateTime()).compareTo(other.isSetLastUpdateTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLastUpdateTime()) {
      lastComparison = TBaseHelper.compareTo(this.lastUpdateTime, other.lastUpdateTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFirstInstallTime()).compareTo(other.isSetFirstInstallTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirstInstallTime()) {
      lastComparison = TBaseHelper.compareTo(this.firstInstallTime, other.firstInstallTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVersionCode()).compareTo(other.isSetVersionCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVersionCode()) {
      lastComparison = TBaseHelper.compareTo(this.versionCode, other.versionCode);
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
   * Returns null for ids outside 1 to 12, like findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Builds a fresh standard scheme from the factory on every call and lets it fill this instance
    // in place. Fields missing from the input keep whatever values they held before.
    schemes.get(StandardScheme.class).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(StandardScheme.class).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Position, id, imageUri and friendlyName are always printed, null strings as "null"; optional
    // fields appear only when set. The first flag decides whether a separator comes before an
    // entry.
    StringBuilder sb = new StringBuilder("LApplication(");
    boolean first = true;

    sb.append("position:");
    sb.append(this.position);
    first = false;
    if (!first) sb.append(", ");
    sb.append("id:");
    if (this.id == null) {
      sb.append("null");
    } else {
      sb.append(this.id);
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
    sb.append("friendlyName:");
    if (this.friendlyName == null) {
      sb.append("null");
    } else {
      sb.append(this.friendlyName);
    }
    first = false;
    // From here on, first is already false, so every optional field that is printed is preceded by
    // ", ".
    if (isSetAsin()) {
      if (!first) sb.append(", ");
      sb.append("asin:");
      if (this.asin == null) {
        sb.append("null");
      } else {
        sb.append(this.asin);
      }
      first = false;
    }
    if (isSetLockerString()) {
      if (!first) sb.append(", ");
      sb.append("lockerString:");
      if (this.lockerString == null) {
        sb.append("null");
      } else {
        sb.append(this.lockerString);
      }
      first = false;
    }
    if (isSetIsInstalled()) {
      if (!first) sb.append(", ");
      sb.append("isInstalled:");
      sb.append(this.isInstalled);
      first = false;
    }
    if (isSetPinned()) {
      if (!first) sb.append(", ");
      sb.append("pinned:");
      sb.append(this.pinned);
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
   * Checks only the three required strings; position cannot be checked here because its int value
   * is always there, so the reader checks its flag instead.
   */
  public void validate() throws TProtocolException {
    // check for required fields
    if (!isSetId()) {
      throw new TProtocolException("Required field 'id' was not present! Struct: " + toString());
    }

    if (!isSetImageUri()) {
      throw new TProtocolException("Required field 'imageUri' was not present! Struct: " + toString());
    }

    if (!isSetFriendlyName()) {
      throw new TProtocolException("Required field 'friendlyName' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the struct through the Thrift binary protocol. A TException,
   * including a validate failure for a missing required string, surfaces as an IOException that
   * wraps it.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException {
    try {
      // unset the isset bitfield since we're going to re-initialize it via the read
      __isset_bitfield = 0;
      // The read fills fields from the stream and sets their flags again; the flags cleared above
      // must start at 0, or flags left over from field initialisation could survive.
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * The private constructor means instances come only from the class's static registration block.
   */
  public static class LApplicationStandardSchemeFactory implements SchemeFactory {
    private LApplicationStandardSchemeFactory() {
    }

    @Override
    public LApplicationStandardScheme getScheme() {
      return new LApplicationStandardScheme();
    }
  }

  public static class LApplicationStandardScheme extends StandardScheme<LApplication> {

    private LApplicationStandardScheme() {
    }

    /**
     * Reads field headers until the stop marker. Each known id is stored only when its wire type
     * matches the expected code, and otherwise the payload is skipped. Unknown ids are skipped
     * too, so data carrying extra fields still parses.
     */
    public void read(TProtocol iprot, LApplication struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { // STOP
          break;
        }
        switch (schemeField.id) {
          case 1: // POSITION
            // A matching id with the wrong type is consumed and discarded, leaving position unset,
            // so the required check after the loop then throws.
            if (schemeField.type == 8) {
              struct.position = iprot.readI32();
              struct.setPositionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ID
            if (schemeField.type == 11) {
              struct.id = iprot.readString();
              // Setting the flag to true is a no-op for strings; the non-null value just read is
              // what marks id present.
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // IMAGE_URI
            if (schemeField.type == 11) {
              struct.imageUri = iprot.readString();
              struct.setImageUriIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // FRIENDLY_NAME
            if (schemeField.type == 11) {
              struct.friendlyName = iprot.readString();
              struct.setFriendlyNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ASIN
            if (schemeField.type == 11) {
              struct.asin = iprot.readString();
              struct.setAsinIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // LOCKER_STRING
            if (schemeField.type == 11) {
              struct.lockerString = iprot.readString();
              struct.setLockerStringIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // IS_INSTALLED
            if (schemeField.type == 2) {
              struct.isInstalled = iprot.readBool();
              struct.setIsInstalledIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // PINNED
            if (schemeField.type == 2) {
              struct.pinned = iprot.readBool();
              struct.setPinnedIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // LAST_UPDATE_TIME
            if (schemeField.type == 10) {
              struct.lastUpdateTime = iprot.readI64();
              struct.setLastUpdateTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // FIRST_INSTALL_TIME
            if (schemeField.type == 10) {
              struct.firstInstallTime = iprot.readI64();
              struct.setFirstInstallTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // VERSION_CODE
            if (schemeField.type == 8) {
              struct.versionCode = iprot.readI32();
              struct.setVersionCodeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // VERSION_NAME
            if (schemeField.type == 11) {
              struct.versionName = iprot.readString();
              struct.setVersionNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Skipping by type consumes the whole value, including nested structs or containers,
            // so the next readFieldBegin lands on a field header.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetPosition()) {
        throw new TProtocolException("Required field 'position' was not found in serialized data! Struct: " + struct.toString());
      }
      // Runs after the position check, so a struct missing both position and id reports position.
      struct.validate();
    }

    /**
     * validate runs before anything is written, so a struct missing id, imageUri or friendlyName
     * throws TProtocolException and emits no bytes. The closing stop marker is written through
     * writeFieldStop, so any protocol may be used.
     */
    public void write(TProtocol oprot, LApplication struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Position is emitted unconditionally, even when its flag is clear, in which case the stored
      // value, 0 by default, goes out and a reader will then treat it as set.
      oprot.writeFieldBegin(POSITION_FIELD_DESC);
      oprot.writeI32(struct.position);
      oprot.writeFieldEnd();
      if (struct.id != null) {
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeString(struct.id);
        oprot.writeFieldEnd();
      }
      if (struct.imageUri != null) {
        oprot.writeFieldBegin(IMAGE_URI_FIELD_DESC);
        oprot.writeString(struct.imageUri);
        oprot.writeFieldEnd();
      }
      if (struct.friendlyName != null) {
        oprot.writeFieldBegin(FRIENDLY_NAME_FIELD_DESC);
        oprot.writeString(struct.friendlyName);
        oprot.writeFieldEnd();
      }
      // Optional strings are emitted only when non-null; the inner isSet check tests the same
      // condition again.
      if (struct.asin != null) {
        if (struct.isSetAsin()) {
          oprot.writeFieldBegin(ASIN_FIELD_DESC);
          oprot.writeString(struct.asin);
          oprot.writeFieldEnd();
        }
      }
      if (struct.lockerString != null) {
        if (struct.isSetLockerString()) {
          oprot.writeFieldBegin(LOCKER_STRING_FIELD_DESC);
          oprot.writeString(struct.lockerString);
          oprot.writeFieldEnd();
        }
      }
      // Optional primitives are gated by their bit, not by their value, so a set false or 0 is
      // still written.
      if (struct.isSetIsInstalled()) {
        oprot.writeFieldBegin(IS_INSTALLED_FIELD_DESC);
        oprot.writeBool(struct.isInstalled);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPinned()) {
        oprot.writeFieldBegin(PINNED_FIELD_DESC);
        oprot.writeBool(struct.pinned);
        oprot.writeFieldEnd();
      }
      if (struct.isSetLastUpdateTime()) {
        oprot.writeFieldBegin(LAST_UPDATE_TIME_FIELD_DESC);
        oprot.writeI64(struct.lastUpdateTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetFirstInstallTime()) {
        oprot.writeFieldBegin(FIRST_INSTALL_TIME_FIELD_DESC);
        oprot.writeI64(struct.firstInstallTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetVersionCode()) {
        oprot.writeFieldBegin(VERSION_CODE_FIELD_DESC);
        oprot.writeI32(struct.versionCode);
        oprot.writeFieldEnd();
      }
      if (struct.versionName != null) {
        if (struct.isSetVersionName()) {
          oprot.writeFieldBegin(VERSION_NAME_FIELD_DESC);
          oprot.writeString(struct.versionName);
          oprot.writeFieldEnd();
        }
      }
      // field stop marker
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Built and registered like the standard factory, but read and write in this class never request
   * it.
   */
  public static class LApplicationTupleSchemeFactory implements SchemeFactory {
    private LApplicationTupleSchemeFactory() {
    }

    @Override
    public LApplicationTupleScheme getScheme() {
      return new LApplicationTupleScheme();
    }
  }

  // Not usable: both directions always fail.
  public static class LApplicationTupleScheme extends TupleScheme<LApplication> {

    private LApplicationTupleScheme() {
    }

    @Override
    public void write(TProtocol prot, LApplication struct) {
      Objects.requireNonNull(prot);
      throw null;
    }

    @Override
    public void read(TProtocol prot, LApplication struct) {
      Objects.requireNonNull(prot);
      throw null;
    }
  }

}
