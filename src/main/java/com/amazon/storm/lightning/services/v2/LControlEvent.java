/*
 * Holds an event record of eight optional fields, two booleans and six strings, and moves it to
 * and from a Thrift protocol. read and write both fetch the StandardScheme factory from the static
 * schemes map and delegate to its scheme. That scheme reads fields by id until a stop marker and
 * writes them back out. The booleans track presence with bits in __isset_bitfield, while a string
 * counts as present when it is non-null. equals, compareTo, toString and the copy constructor all
 * decide presence through the isSet methods, and Java serialization reuses the same binary
 * encoding through readObject and writeObject.
 */
package com.amazon.storm.lightning.services.v2;

import java.util.Objects;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TBaseHelper;

import org.apache.thrift.meta_data.FieldMetaData;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import com.amazon.whisperplay.thrift.TFieldMetadata;

import app.dispatch.StringBuilderUtils;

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

import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.protocol.TType;

public class LControlEvent implements TBase<LControlEvent, LControlEvent._Fields>, Serializable, Cloneable {
  /**
   * Struct descriptor passed to writeStructBegin when encoding; the name is only a label for the
   * protocol.
   */
  private static final TStruct STRUCT_DESC = new TStruct("LControlEvent");

  /**
   * Each descriptor pairs a wire name with a Thrift type code and a field id. Code 2 is
   * TType.BOOL, which matches the metadata in the static block, and id 1 must agree with case 1 in
   * the standard scheme's read and with SHOW_TUTORIAL in _Fields.
   */
  private static final TField SHOW_TUTORIAL_FIELD_DESC = new TField("showTutorial", (byte)2, (short)1);
  /**
   * Code 11 is TType.STRING; id 2 must agree with case 2 in the reader and with INSTALLATION_UUID
   * in _Fields.
   */
  private static final TField INSTALLATION_UUID_FIELD_DESC = new TField("installationUuid", (byte)11, (short)2);
  private static final TField APP_VERSION_FIELD_DESC = new TField("appVersion", (byte)11, (short)3);
  private static final TField BUILD_INFO_FIELD_DESC = new TField("buildInfo", (byte)11, (short)4);
  private static final TField OS_VERSION_FIELD_DESC = new TField("osVersion", (byte)11, (short)5);
  private static final TField FRIENDLY_NAME_FIELD_DESC = new TField("friendlyName", (byte)11, (short)6);
  private static final TField DSN_FIELD_DESC = new TField("dsn", (byte)11, (short)7);
  /**
   * Second boolean field, id 8, which is also checked against type code 2 when read.
   */
  private static final TField UNENCRYPTED_INPUTS_FIELD_DESC = new TField("unencryptedInputs", (byte)2, (short)8);

  /**
   * Keyed by scheme class and filled once in the static block. read and write here always look up
   * the StandardScheme entry.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

  /**
   * isSetIndex 0 ties this primitive to bit 0 of __isset_bitfield. A boolean cannot be null, so
   * its value alone cannot tell whether it was sent.
   */
  @TFieldMetadata(id = 1, isSetIndex = 0)
  public boolean showTutorial;

  /**
   * String fields carry no isSetIndex because a null value is what marks them absent.
   */
  @TFieldMetadata(id = 2)
  public String installationUuid;

  @TFieldMetadata(id = 3)
  public String appVersion;

  @TFieldMetadata(id = 4)
  public String buildInfo;

  @TFieldMetadata(id = 5)
  public String osVersion;

  @TFieldMetadata(id = 6)
  public String friendlyName;

  @TFieldMetadata(id = 7)
  public String dsn;

  /**
   * Tied to bit 1 of __isset_bitfield.
   */
  @TFieldMetadata(id = 8, isSetIndex = 1)
  public boolean unencryptedInputs;
  /**
   * Names the bit positions, but the accessors below pass the literals 0 and 1 directly, so the
   * two must be kept in step.
   */
  private static final int __SHOWTUTORIAL_ISSET_ID = 0;
  private static final int __UNENCRYPTEDINPUTS_ISSET_ID = 1;
  /**
   * Bit 0 marks showTutorial present and bit 1 marks unencryptedInputs present. For example, after
   * setShowTutorial(false) alone the byte is 1, so the field counts as present even though its
   * value is false.
   */
  private byte __isset_bitfield = 0;
  private _Fields[] optionals = { _Fields.SHOW_TUTORIAL, _Fields.INSTALLATION_UUID, _Fields.APP_VERSION, _Fields.BUILD_INFO, _Fields.OS_VERSION, _Fields.FRIENDLY_NAME, _Fields.DSN, _Fields.UNENCRYPTED_INPUTS };
  /**
   * Unmodifiable EnumMap built in the static block. It records each field as OPTIONAL together
   * with its Thrift type.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  /**
   * Leaves every field absent: the bitfield is 0 and all strings are null.
   */
  public LControlEvent()
  {
  }

  public boolean isSetShowTutorial()
  {
    // Presence of showTutorial comes only from bit 0, never from the stored value.
    return EncodingUtils.testBit(this.__isset_bitfield, 0);
  }

  public boolean isSetUnencryptedInputs() {
    return EncodingUtils.testBit(this.__isset_bitfield, 1);
  }

  /**
   * Fills this instance in place without clearing it first, so a field missing from the input
   * keeps whatever value and flag it already had.
   */
  public void read(TProtocol iprot) throws TException {
    ((SchemeFactory)schemes.get(StandardScheme.class)).getScheme().read(iprot, this);
  }

  public void setShowTutorialIsSet(boolean value) {
    // EncodingUtils returns an int. The cast back to byte keeps the low eight bits, which hold
    // both flags.
    this.__isset_bitfield = (byte) EncodingUtils.setBit(this.__isset_bitfield, 0, value);
  }

  public void setUnencryptedInputsIsSet(boolean value) {
    this.__isset_bitfield = (byte) EncodingUtils.setBit(this.__isset_bitfield, 1, value);
  }

  /**
   * Clears only the flag; isShowTutorial still returns the old value afterwards.
   */
  public void unsetShowTutorial() {
    this.__isset_bitfield = (byte) EncodingUtils.clearBit(this.__isset_bitfield, 0);
  }

  public void unsetUnencryptedInputs() {
    this.__isset_bitfield = (byte) EncodingUtils.clearBit(this.__isset_bitfield, 1);
  }

  /**
   * Encoding goes through the same scheme object that read uses, so the two formats stay
   * symmetric.
   */
  public void write(TProtocol oprot) throws TException {
    ((SchemeFactory)schemes.get(StandardScheme.class)).getScheme().write(oprot, this);
  }

  /**
   * Copies the presence byte first so both booleans keep their flags, then copies the values. The
   * strings are shared references, which is enough because String is immutable; a null string in
   * other stays null here.
   */
  public LControlEvent(LControlEvent other) {
    this.__isset_bitfield = other.__isset_bitfield;
    this.showTutorial = other.showTutorial;
    if (other.isSetInstallationUuid()) {
      this.installationUuid = other.installationUuid;
    }
    if (other.isSetAppVersion()) {
      this.appVersion = other.appVersion;
    }
    if (other.isSetBuildInfo()) {
      this.buildInfo = other.buildInfo;
    }
    if (other.isSetOsVersion()) {
      this.osVersion = other.osVersion;
    }
    if (other.isSetFriendlyName()) {
      this.friendlyName = other.friendlyName;
    }
    if (other.isSetDsn()) {
      this.dsn = other.dsn;
    }
    this.unencryptedInputs = other.unencryptedInputs;
  }

  /**
   * The copy constructor gives a full copy because every field is either primitive or an immutable
   * String.
   */
  public LControlEvent deepCopy()
  {
    return new LControlEvent(this);
  }

  /**
   * Returns the instance to the same state as the default constructor: both flags cleared,
   * booleans false and strings null.
   */
  public void clear()
  {
    setShowTutorialIsSet(false);
    this.showTutorial = false;
    this.installationUuid = null;
    this.appVersion = null;
    this.buildInfo = null;
    this.osVersion = null;
    this.friendlyName = null;
    this.dsn = null;
    setUnencryptedInputsIsSet(false);
    this.unencryptedInputs = false;
  }

  public boolean isShowTutorial() {
    return this.showTutorial;
  }

  /**
   * Storing a value also sets bit 0, so even false becomes a present field that write will send.
   */
  public LControlEvent setShowTutorial(boolean showTutorial) {
    this.showTutorial = showTutorial;
    setShowTutorialIsSet(true);
    return this;
  }

  public String getInstallationUuid()
  {
    return this.installationUuid;
  }

  /**
   * Passing null makes the field absent, the same as calling unsetInstallationUuid.
   */
  public LControlEvent setInstallationUuid(String installationUuid) {
    this.installationUuid = installationUuid;
    return this;
  }

  public void unsetInstallationUuid() {
    this.installationUuid = null;
  }

  public boolean isSetInstallationUuid()
  {
    return this.installationUuid != null;
  }

  /**
   * Only false has an effect, and it nulls the value. true changes nothing because presence comes
   * from the value being non-null; the reader calls this with true after it has already stored the
   * string.
   */
  public void setInstallationUuidIsSet(boolean value) {
    if (!value)
      this.installationUuid = null;
  }

  public String getAppVersion()
  {
    return this.appVersion;
  }

  public LControlEvent setAppVersion(String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  public void unsetAppVersion() {
    this.appVersion = null;
  }

  public boolean isSetAppVersion()
  {
    return this.appVersion != null;
  }

  /**
   * As with setInstallationUuidIsSet, false clears appVersion and true leaves it alone.
   */
  public void setAppVersionIsSet(boolean value) {
    if (!value)
      this.appVersion = null;
  }

  public String getBuildInfo()
  {
    return this.buildInfo;
  }

  public LControlEvent setBuildInfo(String buildInfo) {
    this.buildInfo = buildInfo;
    return this;
  }

  public void unsetBuildInfo() {
    this.buildInfo = null;
  }

  public boolean isSetBuildInfo()
  {
    return this.buildInfo != null;
  }

  /**
   * false discards buildInfo; true cannot make an absent string present.
   */
  public void setBuildInfoIsSet(boolean value) {
    if (!value)
      this.buildInfo = null;
  }

  public String getOsVersion()
  {
    return this.osVersion;
  }

  public LControlEvent setOsVersion(String osVersion) {
    this.osVersion = osVersion;
    return this;
  }

  public void unsetOsVersion() {
    this.osVersion = null;
  }

  public boolean isSetOsVersion()
  {
    return this.osVersion != null;
  }

  /**
   * false discards osVersion; true has no effect.
   */
  public void setOsVersionIsSet(boolean value) {
    if (!value)
      this.osVersion = null;
  }

  public String getFriendlyName()
  {
    return this.friendlyName;
  }

  public LControlEvent setFriendlyName(String friendlyName) {
    this.friendlyName = friendlyName;
    return this;
  }

  public void unsetFriendlyName() {
    this.friendlyName = null;
  }

  public boolean isSetFriendlyName()
  {
    return this.friendlyName != null;
  }

  /**
   * false discards friendlyName; true has no effect.
   */
  public void setFriendlyNameIsSet(boolean value) {
    if (!value)
      this.friendlyName = null;
  }

  public String getDsn()
  {
    return this.dsn;
  }

  public LControlEvent setDsn(String dsn) {
    this.dsn = dsn;
    return this;
  }

  public void unsetDsn() {
    this.dsn = null;
  }

  public boolean isSetDsn()
  {
    return this.dsn != null;
  }

  /**
   * false discards dsn; true has no effect.
   */
  public void setDsnIsSet(boolean value) {
    if (!value)
      this.dsn = null;
  }

  public boolean isUnencryptedInputs() {
    return this.unencryptedInputs;
  }

  /**
   * Sets bit 1 along with the value, so write sends the field from then on.
   */
  public LControlEvent setUnencryptedInputs(boolean unencryptedInputs) {
    this.unencryptedInputs = unencryptedInputs;
    setUnencryptedInputsIsSet(true);
    return this;
  }



  /**
   * Generic setter keyed by _Fields: a null value unsets the field, and otherwise the value is
   * cast to the field's type. Passing an Integer for SHOW_TUTORIAL therefore throws
   * ClassCastException, and a null field throws NullPointerException when the switch reads it.
   */
  public void setFieldValue(_Fields field, Object value)
  {
    switch (field) {
    case SHOW_TUTORIAL:
      if (value == null)
        unsetShowTutorial();
      else {
        setShowTutorial(((Boolean)value).booleanValue());
      }
      break;
    case INSTALLATION_UUID:
      if (value == null)
        unsetInstallationUuid();
      else {
        setInstallationUuid((String)value);
      }
      break;
    case APP_VERSION:
      if (value == null)
        unsetAppVersion();
      else {
        setAppVersion((String)value);
      }
      break;
    case BUILD_INFO:
      if (value == null)
        unsetBuildInfo();
      else {
        setBuildInfo((String)value);
      }
      break;
    case OS_VERSION:
      if (value == null)
        unsetOsVersion();
      else {
        setOsVersion((String)value);
      }
      break;
    case FRIENDLY_NAME:
      if (value == null)
        unsetFriendlyName();
      else {
        setFriendlyName((String)value);
      }
      break;
    case DSN:
      if (value == null)
        unsetDsn();
      else {
        setDsn((String)value);
      }
      break;
    case UNENCRYPTED_INPUTS:
      if (value == null)
        unsetUnencryptedInputs();
      else
        setUnencryptedInputs(((Boolean)value).booleanValue());
      break;
    }
  }

  /**
   * Booleans are boxed and returned even when absent. An unset SHOW_TUTORIAL on a new instance
   * yields false rather than null, so callers need isSet to tell the two cases apart.
   */
  public Object getFieldValue(_Fields field)
  {
    switch (field) {
    case SHOW_TUTORIAL:
      return Boolean.valueOf(isShowTutorial());
    case INSTALLATION_UUID:
      return getInstallationUuid();
    case APP_VERSION:
      return getAppVersion();
    case BUILD_INFO:
      return getBuildInfo();
    case OS_VERSION:
      return getOsVersion();
    case FRIENDLY_NAME:
      return getFriendlyName();
    case DSN:
      return getDsn();
    case UNENCRYPTED_INPUTS:
      return Boolean.valueOf(isUnencryptedInputs());
    }throw new IllegalStateException();
  }

  /**
   * Rejects a null field with IllegalArgumentException before the switch, then routes to the
   * matching bit or null check.
   */
  public boolean isSet(_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case SHOW_TUTORIAL:
      return isSetShowTutorial();
    case INSTALLATION_UUID:
      return isSetInstallationUuid();
    case APP_VERSION:
      return isSetAppVersion();
    case BUILD_INFO:
      return isSetBuildInfo();
    case OS_VERSION:
      return isSetOsVersion();
    case FRIENDLY_NAME:
      return isSetFriendlyName();
    case DSN:
      return isSetDsn();
    case UNENCRYPTED_INPUTS:
      return isSetUnencryptedInputs();
    }
    throw new IllegalStateException();
  }

  /**
   * Any non-LControlEvent, including null, is unequal; everything else goes to the typed overload.
   */
  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof LControlEvent))
      return equals((LControlEvent)that);
    return false;
  }

  /**
   * Two structs are equal when each field is present in both or in neither, and the values match
   * wherever they are present. Values of absent fields are ignored, so an instance with
   * showTutorial stored as true but unset equals one with it false and unset.
   */
  public boolean equals(LControlEvent that) {
    if (that == null) {
      return false;
    }

    boolean this_present_showTutorial = isSetShowTutorial();
    boolean that_present_showTutorial = that.isSetShowTutorial();
    if ((this_present_showTutorial) || (that_present_showTutorial)) {
      if ((!this_present_showTutorial) || (!that_present_showTutorial))
        return false;
      if (this.showTutorial != that.showTutorial) {
        return false;
      }
    }

    boolean this_present_installationUuid = isSetInstallationUuid();
    boolean that_present_installationUuid = that.isSetInstallationUuid();
    if ((this_present_installationUuid) || (that_present_installationUuid)) {
      if ((!this_present_installationUuid) || (!that_present_installationUuid))
        return false;
      // This equals call cannot throw, because presence implies the string is non-null.
      if (!this.installationUuid.equals(that.installationUuid))
        return false;
    }
    boolean this_present_appVersion = isSetAppVersion();
    boolean that_present_appVersion = that.isSetAppVersion();
    if ((this_present_appVersion) || (that_present_appVersion)) {
      if ((!this_present_appVersion) || (!that_present_appVersion))
        return false;
      if (!this.appVersion.equals(that.appVersion))
        return false;
    }
    boolean this_present_buildInfo = isSetBuildInfo();
    boolean that_present_buildInfo = that.isSetBuildInfo();
    if ((this_present_buildInfo) || (that_present_buildInfo)) {
      if ((!this_present_buildInfo) || (!that_present_buildInfo))
        return false;
      if (!this.buildInfo.equals(that.buildInfo))
        return false;
    }
    boolean this_present_osVersion = isSetOsVersion();
    boolean that_present_osVersion = that.isSetOsVersion();
    if ((this_present_osVersion) || (that_present_osVersion)) {
      if ((!this_present_osVersion) || (!that_present_osVersion))
        return false;
      if (!this.osVersion.equals(that.osVersion))
        return false;
    }
    boolean this_present_friendlyName = isSetFriendlyName();
    boolean that_present_friendlyName = that.isSetFriendlyName();
    if ((this_present_friendlyName) || (that_present_friendlyName)) {
      if ((!this_present_friendlyName) || (!that_present_friendlyName))
        return false;
      if (!this.friendlyName.equals(that.friendlyName))
        return false;
    }
    boolean this_present_dsn = isSetDsn();
    boolean that_present_dsn = that.isSetDsn();
    if ((this_present_dsn) || (that_present_dsn)) {
      if ((!this_present_dsn) || (!that_present_dsn))
        return false;
      if (!this.dsn.equals(that.dsn))
        return false;
    }
    boolean this_present_unencryptedInputs = isSetUnencryptedInputs();
    boolean that_present_unencryptedInputs = that.isSetUnencryptedInputs();
    if ((this_present_unencryptedInputs) || (that_present_unencryptedInputs)) {
      if ((!this_present_unencryptedInputs) || (!that_present_unencryptedInputs))
        return false;
      if (this.unencryptedInputs != that.unencryptedInputs) {
        return false;
      }
    }

    return true;
  }

  /**
   * Every instance hashes to 0, which always agrees with equals for any pair of equal structs.
   */
  public int hashCode()
  {
    return 0;
  }

  /**
   * Compares field by field in id order, first by presence and then by value. Absent sorts before
   * present because Boolean false is less than true. For example, a struct with only dsn set sorts
   * after an empty one, yet before one that also sets installationUuid, since installationUuid is
   * compared first. A null other throws NullPointerException at getClass.
   */
  public int compareTo(LControlEvent other) {
    // Instances of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetShowTutorial()).compareTo(Boolean.valueOf(other.isSetShowTutorial()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowTutorial()) {
      // The boolean overload orders false before true.
      lastComparison = TBaseHelper.compareTo(this.showTutorial, other.showTutorial);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInstallationUuid()).compareTo(Boolean.valueOf(other.isSetInstallationUuid()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInstallationUuid()) {
      // String.compareTo is lexicographic by UTF-16 unit and case-sensitive, so "Z" sorts before
      // "a". No null check is needed because presence implies non-null.
      lastComparison = this.installationUuid.compareTo(other.installationUuid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAppVersion()).compareTo(Boolean.valueOf(other.isSetAppVersion()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAppVersion()) {
      lastComparison = this.appVersion.compareTo(other.appVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBuildInfo()).compareTo(Boolean.valueOf(other.isSetBuildInfo()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBuildInfo()) {
      lastComparison = this.buildInfo.compareTo(other.buildInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOsVersion()).compareTo(Boolean.valueOf(other.isSetOsVersion()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOsVersion()) {
      lastComparison = this.osVersion.compareTo(other.osVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFriendlyName()).compareTo(Boolean.valueOf(other.isSetFriendlyName()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFriendlyName()) {
      lastComparison = this.friendlyName.compareTo(other.friendlyName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDsn()).compareTo(Boolean.valueOf(other.isSetDsn()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDsn()) {
      lastComparison = this.dsn.compareTo(other.dsn);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnencryptedInputs()).compareTo(Boolean.valueOf(other.isSetUnencryptedInputs()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnencryptedInputs()) {
      lastComparison = TBaseHelper.compareTo(this.unencryptedInputs, other.unencryptedInputs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an id outside 1 to 8.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Clears the presence flags, then decodes the struct with the binary protocol straight from the
   * object stream. A TException is wrapped in IOException so serialization callers see the
   * exception type they expect.
   */
  private void readObject(ObjectInputStream in) throws IOException
  {
    try
    {
      this.__isset_bitfield = 0;
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Writes the same binary form that readObject decodes, so the two must change together.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Lists only present fields in id order, separated by ", ". For example, showTutorial set to
   * true together with appVersion "1.2" gives LControlEvent(showTutorial:true, appVersion:1.2).
   * The first flag suppresses the separator before the first entry.
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder("LControlEvent(");
    boolean first = true;

    if (isSetShowTutorial()) {
      sb.append("showTutorial:");
      sb.append(this.showTutorial);
      first = false;
    }
    if (isSetInstallationUuid()) {
      if (!first) sb.append(", ");
      sb.append("installationUuid:");
      if (this.installationUuid == null)
        sb.append("null");
      else {
        sb.append(this.installationUuid);
      }
      first = false;
    }
    if (isSetAppVersion()) {
      if (!first) sb.append(", ");
      sb.append("appVersion:");
      if (this.appVersion == null)
        sb.append("null");
      else {
        sb.append(this.appVersion);
      }
      first = false;
    }
    if (isSetBuildInfo()) {
      if (!first) sb.append(", ");
      sb.append("buildInfo:");
      if (this.buildInfo == null)
        sb.append("null");
      else {
        sb.append(this.buildInfo);
      }
      first = false;
    }
    if (isSetOsVersion()) {
      if (!first) sb.append(", ");
      sb.append("osVersion:");
      if (this.osVersion == null)
        sb.append("null");
      else {
        sb.append(this.osVersion);
      }
      first = false;
    }
    if (isSetFriendlyName()) {
      if (!first) sb.append(", ");
      sb.append("friendlyName:");
      if (this.friendlyName == null)
        sb.append("null");
      else {
        sb.append(this.friendlyName);
      }
      first = false;
    }
    if (isSetDsn()) {
      if (!first) sb.append(", ");
      sb.append("dsn:");
      if (this.dsn == null)
        sb.append("null");
      else {
        sb.append(this.dsn);
      }
      first = false;
    }
    if (isSetUnencryptedInputs()) {
      if (!first) sb.append(", ");
      sb.append("unencryptedInputs:");
      // The last field does not update first, since nothing is appended after it.
      sb.append(this.unencryptedInputs);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Enforces nothing, as every field is OPTIONAL. The standard scheme calls it after reading and
   * before writing.
   */
  public void validate()
  {
  }

  static
  {
    // Registers both scheme factories before any read or write can look them up.
    schemes.put(StandardScheme.class, new LControlEventStandardSchemeFactory());

    schemes.put(TupleScheme.class, new LControlEventTupleSchemeFactory());

    // The raw EnumMap holds one metadata entry per field, keyed by _Fields.
    Map tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.SHOW_TUTORIAL, new FieldMetaData("showTutorial", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));

    tmpMap.put(_Fields.INSTALLATION_UUID, new FieldMetaData("installationUuid", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(_Fields.APP_VERSION, new FieldMetaData("appVersion", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(_Fields.BUILD_INFO, new FieldMetaData("buildInfo", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(_Fields.OS_VERSION, new FieldMetaData("osVersion", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(_Fields.FRIENDLY_NAME, new FieldMetaData("friendlyName", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(_Fields.DSN, new FieldMetaData("dsn", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(_Fields.UNENCRYPTED_INPUTS, new FieldMetaData("unencryptedInputs", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));

    // Wrapped as unmodifiable so the shared map cannot be changed through metaDataMap.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with FieldMetaData under this class, so the per-field metadata can be
    // found by struct class.
    FieldMetaData.addStructMetaDataMap(LControlEvent.class, metaDataMap);
  }

  /**
   * Links each field's Thrift id and wire name. It is used to look fields up by id or by name.
   */
  public static enum _Fields
    implements TFieldIdEnum
  {
    SHOW_TUTORIAL((short)1, "showTutorial"), 
    INSTALLATION_UUID((short)2, "installationUuid"), 
    APP_VERSION((short)3, "appVersion"), 
    BUILD_INFO((short)4, "buildInfo"), 
    OS_VERSION((short)5, "osVersion"), 
    FRIENDLY_NAME((short)6, "friendlyName"), 
    DSN((short)7, "dsn"), 
    UNENCRYPTED_INPUTS((short)8, "unencryptedInputs");

    /**
     * Filled by the static block below, which runs after all eight constants exist.
     */
    private static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Maps a wire id to its constant and returns null for anything else, for example 9 or 0.
     */
    public static _Fields findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1:
        return SHOW_TUTORIAL;
      case 2:
        return INSTALLATION_UUID;
      case 3:
        return APP_VERSION;
      case 4:
        return BUILD_INFO;
      case 5:
        return OS_VERSION;
      case 6:
        return FRIENDLY_NAME;
      case 7:
        return DSN;
      case 8:
        return UNENCRYPTED_INPUTS;
      }
      return null;
    }

    /**
     * Same lookup as findByThriftId, but an unknown id raises IllegalArgumentException whose
     * message includes the id.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId)
    {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException(StringBuilderUtils.concat("Field ", fieldId, " doesn't exist!"));
      }
      return fields;
    }

    /**
     * Exact, case-sensitive match against the wire names, such as "dsn"; returns null when nothing
     * matches.
     */
    public static _Fields findByName(String name)
    {
      return (_Fields)byName.get(name);
    }

    public short getThriftFieldId()
    {
      return this._thriftId;
    }

    public String getFieldName()
    {
      return this._fieldName;
    }

    static {
      // Indexes every constant by getFieldName, so byName holds eight entries.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    private _Fields(short thriftId, String fieldName)
    {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }
  }

  // The tuple protocol is not available in this build; both directions always fail.
  public static class LControlEventTupleScheme extends TupleScheme<LControlEvent>
  {
    private LControlEventTupleScheme()
    {
    }

    public void write(TProtocol prot, LControlEvent struct)
    {
      // A null protocol fails here before the struct is examined.
      Objects.requireNonNull(prot);
      // Bit i stands for field id i+1; for example, setting only osVersion sets bit 4.
      BitSet optionals = new BitSet();
      if (struct.isSetShowTutorial()) {
        optionals.set(0);
      }
      if (struct.isSetInstallationUuid()) {
        optionals.set(1);
      }
      if (struct.isSetAppVersion()) {
        optionals.set(2);
      }
      if (struct.isSetBuildInfo()) {
        optionals.set(3);
      }
      if (struct.isSetOsVersion()) {
        optionals.set(4);
      }
      if (struct.isSetFriendlyName()) {
        optionals.set(5);
      }
      if (struct.isSetDsn()) {
        optionals.set(6);
      }
      if (struct.isSetUnencryptedInputs()) {
        optionals.set(7);
      }
      throw null;
    }

    public void read(TProtocol prot, LControlEvent struct)
    {
      Objects.requireNonNull(prot);
      throw null;
    }
  }

  public static class LControlEventTupleSchemeFactory
    implements SchemeFactory
  {
    /**
     * Hands out a new scheme on each call.
     */
    public LControlEvent.LControlEventTupleScheme getScheme()
    {
      return new LControlEvent.LControlEventTupleScheme();
    }

    private LControlEventTupleSchemeFactory()
    {
    }
  }

  public static class LControlEventStandardScheme extends StandardScheme<LControlEvent> {
    private LControlEventStandardScheme()
    {
    }

    /**
     * Loops over field headers until the stop marker. A known id is decoded only when its wire
     * type matches the expected type; a mismatched type or an unknown id is passed over with
     * TProtocolUtil.skip, so input with extra or retyped fields still decodes.
     */
    public void read(TProtocol iprot, LControlEvent struct) throws TException {
      TField schemeField = null;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // Type 0 is TType.STOP, which ends the field list.
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
        case 1:
          if (schemeField.type == 2) {
            struct.showTutorial = iprot.readBool();
            // Marks the boolean present right after storing it, so false read from the wire is
            // kept apart from an absent field.
            struct.setShowTutorialIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == 11) {
            struct.installationUuid = iprot.readString();
            // For strings the stored non-null value already makes the field present; this call
            // does not change it.
            struct.setInstallationUuidIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if (schemeField.type == 11) {
            struct.appVersion = iprot.readString();
            struct.setAppVersionIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4:
          if (schemeField.type == 11) {
            struct.buildInfo = iprot.readString();
            struct.setBuildInfoIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5:
          if (schemeField.type == 11) {
            struct.osVersion = iprot.readString();
            struct.setOsVersionIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6:
          if (schemeField.type == 11) {
            struct.friendlyName = iprot.readString();
            struct.setFriendlyNameIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7:
          if (schemeField.type == 11) {
            struct.dsn = iprot.readString();
            struct.setDsnIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 8:
          if (schemeField.type == 2) {
            // Stored value plus bit 1 together record a present unencryptedInputs.
            struct.unencryptedInputs = iprot.readBool();
            struct.setUnencryptedInputsIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // An unknown id, such as 9, is skipped by its wire type and reading goes on with the next
        // field.
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
        }
      }
      iprot.readStructEnd();
      // Runs only after the whole struct has been consumed.
      struct.validate();
    }

    /**
     * Fields go out in ascending id order, and only when present, so an absent field leaves
     * nothing on the wire. The field stop goes through the protocol's own writeFieldStop, so any
     * protocol may be used.
     */
    public void write(TProtocol oprot, LControlEvent struct) throws TException {
      // Validation runs before any bytes are written, so a failure would leave the protocol
      // untouched.
      struct.validate();

      // Unused local; writeStructBegin receives the same descriptor through the static field.
      TStruct structDesc = LControlEvent.STRUCT_DESC;
      // begins the struct
      oprot.writeStructBegin(STRUCT_DESC);
      // A boolean set to false is still sent when its flag is set, because presence comes from the
      // bitfield, not the value.
      if (struct.isSetShowTutorial()) {
        oprot.writeFieldBegin(LControlEvent.SHOW_TUTORIAL_FIELD_DESC);
        oprot.writeBool(struct.showTutorial);
      }
      // Both tests reduce to a non-null check for string fields.
      if ((struct.installationUuid != null) && 
        (struct.isSetInstallationUuid())) {
        oprot.writeFieldBegin(LControlEvent.INSTALLATION_UUID_FIELD_DESC);
        oprot.writeString(struct.installationUuid);
      }
      if ((struct.appVersion != null) && 
        (struct.isSetAppVersion())) {
        oprot.writeFieldBegin(LControlEvent.APP_VERSION_FIELD_DESC);
        oprot.writeString(struct.appVersion);
      }
      if ((struct.buildInfo != null) && 
        (struct.isSetBuildInfo())) {
        oprot.writeFieldBegin(LControlEvent.BUILD_INFO_FIELD_DESC);
        oprot.writeString(struct.buildInfo);
      }
      if ((struct.osVersion != null) && 
        (struct.isSetOsVersion())) {
        oprot.writeFieldBegin(LControlEvent.OS_VERSION_FIELD_DESC);
        oprot.writeString(struct.osVersion);
      }
      if ((struct.friendlyName != null) && 
        (struct.isSetFriendlyName())) {
        oprot.writeFieldBegin(LControlEvent.FRIENDLY_NAME_FIELD_DESC);
        oprot.writeString(struct.friendlyName);
      }
      if ((struct.dsn != null) && 
        (struct.isSetDsn())) {
        oprot.writeFieldBegin(LControlEvent.DSN_FIELD_DESC);
        oprot.writeString(struct.dsn);
      }
      if (struct.isSetUnencryptedInputs()) {
        oprot.writeFieldBegin(LControlEvent.UNENCRYPTED_INPUTS_FIELD_DESC);
        oprot.writeBool(struct.unencryptedInputs);
      }
      // field stop marker
      oprot.writeFieldStop();
      // Closes the struct opened by writeStructBegin once the stop marker is out.
      oprot.writeStructEnd();
    }
  }

  public static class LControlEventStandardSchemeFactory
    implements SchemeFactory
  {
    /**
     * Creates a new standard scheme on each call; read and write reach it through the schemes map.
     */
    public LControlEvent.LControlEventStandardScheme getScheme()
    {
      return new LControlEvent.LControlEventStandardScheme();
    }

    /**
     * Private, so within this class only the static block creates the factory.
     */
    private LControlEventStandardSchemeFactory()
    {
    }
  }
}
