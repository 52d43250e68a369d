/*
 * Carries a version string and a string-to-string map as a record of optional fields. Each field
 * is present exactly when its reference is non-null. The copy constructor rebuilds the map, and
 * putToKeyValuePairs creates the map on demand. The unset methods and the IsSet(false) calls null
 * fields out. Comparison, equality and hashing test presence first and read values only when
 * present, so absent fields compare, match and hash alike.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import util.HashUtils;

public class SmartConnectInfo {
   @TFieldMetadata(
      id = 1
   )
   public String version;
   @TFieldMetadata(
      id = 2
   )
   public Map<String, String> keyValuePairs;

   public SmartConnectInfo() {
   }

   public SmartConnectInfo(String version, Map<String, String> keyValuePairs) {
      this();
      this.version = version;
      this.keyValuePairs = keyValuePairs;
   }

   public SmartConnectInfo(SmartConnectInfo other) {
      if (other.isSetVersion()) {
         this.version = other.version;
      }

      if (other.isSetKeyValuePairs()) {
         // Entries go into a new HashMap, so adding to or removing from one object's map does not
         // affect the other. The string keys and values are shared as they are. Whatever map type
         // the source held, the copy is a HashMap.
         HashMap<String, String> copy = new HashMap<>();
         Iterator<Map.Entry<String, String>> iterator = other.keyValuePairs.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String key = entry.getKey();
            String value = entry.getValue();
            copy.put(key, value);
         }

         this.keyValuePairs = copy;
      }

   }

   public void clear() {
      this.version = null;
      this.keyValuePairs = null;
   }

   /**
    * Orders by version presence, then version, then map presence, then map contents. An object
    * whose version is null sorts before one whose version is "2". Two objects with equal versions
    * fall through to the maps. Objects of another class are ordered by HashUtils.compareClassName
    * instead, and a null argument throws from getClass.
    */
   public int compareTo(Object object) {
      if (!this.getClass().equals(object.getClass())) {
         return HashUtils.compareClassName(object, this.getClass().getName());
      } else {
         SmartConnectInfo other = (SmartConnectInfo)object;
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

            result = TBaseHelper.compareTo(this.isSetKeyValuePairs(), other.isSetKeyValuePairs());
            return result != 0 ? result : (this.isSetKeyValuePairs() ? TBaseHelper.compareTo(this.keyValuePairs, other.keyValuePairs) : 0);
         }
      }
   }

   public SmartConnectInfo deepCopy() {
      return new SmartConnectInfo(this);
   }

   public boolean equals(SmartConnectInfo other) {
      if (other == null) {
         return false;
      } else {
         boolean thisSet = this.isSetVersion();
         boolean otherSet = other.isSetVersion();
         if (thisSet || otherSet) {
            // Fails when only one side has a version or when the versions differ; two absent
            // versions count as equal.
            if (!thisSet || !otherSet || !this.version.equals(other.version)) {
               return false;
            }
         }

         thisSet = this.isSetKeyValuePairs();
         otherSet = other.isSetKeyValuePairs();
         if (thisSet || otherSet) {
            // Map equality compares entries, so two maps filled in different insertion orders
            // still match.
            if (!thisSet || !otherSet || !this.keyValuePairs.equals(other.keyValuePairs)) {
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
      if (object instanceof SmartConnectInfo) {
         return this.equals((SmartConnectInfo)object);
      }
      return false;
   }

   public Map<String, String> getKeyValuePairs() {
      return this.keyValuePairs;
   }

   public int getKeyValuePairsSize() {
      // Returns 0 both for an absent map and for an empty one; use isSetKeyValuePairs to tell the
      // two apart.
      return this.keyValuePairs == null ? 0 : this.keyValuePairs.size();
   }

   public String getVersion() {
      return this.version;
   }

   @Override
   public int hashCode() {
      HashCodeBuilder builder = new HashCodeBuilder();
      boolean isSet = this.isSetVersion();
      // A presence flag goes in before each value, so an object holding only a version and one
      // holding only a map never feed the builder the same sequence.
      builder.append(isSet);
      if (isSet) {
         builder.append(this.version);
      }

      isSet = this.isSetKeyValuePairs();
      builder.append(isSet);
      if (isSet) {
         builder.append(this.keyValuePairs);
      }

      return builder.toHashCode();
   }

   public boolean isSetKeyValuePairs() {
      return this.keyValuePairs != null;
   }

   public boolean isSetVersion() {
      return this.version != null;
   }

   /**
    * Creates a HashMap on first use, so callers can add entries without setting a map first. A
    * repeated key overwrites its earlier value.
    */
   public void putToKeyValuePairs(String key, String value) {
      if (this.keyValuePairs == null) {
         this.keyValuePairs = new HashMap<>();
      }

      this.keyValuePairs.put(key, value);
   }

   /**
    * Stores the caller's map itself, not a copy, so changes the caller later makes to it show
    * through this object.
    */
   public void setKeyValuePairs(Map<String, String> keyValuePairs) {
      this.keyValuePairs = keyValuePairs;
   }

   public void setKeyValuePairsIsSet(boolean value) {
      if (!value) {
         this.keyValuePairs = null;
      }

   }

   public void setVersion(String version) {
      this.version = version;
   }

   /**
    * Only false has an effect, nulling the version. True leaves the field as it is, because
    * presence follows from the field being non-null.
    */
   public void setVersionIsSet(boolean value) {
      if (!value) {
         this.version = null;
      }

   }

   @Override
   public String toString() {
      StringBuffer buffer = new StringBuffer("SmartConnectInfo(");
      buffer.append("version:");
      if (this.version == null) {
         buffer.append("null");
      } else {
         buffer.append(this.version);
      }

      buffer.append(", ");
      buffer.append("keyValuePairs:");
      if (this.keyValuePairs == null) {
         buffer.append("null");
      } else {
         buffer.append(this.keyValuePairs);
      }

      buffer.append(")");
      return buffer.toString();
   }

   public void unsetKeyValuePairs() {
      this.keyValuePairs = null;
   }

   public void unsetVersion() {
      this.version = null;
   }

   public void validate() {
   }
}
