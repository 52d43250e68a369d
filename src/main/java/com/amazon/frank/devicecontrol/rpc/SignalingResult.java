/*
 * Holds an integer result code and an optional signaling string as a record of two Thrift fields
 * with ids 1 and 2. The int code cannot be null, so a one-slot boolean array records whether it
 * was set. The string counts as present whenever it is non-null. Constructors, setters and clear
 * keep that flag in step with the code. compareTo, equals and hashCode check presence before
 * values, so an absent string is never dereferenced.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import util.HashUtils;

public class SignalingResult {
   @TFieldMetadata(
      id = 1,
      isSetIndex = 0
   )
   public int resultCode;
   @TFieldMetadata(
      id = 2
   )
   public String signalingData;
   /**
    * Slot 0 records whether resultCode was assigned. Every constructor allocates the array, so
    * isSetResultCode and compareTo never see it null.
    */
   private boolean[] __isset_vector;
   private static final int __RESULTCODE_ISSET_ID = 0;

   public SignalingResult() {
      this.__isset_vector = new boolean[1];
   }

   public SignalingResult(int resultCode, String signalingData) {
      this();
      this.resultCode = resultCode;
      // The flag is raised even when the code is 0, so a zero code passed here still counts as
      // set.
      this.setResultCodeIsSet(true);
      this.signalingData = signalingData;
   }

   public SignalingResult(SignalingResult other) {
      this.__isset_vector = new boolean[1];
      boolean[] issetVector = other.__isset_vector;
      // Copies the flag into a new array rather than sharing it, so a later setResultCodeIsSet on
      // either object leaves the other untouched.
      System.arraycopy(issetVector, 0, this.__isset_vector, 0, issetVector.length);
      this.resultCode = other.resultCode;
      if (other.isSetSignalingData()) {
         this.signalingData = other.signalingData;
      }

   }

   /**
    * Orders first by whether the code is set, then by the code, then by whether the string is
    * present and what it holds. An instance with the code unset sorts before one with it set,
    * because false compares below true. With codes 3 and 7 the result is negative and the strings
    * are never read. A null argument throws from getClass.
    */
   public int compareTo(Object object) {
      if (!this.getClass().equals(object.getClass())) {
         return HashUtils.compareClassName(object, this.getClass().getName());
      } else {
         SignalingResult other = (SignalingResult)object;
         int result = TBaseHelper.compareTo(this.__isset_vector[0], other.__isset_vector[0]);
         if (result != 0) {
            return result;
         } else {
            if (this.__isset_vector[0]) {
               result = TBaseHelper.compareTo(this.resultCode, other.resultCode);
               if (result != 0) {
                  return result;
               }
            }

            result = TBaseHelper.compareTo(this.isSetSignalingData(), other.isSetSignalingData());
            return result != 0 ? result : (this.isSetSignalingData() ? TBaseHelper.compareTo(this.signalingData, other.signalingData) : 0);
         }
      }
   }

   public void clear() {
      // Resets both the flag and the value, so a cleared object matches a freshly constructed one.
      this.setResultCodeIsSet(false);
      this.resultCode = 0;
      this.signalingData = null;
   }

   public SignalingResult deepCopy() {
      return new SignalingResult(this);
   }

   /**
    * Compares the code by value alone; its set flag plays no part here. The strings must then be
    * both absent, or both present and equal.
    */
   public boolean equals(SignalingResult other) {
      if (other == null) {
         return false;
      } else if (this.resultCode != other.resultCode) {
         return false;
      } else {
         boolean thisSet = this.isSetSignalingData();
         boolean otherSet = other.isSetSignalingData();
         if (thisSet || otherSet) {
            if (!thisSet || !otherSet || !this.signalingData.equals(other.signalingData)) {
               return false;
            }
         }

         return true;
      }
   }

   @Override
   public boolean equals(Object object) {
      if (object == null) {
         return false;
      }
      if (object instanceof SignalingResult) {
         return this.equals((SignalingResult)object);
      }
      return false;
   }

   public int getResultCode() {
      return this.resultCode;
   }

   public String getSignalingData() {
      return this.signalingData;
   }

   @Override
   public int hashCode() {
      // The string's presence flag goes in before the string itself, so an absent string and a
      // present one feed the builder different sequences.
      HashCodeBuilder builder = HashUtils.newHashCodeBuilder(true);
      builder.append(this.resultCode);
      boolean isSet = this.isSetSignalingData();
      builder.append(isSet);
      if (isSet) {
         builder.append(this.signalingData);
      }

      return builder.toHashCode();
   }

   public boolean isSetResultCode() {
      return this.__isset_vector[0];
   }

   public boolean isSetSignalingData() {
      return this.signalingData != null;
   }

   public void setResultCode(int resultCode) {
      this.resultCode = resultCode;
      this.setResultCodeIsSet(true);
   }

   public void setResultCodeIsSet(boolean value) {
      this.__isset_vector[0] = value;
   }

   public void setSignalingData(String signalingData) {
      this.signalingData = signalingData;
   }

   /**
    * Passing true does nothing, because presence of the string follows from it being non-null.
    * Only false changes state, by clearing the value.
    */
   public void setSignalingDataIsSet(boolean value) {
      if (!value) {
         this.signalingData = null;
      }

   }

   @Override
   public String toString() {
      StringBuffer buffer = new StringBuffer("SignalingResult(");
      buffer.append("resultCode:");
      buffer.append(this.resultCode);
      buffer.append(", ");
      buffer.append("signalingData:");
      if (this.signalingData == null) {
         buffer.append("null");
      } else {
         buffer.append(this.signalingData);
      }

      buffer.append(")");
      return buffer.toString();
   }

   /**
    * Clears only the flag; resultCode keeps its value, which equals, hashCode and toString still
    * read.
    */
   public void unsetResultCode() {
      this.__isset_vector[0] = false;
   }

   public void unsetSignalingData() {
      this.signalingData = null;
   }

   public void validate() {
   }
}
