/*
 * Holds a version string and a list of RecordedProgram entries as two optional fields with Thrift
 * ids 1 and 2, where null means the field is absent. Constructors and deepCopy build instances,
 * and the add, set and unset methods change fields in place. equals, hashCode, compareTo and
 * toString each check a field's presence before its value.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.HashUtils;

public class RecordedProgramList
{
  @TFieldMetadata(id=1)
  public String version;
  /**
   * Null and an empty list differ: only null counts as unset, and toString prints the two
   * differently.
   */
  @TFieldMetadata(id=2)
  public List<RecordedProgram> recordedPrograms;
  
  public RecordedProgramList() {}
  
  /**
   * Keeps the caller's references without copying, so later changes to that list show through
   * here.
   */
  public RecordedProgramList(String version, List<RecordedProgram> recordedPrograms)
  {
    this();
    this.version = version;
    this.recordedPrograms = recordedPrograms;
  }
  
  /**
   * Backs deepCopy: the immutable version string is shared, while the list is rebuilt as a new
   * ArrayList holding a new RecordedProgram copy of each entry. A null source list stays null
   * rather than becoming empty.
   */
  public RecordedProgramList(RecordedProgramList other)
  {
    if (other.version != null) {
      this.version = other.version;
    }
    if (other.recordedPrograms != null)
    {
      ArrayList<RecordedProgram> copiedPrograms = new ArrayList<RecordedProgram>();
      Iterator<RecordedProgram> programIterator = other.recordedPrograms.iterator();
      while (programIterator.hasNext())
      {
        RecordedProgram program = programIterator.next();
        copiedPrograms.add(new RecordedProgram(program));
      }
      this.recordedPrograms = copiedPrograms;
    }
  }
  
  /**
   * Creates the list on first use so adding to an unset list works; a list supplied through the
   * constructor or setter gets the entry added in place.
   */
  public void addToRecordedPrograms(RecordedProgram program)
  {
    if (this.recordedPrograms == null) {
      this.recordedPrograms = new ArrayList<RecordedProgram>();
    }
    this.recordedPrograms.add(program);
  }
  
  public void clear()
  {
    this.version = null;
    this.recordedPrograms = null;
  }
  
  /**
   * Orders by version presence, then version, then list presence, then list contents, returning at
   * the first difference. Presence compares false below true, so a null version sorts ahead of any
   * set version. other must not be null, because its class is read first; an object of another
   * class is ordered by HashUtils.compareClassName.
   */
  public int compareTo(Object other)
  {
    if (!getClass().equals(other.getClass())) {
      return HashUtils.compareClassName(other, getClass().getName());
    }
    RecordedProgramList typedOther = (RecordedProgramList)other;
    int lastComparison = TBaseHelper.compareTo(this.version != null, typedOther.version != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.version != null)
    {
      lastComparison = TBaseHelper.compareTo(this.version, typedOther.version);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.recordedPrograms != null, typedOther.recordedPrograms != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.recordedPrograms != null)
    {
      lastComparison = TBaseHelper.compareTo(this.recordedPrograms, typedOther.recordedPrograms);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
  
  public RecordedProgramList deepCopy()
  {
    return new RecordedProgramList(this);
  }
  
  /**
   * Two unset fields match, and a field set on one side only makes the objects unequal. Fields set
   * on both sides are compared by value, with the list compared element by element through
   * List.equals. For example, versions null and "2" differ, while two empty lists are equal.
   */
  public boolean equals(RecordedProgramList that)
  {
    if (that == null) {
      return false;
    }
    boolean thisPresent = isSetVersion();
    boolean thatPresent = that.isSetVersion();
    if ((thisPresent) || (thatPresent))
    {
      if ((!thisPresent) || (!thatPresent)) {
        return false;
      }
      if (!this.version.equals(that.version)) {
        return false;
      }
    }
    thisPresent = isSetRecordedPrograms();
    thatPresent = that.isSetRecordedPrograms();
    if ((thisPresent) || (thatPresent))
    {
      if ((!thisPresent) || (!thatPresent)) {
        return false;
      }
      if (!this.recordedPrograms.equals(that.recordedPrograms)) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public boolean equals(Object that)
  {
    if (that == null) {
      return false;
    }
    if (that instanceof RecordedProgramList) {
      return equals((RecordedProgramList)that);
    }
    return false;
  }
  
  public List<RecordedProgram> getRecordedPrograms()
  {
    return this.recordedPrograms;
  }
  
  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check
   * before looping; getRecordedProgramsSize reports 0 for the same case.
   */
  public Iterator<RecordedProgram> getRecordedProgramsIterator()
  {
    if (this.recordedPrograms == null) {
      return null;
    }
    return this.recordedPrograms.iterator();
  }
  
  public int getRecordedProgramsSize()
  {
    if (this.recordedPrograms == null) {
      return 0;
    }
    return this.recordedPrograms.size();
  }
  
  public String getVersion()
  {
    return this.version;
  }
  
  /**
   * Feeds each field's presence flag before its value, in the same field order that equals uses.
   */
  @Override
  public int hashCode()
  {
    HashCodeBuilder builder = new HashCodeBuilder();
    boolean presentVersion = this.version != null;
    builder.append(presentVersion);
    if (presentVersion) {
      builder.append(this.version);
    }
    boolean presentRecordedPrograms = this.recordedPrograms != null;
    builder.append(presentRecordedPrograms);
    if (presentRecordedPrograms) {
      builder.append(this.recordedPrograms);
    }
    return builder.toHashCode();
  }
  
  public boolean isSetRecordedPrograms()
  {
    return this.recordedPrograms != null;
  }
  
  public boolean isSetVersion()
  {
    return this.version != null;
  }
  
  public void setRecordedPrograms(List<RecordedProgram> recordedPrograms)
  {
    this.recordedPrograms = recordedPrograms;
  }
  
  /**
   * Passing true changes nothing; the list only becomes set when a non-null list is assigned.
   */
  public void setRecordedProgramsIsSet(boolean value)
  {
    if (!value) {
      this.recordedPrograms = null;
    }
  }
  
  public void setVersion(String version)
  {
    this.version = version;
  }
  
  public void setVersionIsSet(boolean value)
  {
    if (!value) {
      this.version = null;
    }
  }
  
  @Override
  public String toString()
  {
    StringBuffer buffer = new StringBuffer("RecordedProgramList(");
    buffer.append("version:");
    if (this.version == null) {
      buffer.append("null");
    } else {
      buffer.append(this.version);
    }
    buffer.append(", ");
    buffer.append("recordedPrograms:");
    if (this.recordedPrograms == null) {
      buffer.append("null");
    } else {
      buffer.append(this.recordedPrograms);
    }
    buffer.append(")");
    return buffer.toString();
  }
  
  public void unsetRecordedPrograms()
  {
    this.recordedPrograms = null;
  }
  
  public void unsetVersion()
  {
    this.version = null;
  }
  
  public void validate() {}
}
