/*
 * Holds a Thrift-style record of four optional lists (conflict groups, recording instructions,
 * recorded programs and ongoing streaming items). A null list means the field is unset, while an
 * empty list means it is set but empty. Lists are created lazily by the addTo methods, replaced
 * wholesale by the setters and the four-list constructor, and dropped by the unset, IsSet(false)
 * and clear methods. Equality, hashing and ordering walk the four fields in the same order,
 * checking presence before contents. The copy constructor rebuilds every list element by element
 * through the element types' copy constructors.
 */
package com.amazon.frank.devicecontrol.rpc;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.HashUtils;

public class ConflictDescription {
   /**
    * Field id 1 in the Thrift metadata; null means unset, which equals, hashCode and compareTo
    * treat differently from an empty list.
    */
   @TFieldMetadata(
      id = 1
   )
   public List<ConflictGroup> conflictGroups;
   /**
    * Field id 2; same null-means-unset rule as conflictGroups.
    */
   @TFieldMetadata(
      id = 2
   )
   public List<RecordingInstruction> recordingInstructions;
   @TFieldMetadata(
      id = 3
   )
   public List<RecordedProgram> recordedPrograms;
   @TFieldMetadata(
      id = 4
   )
   public List<OngoingStreamingItem> ongoingStreamingItems;

   /**
    * Creates an ArrayList on first use, so adding to an unset field makes it a one-element list;
    * if a list was supplied through a setter or constructor, the item is appended to that same
    * caller-owned list object.
    */
   public void addToConflictGroups(ConflictGroup group) {
      if (this.conflictGroups == null) {
         this.conflictGroups = new ArrayList<>();
      }

      this.conflictGroups.add(group);
   }

   /**
    * Same lazy-create-then-append rule as addToConflictGroups; a null item is appended as is,
    * since ArrayList accepts nulls.
    */
   public void addToOngoingStreamingItems(OngoingStreamingItem item) {
      if (this.ongoingStreamingItems == null) {
         this.ongoingStreamingItems = new ArrayList<>();
      }

      this.ongoingStreamingItems.add(item);
   }

   /**
    * Same lazy-create-then-append rule as the other addTo methods.
    */
   public void addToRecordedPrograms(RecordedProgram program) {
      if (this.recordedPrograms == null) {
         this.recordedPrograms = new ArrayList<>();
      }

      this.recordedPrograms.add(program);
   }

   /**
    * Same lazy-create-then-append rule as the other addTo methods.
    */
   public void addToRecordingInstructions(RecordingInstruction instruction) {
      if (this.recordingInstructions == null) {
         this.recordingInstructions = new ArrayList<>();
      }

      this.recordingInstructions.add(instruction);
   }

   /**
    * Resets every field to unset (null) rather than emptying the lists, so lists handed out
    * earlier by the getters keep their contents.
    */
   public void clear() {
      this.conflictGroups = null;
      this.recordingInstructions = null;
      this.recordedPrograms = null;
      this.ongoingStreamingItems = null;
   }

   /**
    * Compares field by field in declaration order and stops at the first difference. For each
    * field, presence is compared first, with Boolean ordering putting unset (false) before set
    * (true). Contents are compared only when both sides are set. Example: this with conflictGroups
    * null against another with a list gives compareTo(false, true) < 0, so this sorts first
    * without the lists being read. other must not be null, because getClass() is called on it.
    */
   public int compareTo(Object other) {
      // Objects of another class are not compared by fields; the result comes from
      // HashUtils.compareClassName with this class's name.
      if (!this.getClass().equals(other.getClass())) {
         return HashUtils.compareClassName(other, this.getClass().getName());
      } else {
         ConflictDescription description = (ConflictDescription)other;
         int result = TBaseHelper.compareTo(this.conflictGroups != null, description.conflictGroups != null);
         if (result != 0) {
            return result;
         } else {
            // Presence is already known to match here, so checking this side alone guarantees the
            // other list is non-null too.
            if (this.conflictGroups != null) {
               result = TBaseHelper.compareTo(this.conflictGroups, description.conflictGroups);
               if (result != 0) {
                  return result;
               }
            }

            result = TBaseHelper.compareTo(this.recordingInstructions != null, description.recordingInstructions != null);
            if (result != 0) {
               return result;
            } else {
               if (this.recordingInstructions != null) {
                  result = TBaseHelper.compareTo(this.recordingInstructions, description.recordingInstructions);
                  if (result != 0) {
                     return result;
                  }
               }

               result = TBaseHelper.compareTo(this.recordedPrograms != null, description.recordedPrograms != null);
               if (result != 0) {
                  return result;
               } else {
                  if (this.recordedPrograms != null) {
                     result = TBaseHelper.compareTo(this.recordedPrograms, description.recordedPrograms);
                     if (result != 0) {
                        return result;
                     }
                  }

                  result = TBaseHelper.compareTo(this.ongoingStreamingItems != null, description.ongoingStreamingItems != null);
                  if (result != 0) {
                     return result;
                  } else {
                     if (this.ongoingStreamingItems != null) {
                        result = TBaseHelper.compareTo(this.ongoingStreamingItems, description.ongoingStreamingItems);
                        if (result != 0) {
                           return result;
                        }
                     }

                     // All four fields match in presence and contents.
                     return 0;
                  }
               }
            }
         }
      }
   }

   public ConflictDescription() {
   }

   /**
    * Builds a new ArrayList of copied elements for each set list, so later changes to the source's
    * lists do not reach this object; unset lists stay null. A null element in conflictGroups
    * throws NullPointerException, because ConflictGroup's copy constructor reads the source's
    * fields.
    */
   public ConflictDescription(ConflictDescription description) {
      if (description.conflictGroups != null) {
         ArrayList<ConflictGroup> groups = new ArrayList<>();
         Iterator<ConflictGroup> groupIterator = description.conflictGroups.iterator();

         while(groupIterator.hasNext()) {
            ConflictGroup group = groupIterator.next();
            groups.add(new ConflictGroup(group));
         }

         this.conflictGroups = groups;
      }

      if (description.recordingInstructions != null) {
         ArrayList<RecordingInstruction> instructions = new ArrayList<>();
         Iterator<RecordingInstruction> instructionIterator = description.recordingInstructions.iterator();

         while(instructionIterator.hasNext()) {
            RecordingInstruction instruction = instructionIterator.next();
            instructions.add(new RecordingInstruction(instruction));
         }

         this.recordingInstructions = instructions;
      }

      if (description.recordedPrograms != null) {
         ArrayList<RecordedProgram> programs = new ArrayList<>();
         Iterator<RecordedProgram> programIterator = description.recordedPrograms.iterator();

         while(programIterator.hasNext()) {
            RecordedProgram program = programIterator.next();
            programs.add(new RecordedProgram(program));
         }

         this.recordedPrograms = programs;
      }

      if (description.ongoingStreamingItems != null) {
         ArrayList<OngoingStreamingItem> items = new ArrayList<>();
         Iterator<OngoingStreamingItem> itemIterator = description.ongoingStreamingItems.iterator();

         while(itemIterator.hasNext()) {
            OngoingStreamingItem item = itemIterator.next();
            items.add(new OngoingStreamingItem(item));
         }

         this.ongoingStreamingItems = items;
      }

   }

   /**
    * Stores the four lists by reference without copying, so later changes to them are seen here.
    * Any of them may be null to leave that field unset.
    */
   public ConflictDescription(List<ConflictGroup> conflictGroups, List<RecordingInstruction> recordingInstructions, List<RecordedProgram> recordedPrograms, List<OngoingStreamingItem> ongoingStreamingItems) {
      this();
      this.conflictGroups = conflictGroups;
      this.recordingInstructions = recordingInstructions;
      this.recordedPrograms = recordedPrograms;
      this.ongoingStreamingItems = ongoingStreamingItems;
   }

   /**
    * Same as the copy constructor; the result shares no list object with this one.
    */
   public ConflictDescription deepCopy() {
      return new ConflictDescription(this);
   }

   /**
    * Treats unset and empty as different: a null conflictGroups against an empty list gives
    * thisPresent false and thatPresent true, so the method returns false. When both sides are set,
    * List.equals compares sizes and then the elements in order through the element types' equals.
    */
   public boolean equals(ConflictDescription description) {
      if (description == null) {
         return false;
      }

      boolean thisPresent = this.conflictGroups != null;
      boolean thatPresent = description.conflictGroups != null;
      if (thisPresent || thatPresent) {
         if (!thisPresent || !thatPresent || !this.conflictGroups.equals(description.conflictGroups)) {
            return false;
         }
      }

      thisPresent = this.recordingInstructions != null;
      thatPresent = description.recordingInstructions != null;
      if (thisPresent || thatPresent) {
         if (!thisPresent || !thatPresent || !this.recordingInstructions.equals(description.recordingInstructions)) {
            return false;
         }
      }

      thisPresent = this.recordedPrograms != null;
      thatPresent = description.recordedPrograms != null;
      if (thisPresent || thatPresent) {
         if (!thisPresent || !thatPresent || !this.recordedPrograms.equals(description.recordedPrograms)) {
            return false;
         }
      }

      thisPresent = this.ongoingStreamingItems != null;
      thatPresent = description.ongoingStreamingItems != null;
      if (thisPresent || thatPresent) {
         if (!thisPresent || !thatPresent || !this.ongoingStreamingItems.equals(description.ongoingStreamingItems)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else {
         // Passes to the typed overload only for ConflictDescription instances, subclasses
         // included; any other object is unequal.
         return other instanceof ConflictDescription ? this.equals((ConflictDescription)other) : false;
      }
   }

   /**
    * Returns the live list, not a copy, so changes made through it alter this object; the result
    * is null when unset.
    */
   public List<ConflictGroup> getConflictGroups() {
      return this.conflictGroups;
   }

   /**
    * Returns null, not an empty iterator, for an unset field, so callers must check before
    * iterating.
    */
   public Iterator<ConflictGroup> getConflictGroupsIterator() {
      return this.conflictGroups == null ? null : this.conflictGroups.iterator();
   }

   /**
    * Returns 0 both when the field is unset and when it is set but empty; use isSetConflictGroups
    * to tell these apart.
    */
   public int getConflictGroupsSize() {
      return this.conflictGroups == null ? 0 : this.conflictGroups.size();
   }

   public List<OngoingStreamingItem> getOngoingStreamingItems() {
      return this.ongoingStreamingItems;
   }

   public Iterator<OngoingStreamingItem> getOngoingStreamingItemsIterator() {
      return this.ongoingStreamingItems == null ? null : this.ongoingStreamingItems.iterator();
   }

   public int getOngoingStreamingItemsSize() {
      return this.ongoingStreamingItems == null ? 0 : this.ongoingStreamingItems.size();
   }

   public List<RecordedProgram> getRecordedPrograms() {
      return this.recordedPrograms;
   }

   public Iterator<RecordedProgram> getRecordedProgramsIterator() {
      return this.recordedPrograms == null ? null : this.recordedPrograms.iterator();
   }

   public int getRecordedProgramsSize() {
      return this.recordedPrograms == null ? 0 : this.recordedPrograms.size();
   }

   public List<RecordingInstruction> getRecordingInstructions() {
      return this.recordingInstructions;
   }

   public Iterator<RecordingInstruction> getRecordingInstructionsIterator() {
      return this.recordingInstructions == null ? null : this.recordingInstructions.iterator();
   }

   public int getRecordingInstructionsSize() {
      return this.recordingInstructions == null ? 0 : this.recordingInstructions.size();
   }

   /**
    * Mirrors equals: for each field in order, a presence flag goes into the builder first, and the
    * list follows only when present, so an unset field and an empty list feed different input.
    */
   @Override
   public int hashCode() {
      HashCodeBuilder builder = new HashCodeBuilder();
      boolean present;
      if (this.conflictGroups != null) {
         present = true;
      } else {
         present = false;
      }

      builder.append(present);
      if (present) {
         builder.append(this.conflictGroups);
      }

      if (this.recordingInstructions != null) {
         present = true;
      } else {
         present = false;
      }

      builder.append(present);
      if (present) {
         builder.append(this.recordingInstructions);
      }

      if (this.recordedPrograms != null) {
         present = true;
      } else {
         present = false;
      }

      builder.append(present);
      if (present) {
         builder.append(this.recordedPrograms);
      }

      if (this.ongoingStreamingItems != null) {
         present = true;
      } else {
         present = false;
      }

      builder.append(present);
      if (present) {
         builder.append(this.ongoingStreamingItems);
      }

      return builder.toHashCode();
   }

   /**
    * An empty list still counts as set; only null counts as unset.
    */
   public boolean isSetConflictGroups() {
      boolean isSet;
      if (this.conflictGroups != null) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   public boolean isSetOngoingStreamingItems() {
      boolean isSet;
      if (this.ongoingStreamingItems != null) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   public boolean isSetRecordedPrograms() {
      boolean isSet;
      if (this.recordedPrograms != null) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   public boolean isSetRecordingInstructions() {
      boolean isSet;
      if (this.recordingInstructions != null) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   /**
    * Stores the reference as given; passing null unsets the field.
    */
   public void setConflictGroups(List<ConflictGroup> conflictGroups) {
      this.conflictGroups = conflictGroups;
   }

   /**
    * Only false has an effect, which is to null the list; true cannot create a list, so the field
    * stays unset until a list is set or added.
    */
   public void setConflictGroupsIsSet(boolean isSet) {
      if (!isSet) {
         this.conflictGroups = null;
      }

   }

   public void setOngoingStreamingItems(List<OngoingStreamingItem> ongoingStreamingItems) {
      this.ongoingStreamingItems = ongoingStreamingItems;
   }

   public void setOngoingStreamingItemsIsSet(boolean isSet) {
      if (!isSet) {
         this.ongoingStreamingItems = null;
      }

   }

   public void setRecordedPrograms(List<RecordedProgram> recordedPrograms) {
      this.recordedPrograms = recordedPrograms;
   }

   public void setRecordedProgramsIsSet(boolean isSet) {
      if (!isSet) {
         this.recordedPrograms = null;
      }

   }

   public void setRecordingInstructions(List<RecordingInstruction> recordingInstructions) {
      this.recordingInstructions = recordingInstructions;
   }

   public void setRecordingInstructionsIsSet(boolean isSet) {
      if (!isSet) {
         this.recordingInstructions = null;
      }

   }

   /**
    * Prints every field in declaration order, using each list's own toString when set and the word
    * null when unset.
    */
   @Override
   public String toString() {
      StringBuffer buffer = new StringBuffer("ConflictDescription(conflictGroups:");
      Object value = this.conflictGroups;
      if (value == null) {
         buffer.append("null");
      } else {
         buffer.append(value);
      }

      buffer.append(", ");
      buffer.append("recordingInstructions:");
      value = this.recordingInstructions;
      if (value == null) {
         buffer.append("null");
      } else {
         buffer.append(value);
      }

      buffer.append(", ");
      buffer.append("recordedPrograms:");
      value = this.recordedPrograms;
      if (value == null) {
         buffer.append("null");
      } else {
         buffer.append(value);
      }

      buffer.append(", ");
      buffer.append("ongoingStreamingItems:");
      value = this.ongoingStreamingItems;
      if (value == null) {
         buffer.append("null");
      } else {
         buffer.append(value);
      }

      buffer.append(")");
      return buffer.toString();
   }

   /**
    * Same effect as setConflictGroupsIsSet(false) and setConflictGroups(null).
    */
   public void unsetConflictGroups() {
      this.conflictGroups = null;
   }

   public void unsetOngoingStreamingItems() {
      this.ongoingStreamingItems = null;
   }

   public void unsetRecordedPrograms() {
      this.recordedPrograms = null;
   }

   public void unsetRecordingInstructions() {
      this.recordingInstructions = null;
   }

   /**
    * Performs no checks, so every combination of set and unset fields passes.
    */
   public void validate() {
   }
}
