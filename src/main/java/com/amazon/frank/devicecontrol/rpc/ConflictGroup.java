/*
 * Holds one conflict group: a boolean cancel flag and an optional list of DVRItem entries. A
 * primitive boolean cannot be null, so whether isCancellable has been set is tracked in slot 0 of
 * __isset_vector. The setters, unset, clear, the copy constructor and compareTo read or write that
 * slot. The list uses null for unset. ConflictDescription's copy constructor copies groups through
 * the copy constructor here.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.HashUtils;

public class ConflictGroup {
   private static final int __ISCANCELLABLE_ISSET_ID = 0;
   /**
    * Holds one flag per primitive field; slot 0 belongs to isCancellable, matching isSetIndex = 0
    * below.
    */
   private boolean[] __isset_vector = new boolean[1];
   @TFieldMetadata(
      id = 2
   )
   public List<DVRItem> conflictItems;
   @TFieldMetadata(
      id = 1,
      isSetIndex = 0
   )
   public boolean isCancellable;

   /**
    * Creates the list lazily on first add, as the addTo methods in ConflictDescription do.
    */
   public void addToConflictItems(DVRItem item) {
      if (this.conflictItems == null) {
         this.conflictItems = new ArrayList<>();
      }

      this.conflictItems.add(item);
   }

   /**
    * Clears the set flag, resets the value to false and unsets the list.
    */
   public void clear() {
      this.setIsCancellableIsSet(false);
      this.isCancellable = false;
      this.conflictItems = null;
   }

   /**
    * Compares the set flag before the value, so a group with isCancellable unset sorts before any
    * group where it is set, whatever the stored values. Example: unset against set-to-true gives
    * compareTo(false, true) < 0. The values are compared only when both flags are true. After
    * that, the item lists are compared by presence and then by contents.
    */
   public int compareTo(Object other) {
      if (!this.getClass().equals(other.getClass())) {
         return HashUtils.compareClassName(other, this.getClass().getName());
      } else {
         ConflictGroup group = (ConflictGroup)other;
         int result = TBaseHelper.compareTo(this.__isset_vector[0], group.__isset_vector[0]);
         if (result != 0) {
            return result;
         } else {
            if (this.__isset_vector[0]) {
               result = TBaseHelper.compareTo(this.isCancellable, group.isCancellable);
               if (result != 0) {
                  return result;
               }
            }

            result = TBaseHelper.compareTo(this.conflictItems != null, group.conflictItems != null);
            if (result != 0) {
               return result;
            } else {
               if (this.conflictItems != null) {
                  result = TBaseHelper.compareTo(this.conflictItems, group.conflictItems);
                  if (result != 0) {
                     return result;
                  }
               }

               return 0;
            }
         }
      }
   }

   public ConflictGroup() {
   }

   /**
    * Copies the flag contents into this object's own array, which the field initializer allocates,
    * so the two groups never share flags. Each DVRItem goes through its copy constructor, so a
    * null item throws NullPointerException.
    */
   public ConflictGroup(ConflictGroup group) {
      boolean[] issetVector = group.__isset_vector;
      System.arraycopy(issetVector, 0, this.__isset_vector, 0, issetVector.length);
      this.isCancellable = group.isCancellable;
      if (group.conflictItems != null) {
         ArrayList<DVRItem> items = new ArrayList<>();
         Iterator<DVRItem> itemIterator = group.conflictItems.iterator();

         while(itemIterator.hasNext()) {
            DVRItem item = itemIterator.next();
            items.add(new DVRItem(item));
         }

         this.conflictItems = items;
      }

   }

   /**
    * Marks isCancellable as set and stores conflictItems by reference; the list may be null.
    */
   public ConflictGroup(boolean isCancellable, List<DVRItem> conflictItems) {
      this();
      this.isCancellable = isCancellable;
      this.__isset_vector[0] = true;
      this.conflictItems = conflictItems;
   }

   public ConflictGroup deepCopy() {
      return new ConflictGroup(this);
   }

   /**
    * Compares the isCancellable values directly without reading the set flags. The item list then
    * follows the same rule as ConflictDescription: null and empty differ.
    */
   public boolean equals(ConflictGroup group) {
      if (group == null) {
         return false;
      } else if (this.isCancellable != group.isCancellable) {
         return false;
      } else {
         boolean thisPresent = this.conflictItems != null;
         boolean thatPresent = group.conflictItems != null;
         if (thisPresent || thatPresent) {
            if (!thisPresent || !thatPresent || !this.conflictItems.equals(group.conflictItems)) {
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
         return other instanceof ConflictGroup ? this.equals((ConflictGroup)other) : false;
      }
   }

   public List<DVRItem> getConflictItems() {
      return this.conflictItems;
   }

   public Iterator<DVRItem> getConflictItemsIterator() {
      return this.conflictItems == null ? null : this.conflictItems.iterator();
   }

   public int getConflictItemsSize() {
      return this.conflictItems == null ? 0 : this.conflictItems.size();
   }

   @Override
   public int hashCode() {
      // The cancel value is fed in unconditionally and the list only behind a presence flag,
      // matching the parts equals reads.
      HashCodeBuilder builder = HashUtils.newHashCodeBuilder(true);
      builder.append(this.isCancellable);
      boolean present;
      if (this.conflictItems != null) {
         present = true;
      } else {
         present = false;
      }

      builder.append(present);
      if (present) {
         builder.append(this.conflictItems);
      }

      return builder.toHashCode();
   }

   /**
    * Returns the stored value even when the field is unset; that value is false unless one was
    * assigned earlier.
    */
   public boolean isIsCancellable() {
      return this.isCancellable;
   }

   public boolean isSetConflictItems() {
      boolean isSet;
      if (this.conflictItems != null) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   public boolean isSetIsCancellable() {
      return this.__isset_vector[0];
   }

   public void setConflictItems(List<DVRItem> conflictItems) {
      this.conflictItems = conflictItems;
   }

   public void setConflictItemsIsSet(boolean isSet) {
      if (!isSet) {
         this.conflictItems = null;
      }

   }

   public void setIsCancellable(boolean isCancellable) {
      this.isCancellable = isCancellable;
      this.__isset_vector[0] = true;
   }

   /**
    * Changes only the flag; the stored value is left as it is.
    */
   public void setIsCancellableIsSet(boolean isSet) {
      this.__isset_vector[0] = isSet;
   }

   @Override
   public String toString() {
      StringBuffer buffer = new StringBuffer("ConflictGroup(isCancellable:");
      buffer.append(this.isCancellable);
      buffer.append(", ");
      buffer.append("conflictItems:");
      Object value = this.conflictItems;
      if (value == null) {
         buffer.append("null");
      } else {
         buffer.append(value);
      }

      buffer.append(")");
      return buffer.toString();
   }

   public void unsetConflictItems() {
      this.conflictItems = null;
   }

   /**
    * Clears the flag but keeps the value, so isIsCancellable and toString still report the old
    * value.
    */
   public void unsetIsCancellable() {
      this.__isset_vector[0] = false;
   }

   public void validate() {
   }
}
