/*
 * Holds one DVR entry made of an integer item type and a string id. It uses the same set-flag
 * scheme as ConflictGroup: slot 0 of __isset_vector records whether itemType was set, while id
 * uses null for unset. ConflictGroup copies, compares and hashes lists of these, so the equality
 * and ordering here decide how its conflict item lists match and sort.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import util.HashUtils;

public class DVRItem {
   private static final int __ITEMTYPE_ISSET_ID = 0;
   private boolean[] __isset_vector = new boolean[1];
   @TFieldMetadata(
      id = 2
   )
   public String id;
   @TFieldMetadata(
      id = 1,
      isSetIndex = 0
   )
   public int itemType;

   /**
    * Orders by the itemType set flag first, then by itemType when both flags are set, then by id
    * presence, and last by the ids as strings. Example: two items whose types are both set to the
    * same value, with ids "a" and "b", reach the string comparison and give a negative result.
    */
   public int compareTo(Object other) {
      if (!this.getClass().equals(other.getClass())) {
         return HashUtils.compareClassName(other, this.getClass().getName());
      } else {
         DVRItem item = (DVRItem)other;
         int result = TBaseHelper.compareTo(this.__isset_vector[0], item.__isset_vector[0]);
         if (result != 0) {
            return result;
         } else {
            if (this.__isset_vector[0]) {
               result = TBaseHelper.compareTo(this.itemType, item.itemType);
               if (result != 0) {
                  return result;
               }
            }

            result = TBaseHelper.compareTo(this.id != null, item.id != null);
            if (result != 0) {
               return result;
            } else {
               if (this.id != null) {
                  result = TBaseHelper.compareTo(this.id, item.id);
                  if (result != 0) {
                     return result;
                  }
               }

               return 0;
            }
         }
      }
   }

   public DVRItem() {
   }

   /**
    * Marks itemType as set; id may be null to leave it unset.
    */
   public DVRItem(int itemType, String id) {
      this();
      this.itemType = itemType;
      this.__isset_vector[0] = true;
      this.id = id;
   }

   /**
    * Copies the flag contents into this instance's own array. The id String reference is shared,
    * and Java strings cannot change.
    */
   public DVRItem(DVRItem item) {
      boolean[] issetVector = item.__isset_vector;
      System.arraycopy(issetVector, 0, this.__isset_vector, 0, issetVector.length);
      this.itemType = item.itemType;
      if (item.id != null) {
         this.id = item.id;
      }

   }

   public DVRItem deepCopy() {
      return new DVRItem(this);
   }

   /**
    * Compares itemType values without reading the set flags, then compares ids: null against
    * non-null is unequal, and two nulls match.
    */
   public boolean equals(DVRItem item) {
      if (item == null) {
         return false;
      } else if (this.itemType != item.itemType) {
         return false;
      } else {
         boolean thisPresent = this.id != null;
         boolean thatPresent = item.id != null;
         if (thisPresent || thatPresent) {
            if (!thisPresent || !thatPresent || !this.id.equals(item.id)) {
               return false;
            }
         }

         return true;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else {
         return other instanceof DVRItem ? this.equals((DVRItem)other) : false;
      }
   }

   public String getId() {
      return this.id;
   }

   public int getItemType() {
      return this.itemType;
   }

   @Override
   public int hashCode() {
      HashCodeBuilder builder = HashUtils.newHashCodeBuilder(true);
      builder.append(this.itemType);
      boolean present;
      if (this.id != null) {
         present = true;
      } else {
         present = false;
      }

      builder.append(present);
      if (present) {
         builder.append(this.id);
      }

      return builder.toHashCode();
   }

   public boolean isSetId() {
      boolean isSet;
      if (this.id != null) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   /**
    * Reports the flag, not whether itemType is nonzero, so a type explicitly set to 0 still
    * returns true.
    */
   public boolean isSetItemType() {
      return this.__isset_vector[0];
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setIdIsSet(boolean isSet) {
      if (!isSet) {
         this.id = null;
      }

   }

   /**
    * Any value, including 0, marks the field as set.
    */
   public void setItemType(int itemType) {
      this.itemType = itemType;
      this.__isset_vector[0] = true;
   }

   /**
    * Changes only the flag; itemType keeps its value.
    */
   public void setItemTypeIsSet(boolean isSet) {
      this.__isset_vector[0] = isSet;
   }

   /**
    * Prints itemType whether or not its flag is set, and the word null for an unset id.
    */
   @Override
   public String toString() {
      StringBuffer buffer = new StringBuffer("DVRItem(itemType:");
      HashUtils.appendInt(buffer, this.itemType, ", ", "id:");
      String value = this.id;
      if (value == null) {
         buffer.append("null");
      } else {
         buffer.append(value);
      }

      buffer.append(")");
      return buffer.toString();
   }

   public void unsetId() {
      this.id = null;
   }

   /**
    * Clears only the flag; the int value stays in place and is still returned by getItemType.
    */
   public void unsetItemType() {
      this.__isset_vector[0] = false;
   }

   public void validate() {
   }
}
