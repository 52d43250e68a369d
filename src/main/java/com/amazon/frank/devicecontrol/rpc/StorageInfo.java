/*
 * Groups a version string with an ordered list of StorageMountInfo entries as a record of optional
 * fields, each present when non-null. Entries can be supplied as a whole list or appended one at a
 * time through addToStorageMountInfo, which creates the list on first use. The copy constructor
 * builds a new list and copies each entry through StorageMountInfo's copy constructor.
 * StorageInfoResult relies on this when it copies its nested StorageInfo. Equality, ordering and
 * hashing check each field's presence before reading its value.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.HashUtils;

public class StorageInfo {
   @TFieldMetadata(
      id = 1
   )
   public String version;
   @TFieldMetadata(
      id = 2
   )
   public List<StorageMountInfo> storageMountInfo;

   public StorageInfo() {
   }

   public StorageInfo(String version, List<StorageMountInfo> storageMountInfo) {
      this();
      this.version = version;
      this.storageMountInfo = storageMountInfo;
   }

   public StorageInfo(StorageInfo other) {
      if (other.isSetVersion()) {
         this.version = other.version;
      }

      if (other.isSetStorageMountInfo()) {
         // A new ArrayList keeps the copy's membership independent of the source list. The
         // iterator walks the source from front to back, so entry order is preserved.
         ArrayList<StorageMountInfo> copy = new ArrayList<>();
         Iterator<StorageMountInfo> iterator = other.storageMountInfo.iterator();

         while(iterator.hasNext()) {
            StorageMountInfo mountInfo = iterator.next();
            // Each element goes through StorageMountInfo's copy constructor instead of being added
            // directly, so the new list holds new element objects rather than the source's
            // references.
            copy.add(new StorageMountInfo(mountInfo));
         }

         this.storageMountInfo = copy;
      }

   }

   /**
    * Appends at the end of the list, creating an empty ArrayList first if none exists. Duplicate
    * entries are kept.
    */
   public void addToStorageMountInfo(StorageMountInfo mountInfo) {
      if (this.storageMountInfo == null) {
         this.storageMountInfo = new ArrayList<>();
      }

      this.storageMountInfo.add(mountInfo);
   }

   public void clear() {
      this.version = null;
      this.storageMountInfo = null;
   }

   /**
    * Orders by version presence, then version, then list presence, then the lists through
    * TBaseHelper.compareTo. For example, two objects whose version is "1" and whose lists are both
    * set fall through to the list comparison. A null argument throws from getClass.
    */
   public int compareTo(Object object) {
      if (!this.getClass().equals(object.getClass())) {
         return HashUtils.compareClassName(object, this.getClass().getName());
      } else {
         StorageInfo other = (StorageInfo)object;
         int result = TBaseHelper.compareTo(this.isSetVersion(), other.isSetVersion());
         if (result != 0) {
            return result;
         } else {
            if (this.isSetVersion()) {
               result = TBaseHelper.compareTo(this.version, other.version);
               if (result != 0) {
                  return result;
               }
            }

            result = TBaseHelper.compareTo(this.isSetStorageMountInfo(), other.isSetStorageMountInfo());
            return result != 0 ? result : (this.isSetStorageMountInfo() ? TBaseHelper.compareTo(this.storageMountInfo, other.storageMountInfo) : 0);
         }
      }
   }

   public StorageInfo deepCopy() {
      return new StorageInfo(this);
   }

   public boolean equals(StorageInfo other) {
      if (other == null) {
         return false;
      } else {
         boolean thisSet = this.isSetVersion();
         boolean otherSet = other.isSetVersion();
         if (thisSet || otherSet) {
            if (!thisSet || !otherSet || !this.version.equals(other.version)) {
               return false;
            }
         }

         thisSet = this.isSetStorageMountInfo();
         otherSet = other.isSetStorageMountInfo();
         if (thisSet || otherSet) {
            // List equality is positional, so the same mount entries in a different order make two
            // objects unequal.
            if (!thisSet || !otherSet || !this.storageMountInfo.equals(other.storageMountInfo)) {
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
      if (object instanceof StorageInfo) {
         return this.equals((StorageInfo)object);
      }
      return false;
   }

   public List<StorageMountInfo> getStorageMountInfo() {
      return this.storageMountInfo;
   }

   public Iterator<StorageMountInfo> getStorageMountInfoIterator() {
      // Returns null rather than an empty iterator when no list is set, so callers must check the
      // result before iterating.
      return this.storageMountInfo == null ? null : this.storageMountInfo.iterator();
   }

   public int getStorageMountInfoSize() {
      // An absent list and an empty list both give 0.
      return this.storageMountInfo == null ? 0 : this.storageMountInfo.size();
   }

   public String getVersion() {
      return this.version;
   }

   @Override
   public int hashCode() {
      HashCodeBuilder builder = new HashCodeBuilder();
      boolean isSet = this.isSetVersion();
      builder.append(isSet);
      if (isSet) {
         builder.append(this.version);
      }

      isSet = this.isSetStorageMountInfo();
      // Appending the presence flag first keeps an absent list and a present one apart in the hash
      // input.
      builder.append(isSet);
      if (isSet) {
         builder.append(this.storageMountInfo);
      }

      return builder.toHashCode();
   }

   public boolean isSetStorageMountInfo() {
      return this.storageMountInfo != null;
   }

   public boolean isSetVersion() {
      return this.version != null;
   }

   /**
    * Stores the caller's list directly, so later addToStorageMountInfo calls modify that same list
    * object.
    */
   public void setStorageMountInfo(List<StorageMountInfo> storageMountInfo) {
      this.storageMountInfo = storageMountInfo;
   }

   public void setStorageMountInfoIsSet(boolean value) {
      if (!value) {
         this.storageMountInfo = null;
      }

   }

   public void setVersion(String version) {
      this.version = version;
   }

   public void setVersionIsSet(boolean value) {
      if (!value) {
         this.version = null;
      }

   }

   @Override
   public String toString() {
      StringBuffer buffer = new StringBuffer("StorageInfo(");
      buffer.append("version:");
      if (this.version == null) {
         buffer.append("null");
      } else {
         buffer.append(this.version);
      }

      buffer.append(", ");
      buffer.append("storageMountInfo:");
      if (this.storageMountInfo == null) {
         buffer.append("null");
      } else {
         buffer.append(this.storageMountInfo);
      }

      buffer.append(")");
      return buffer.toString();
   }

   public void unsetStorageMountInfo() {
      this.storageMountInfo = null;
   }

   public void unsetVersion() {
      this.version = null;
   }

   public void validate() {
   }
}
