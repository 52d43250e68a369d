/*
 * Holds an initialization vector and an encrypted connection payload as two byte arrays, tagged
 * with field ids 1 and 2 through TFieldMetadata annotations. It offers plain field access, deep
 * copying, field-by-field equality and ordering, a readable toString and a validate check that
 * both arrays are present. A null array means the field is unset throughout.
 */
package com.amazon.storm.lightning.services.v2;

import com.amazon.whisperplay.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TFieldMetadata;
import org.apache.thrift.protocol.TProtocolException;

import util.HashUtils;

public class LEncryptedInputConnection {
   /**
    * Annotated with field id 1; null means unset.
    */
   @TFieldMetadata(
      id = 1
   )
   public byte[] initVector;
   @TFieldMetadata(
      id = 2
   )
   public byte[] connection;

   public LEncryptedInputConnection() {
   }

   /**
    * Keeps references to the given arrays without copying them.
    */
   public LEncryptedInputConnection(byte[] initVector, byte[] connection) {
      this();
      this.initVector = initVector;
      this.connection = connection;
   }

   /**
    * Copies each set array into a new array of the same length, so the copy owns its bytes; an
    * empty array becomes a new empty array and still counts as set.
    */
   public LEncryptedInputConnection(LEncryptedInputConnection other) {
      if(other.isSetInitVector()) {
         this.initVector = new byte[other.initVector.length];
         System.arraycopy(other.initVector, 0, this.initVector, 0, other.initVector.length);
      }

      if(other.isSetConnection()) {
         this.connection = new byte[other.connection.length];
         System.arraycopy(other.connection, 0, this.connection, 0, other.connection.length);
      }

   }

   public void clear() {
      this.initVector = null;
      this.connection = null;
   }

   public LEncryptedInputConnection deepCopy() {
      return new LEncryptedInputConnection(this);
   }

   /**
    * Returns the internal array itself, so writes to it change this object.
    */
   public byte[] getInitVector() {
      return this.initVector;
   }

   public void setInitVector(byte[] initVector) {
      this.initVector = initVector;
   }

   public void unsetInitVector() {
      this.initVector = null;
   }

   public boolean isSetInitVector() {
      return this.initVector != null;
   }

   /**
    * true is ignored; only assigning an array makes the field set.
    */
   public void setInitVectorIsSet(boolean value) {
      if(!value) {
         this.initVector = null;
      }

   }

   public byte[] getConnection() {
      return this.connection;
   }

   public void setConnection(byte[] connection) {
      this.connection = connection;
   }

   public void unsetConnection() {
      this.connection = null;
   }

   public boolean isSetConnection() {
      return this.connection != null;
   }

   public void setConnectionIsSet(boolean value) {
      if(!value) {
         this.connection = null;
      }

   }

   public boolean equals(Object that) {
      return that == null?false:(that instanceof LEncryptedInputConnection?this.equals((LEncryptedInputConnection)that):false);
   }

   /**
    * Fields match when both are unset, or both are set and TBaseHelper.compareTo returns 0 for
    * them.
    */
   public boolean equals(LEncryptedInputConnection that) {
      if(that == null) {
         return false;
      } else {
         boolean this_present_initVector = this.isSetInitVector();
         boolean that_present_initVector = that.isSetInitVector();
         if(this_present_initVector || that_present_initVector) {
            if(!this_present_initVector || !that_present_initVector) {
               return false;
            }

            if(TBaseHelper.compareTo(this.initVector, that.initVector) != 0) {
               return false;
            }
         }

         boolean this_present_connection = this.isSetConnection();
         boolean that_present_connection = that.isSetConnection();
         if(this_present_connection || that_present_connection) {
            if(!this_present_connection || !that_present_connection) {
               return false;
            }

            if(TBaseHelper.compareTo(this.connection, that.connection) != 0) {
               return false;
            }
         }

         return true;
      }
   }

   public int hashCode() {
      return 0;
   }

   /**
    * Different classes are ordered through HashUtils.compareClassName with the other object and
    * this class's name. Within the class, each field compares set-ness first and then content,
    * both through TBaseHelper.compareTo; initVector is decided before connection, and the first
    * nonzero result wins.
    */
   public int compareTo(Object otherObj) {
      if(!this.getClass().equals(otherObj.getClass())) {
         return HashUtils.compareClassName(otherObj, getClass().getName());
      } else {
         LEncryptedInputConnection other = (LEncryptedInputConnection)otherObj;
         int lastComparison = 0;
         lastComparison = TBaseHelper.compareTo(this.isSetInitVector(), other.isSetInitVector());
         if(lastComparison != 0) {
            return lastComparison;
         } else {
            if(this.isSetInitVector()) {
               lastComparison = TBaseHelper.compareTo(this.initVector, other.initVector);
               if(lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = TBaseHelper.compareTo(this.isSetConnection(), other.isSetConnection());
            if(lastComparison != 0) {
               return lastComparison;
            } else {
               if(this.isSetConnection()) {
                  lastComparison = TBaseHelper.compareTo(this.connection, other.connection);
                  if(lastComparison != 0) {
                     return lastComparison;
                  }
               }

               return 0;
            }
         }
      }
   }

   /**
    * Byte contents are rendered by TBaseHelper.toString, appending into the StringBuffer.
    */
   public String toString() {
      StringBuffer sb = new StringBuffer("LEncryptedInputConnection(");
      sb.append("initVector:");
      if(this.initVector == null) {
         sb.append("null");
      } else {
         TBaseHelper.toString(this.initVector, sb);
      }

      sb.append(", ");

      sb.append("connection:");
      if(this.connection == null) {
         sb.append("null");
      } else {
         TBaseHelper.toString(this.connection, sb);
      }

      sb.append(")");
      return sb.toString();
   }

   /**
    * initVector is checked first, so when both arrays are missing only initVector is reported.
    */
   public void validate() throws TProtocolException {
      if(this.initVector == null) {
         throw new TProtocolException("Required field \'initVector\' is unset! Struct:" + this.toString());
      } else if(this.connection == null) {
         throw new TProtocolException("Required field \'connection\' is unset! Struct:" + this.toString());
      }
   }
}
