/*
 * Pairs an integer result code with an optional StorageInfo, using the same presence scheme as
 * SignalingResult. A one-slot boolean array marks the int code as set, and the nested object
 * counts as present when non-null. The copy constructor copies the flag and builds a new
 * StorageInfo through StorageInfo's copy constructor. Once both sides hold a StorageInfo,
 * compareTo and equals hand the nested comparison to StorageInfo's own methods.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import util.HashUtils;

public class StorageInfoResult {
   @TFieldMetadata(
      id = 1,
      isSetIndex = 0
   )
   public int resultCode;
   @TFieldMetadata(
      id = 2
   )
   public StorageInfo storageInfo;
   private boolean[] __isset_vector;
   private static final int __RESULTCODE_ISSET_ID = 0;

   public StorageInfoResult() {
      this.__isset_vector = new boolean[1];
   }

   public StorageInfoResult(int resultCode, StorageInfo storageInfo) {
      this();
      this.resultCode = resultCode;
      // The flag is raised even for a code of 0, so any code passed here counts as set.
      this.setResultCodeIsSet(true);
      this.storageInfo = storageInfo;
   }

   public StorageInfoResult(StorageInfoResult other) {
      this.__isset_vector = new boolean[1];
      boolean[] issetVector = other.__isset_vector;
      // Copies the flag into a new array rather than sharing it, so later flag changes on one
      // object stay local to it.
      System.arraycopy(issetVector, 0, this.__isset_vector, 0, issetVector.length);
      this.resultCode = other.resultCode;
      if (other.isSetStorageInfo()) {
         // Going through StorageInfo's copy constructor gives this result its own version and
         // mount list. Edits to one result's nested info then do not reach the other.
         this.storageInfo = new StorageInfo(other.storageInfo);
      }

   }

   /**
    * An unset code sorts before a set one. With both codes set, codes 1 and 2 give a negative
    * result. Only after that do presence of storageInfo and then StorageInfo.compareTo decide the
    * order, and the latter repeats the version-then-list ordering.
    */
   public int compareTo(Object object) {
      if (!this.getClass().equals(object.getClass())) {
         return HashUtils.compareClassName(object, this.getClass().getName());
      } else {
         StorageInfoResult other = (StorageInfoResult)object;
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

            result = TBaseHelper.compareTo(this.isSetStorageInfo(), other.isSetStorageInfo());
            return result != 0 ? result : (this.isSetStorageInfo() ? this.storageInfo.compareTo(other.storageInfo) : 0);
         }
      }
   }

   public void clear() {
      this.setResultCodeIsSet(false);
      this.resultCode = 0;
      this.storageInfo = null;
   }

   public StorageInfoResult deepCopy() {
      return new StorageInfoResult(this);
   }

   /**
    * Compares the code by value only, not its flag. Nested objects are matched through
    * StorageInfo.equals(StorageInfo), field by field.
    */
   public boolean equals(StorageInfoResult other) {
      if (other == null) {
         return false;
      } else if (this.resultCode != other.resultCode) {
         return false;
      } else {
         boolean thisSet = this.isSetStorageInfo();
         boolean otherSet = other.isSetStorageInfo();
         if (thisSet || otherSet) {
            if (!thisSet || !otherSet || !this.storageInfo.equals(other.storageInfo)) {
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
      if (object instanceof StorageInfoResult) {
         return this.equals((StorageInfoResult)object);
      }
      return false;
   }

   public int getResultCode() {
      return this.resultCode;
   }

   public StorageInfo getStorageInfo() {
      return this.storageInfo;
   }

   @Override
   public int hashCode() {
      // The builder receives the code, then the nested object's presence flag, then the object
      // only when it is present.
      HashCodeBuilder builder = HashUtils.newHashCodeBuilder(true);
      builder.append(this.resultCode);
      boolean isSet = this.isSetStorageInfo();
      builder.append(isSet);
      if (isSet) {
         builder.append(this.storageInfo);
      }

      return builder.toHashCode();
   }

   public boolean isSetResultCode() {
      return this.__isset_vector[0];
   }

   public boolean isSetStorageInfo() {
      return this.storageInfo != null;
   }

   public void setResultCode(int resultCode) {
      this.resultCode = resultCode;
      this.setResultCodeIsSet(true);
   }

   public void setResultCodeIsSet(boolean value) {
      this.__isset_vector[0] = value;
   }

   /**
    * Stores the reference without copying, so the caller and this result share the same
    * StorageInfo.
    */
   public void setStorageInfo(StorageInfo storageInfo) {
      this.storageInfo = storageInfo;
   }

   /**
    * Only false has an effect, dropping the nested object; true changes nothing.
    */
   public void setStorageInfoIsSet(boolean value) {
      if (!value) {
         this.storageInfo = null;
      }

   }

   @Override
   public String toString() {
      StringBuffer buffer = new StringBuffer("StorageInfoResult(");
      buffer.append("resultCode:");
      buffer.append(this.resultCode);
      buffer.append(", ");
      buffer.append("storageInfo:");
      if (this.storageInfo == null) {
         buffer.append("null");
      } else {
         buffer.append(this.storageInfo);
      }

      buffer.append(")");
      return buffer.toString();
   }

   /**
    * Clears only the flag; resultCode keeps its value, which equals, hashCode and toString still
    * use.
    */
   public void unsetResultCode() {
      this.__isset_vector[0] = false;
   }

   public void unsetStorageInfo() {
      this.storageInfo = null;
   }

   public void validate() {
   }
}
