/*
 * Wraps a RecordedProgramList with an int result code. resultCode is a primitive, so its presence
 * is tracked in a one-slot boolean array; the setters, unset and clear keep that array in step
 * with the value, and the copy constructor and compareTo read it. The list field uses null for
 * absent, and comparisons of the nested list are delegated to RecordedProgramList.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import util.HashUtils;

public class RecordedProgramListResult
{
  /**
   * Index of resultCode's flag in __isset_vector, matching isSetIndex=0 on the field; the methods
   * index slot 0 directly.
   */
  private static final int __RESULTCODE_ISSET_ID = 0;
  /**
   * Slot 0 becomes true once resultCode is assigned through the two-argument constructor or
   * setResultCode.
   */
  private boolean[] __isset_vector = new boolean[1];
  @TFieldMetadata(id=2)
  public RecordedProgramList recordedProgramList;
  @TFieldMetadata(id=1, isSetIndex=0)
  public int resultCode;
  
  public RecordedProgramListResult() {}
  
  public RecordedProgramListResult(int resultCode, RecordedProgramList recordedProgramList)
  {
    this();
    this.resultCode = resultCode;
    this.__isset_vector[0] = true;
    this.recordedProgramList = recordedProgramList;
  }
  
  public RecordedProgramListResult(RecordedProgramListResult other)
  {
    // Copies the flag, so a copy of a result whose code was never set still reports it unset even
    // though both hold 0.
    System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
    this.resultCode = other.resultCode;
    if (other.recordedProgramList != null) {
      // Deep-copies through the RecordedProgramList copy constructor, so the copy's program list
      // and entries are new objects.
      this.recordedProgramList = new RecordedProgramList(other.recordedProgramList);
    }
  }
  
  /**
   * Resets both the flag and the value, giving the same state as the no-argument constructor.
   */
  public void clear()
  {
    setResultCodeIsSet(false);
    this.resultCode = 0;
    this.recordedProgramList = null;
  }
  
  /**
   * Orders by flag, then code, then list presence, then the nested list's own compareTo. For
   * example, code 1 sorts before code 2, and a result whose code was never set sorts before any
   * with a set code, since false compares below true. other must not be null.
   */
  public int compareTo(Object other)
  {
    if (!getClass().equals(other.getClass())) {
      return HashUtils.compareClassName(other, getClass().getName());
    }
    RecordedProgramListResult typedOther = (RecordedProgramListResult)other;
    int lastComparison = TBaseHelper.compareTo(this.__isset_vector[0], typedOther.__isset_vector[0]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.__isset_vector[0])
    {
      lastComparison = TBaseHelper.compareTo(this.resultCode, typedOther.resultCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.recordedProgramList != null, typedOther.recordedProgramList != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.recordedProgramList != null)
    {
      lastComparison = this.recordedProgramList.compareTo(typedOther.recordedProgramList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
  
  public RecordedProgramListResult deepCopy()
  {
    return new RecordedProgramListResult(this);
  }
  
  /**
   * Compares resultCode by value, then the list by presence and RecordedProgramList.equals; two
   * null lists count as equal.
   */
  public boolean equals(RecordedProgramListResult that)
  {
    if (that == null) {
      return false;
    }
    if (this.resultCode != that.resultCode) {
      return false;
    }
    boolean thisPresent = this.recordedProgramList != null;
    boolean thatPresent = that.recordedProgramList != null;
    if ((thisPresent) || (thatPresent))
    {
      if ((!thisPresent) || (!thatPresent)) {
        return false;
      }
      if (!this.recordedProgramList.equals(that.recordedProgramList)) {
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
    if (that instanceof RecordedProgramListResult) {
      return equals((RecordedProgramListResult)that);
    }
    return false;
  }
  
  public RecordedProgramList getRecordedProgramList()
  {
    return this.recordedProgramList;
  }
  
  public int getResultCode()
  {
    return this.resultCode;
  }
  
  @Override
  public int hashCode()
  {
    HashCodeBuilder builder = HashUtils.newHashCodeBuilder(true);
    builder.append(this.resultCode);
    boolean presentRecordedProgramList = this.recordedProgramList != null;
    builder.append(presentRecordedProgramList);
    if (presentRecordedProgramList) {
      builder.append(this.recordedProgramList);
    }
    return builder.toHashCode();
  }
  
  public boolean isSetRecordedProgramList()
  {
    return this.recordedProgramList != null;
  }
  
  public boolean isSetResultCode()
  {
    return this.__isset_vector[0];
  }
  
  public void setRecordedProgramList(RecordedProgramList recordedProgramList)
  {
    this.recordedProgramList = recordedProgramList;
  }
  
  public void setRecordedProgramListIsSet(boolean value)
  {
    if (!value) {
      this.recordedProgramList = null;
    }
  }
  
  public void setResultCode(int resultCode)
  {
    this.resultCode = resultCode;
    this.__isset_vector[0] = true;
  }
  
  /**
   * Sets the flag to either value and leaves the stored int untouched, unlike
   * setRecordedProgramListIsSet.
   */
  public void setResultCodeIsSet(boolean value)
  {
    this.__isset_vector[0] = value;
  }
  
  @Override
  public String toString()
  {
    // The code and the label for the list go through HashUtils.appendInt, followed by the nested
    // list's own toString or the word null.
    StringBuffer buffer = new StringBuffer("RecordedProgramListResult(resultCode:");
    HashUtils.appendInt(buffer, this.resultCode, ", ", "recordedProgramList:");
    if (this.recordedProgramList == null) {
      buffer.append("null");
    } else {
      buffer.append(this.recordedProgramList);
    }
    buffer.append(")");
    return buffer.toString();
  }
  
  public void unsetRecordedProgramList()
  {
    this.recordedProgramList = null;
  }
  
  public void unsetResultCode()
  {
    this.__isset_vector[0] = false;
  }
  
  public void validate() {}
}
