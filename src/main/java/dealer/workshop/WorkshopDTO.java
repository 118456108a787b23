/*
 * Holds one workshop record read from a serialized payload: identifier and contact strings, a
 * nested address and location, and a list of phone strings. The class has one constructor, which
 * WorkshopDTOSerializer.deserialize calls with a bit mask of the elements it found.
 * WorkshopDTOSerializer.serialize reads the public fields back in the same element order.
 * Equality, hashing and the text form cover all eight fields.
 */
package dealer.workshop;

import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class WorkshopDTO {
   public final String id;
   public final String name;
   public final String email;
   public final String www;
   public final WorkshopAddressDataModel address;
   public final WorkshopLocationDataModel location;
   /**
    * Raw List, which may be null; the serializer at index 6 of childSerializers writes and reads
    * its elements as strings.
    */
   public final List phones;
   public final String workshopReference;
   // Only the phones list needs its own element serializer.
   public static final KSerializer[] childSerializers = new KSerializer[]{
      null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null
   };
   /**
    * Its serializer() returns WorkshopDTOSerializer.INSTANCE.
    */
   public static final WorkshopDTOCompanion Companion = new WorkshopDTOCompanion();

   /**
    * Bit i of seen is set when element i, in descriptor order, was present in the input. A present
    * element may still hold null, because presence and non-null are separate conditions.
    */
   public WorkshopDTO(int seen, String id, String name, String email, String www, WorkshopAddressDataModel address, WorkshopLocationDataModel location, List phones, String workshopReference) {
      super();
      // All eight elements are required.
      if (255 != (seen & 255)) {
         // Example: input without phones gives seen = 255 - 64 = 191, and 191 & 255 != 255, so
         // this throws before any field is assigned. The exception names the missing field from
         // the descriptor.
         PluginExceptionsKt.throwMissingFieldException(seen, 255, WorkshopDTOSerializer.descriptor);
      }

      this.id = id;
      this.name = name;
      this.email = email;
      this.www = www;
      this.address = address;
      this.location = location;
      this.phones = phones;
      this.workshopReference = workshopReference;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorkshopDTO)) {
         return false;
      }

      WorkshopDTO that = (WorkshopDTO)other;
      // Fields are compared in declaration order with null-safe equality, and the method returns
      // false at the first mismatch; phones is compared element by element through List.equals.
      if (!Intrinsics.areEqual(this.id, that.id)) {
         return false;
      } else if (!Intrinsics.areEqual(this.name, that.name)) {
         return false;
      } else if (!Intrinsics.areEqual(this.email, that.email)) {
         return false;
      } else if (!Intrinsics.areEqual(this.www, that.www)) {
         return false;
      } else if (!Intrinsics.areEqual(this.address, that.address)) {
         return false;
      } else if (!Intrinsics.areEqual(this.location, that.location)) {
         return false;
      } else if (!Intrinsics.areEqual(this.phones, that.phones)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.workshopReference, that.workshopReference);
      }
   }

   @Override
   public int hashCode() {
      // Each field is folded in as result * 31 + part, with 0 for a null field. An instance whose
      // fields are all null therefore hashes to 0, and int overflow simply wraps.
      int result;
      if (this.id == null) {
         result = 0;
      } else {
         result = this.id.hashCode();
      }

      int part;
      if (this.name == null) {
         part = 0;
      } else {
         part = this.name.hashCode();
      }

      result = result * 31 + part;
      if (this.email == null) {
         part = 0;
      } else {
         part = this.email.hashCode();
      }

      result = result * 31 + part;
      if (this.www == null) {
         part = 0;
      } else {
         part = this.www.hashCode();
      }

      result = result * 31 + part;
      if (this.address == null) {
         part = 0;
      } else {
         part = this.address.hashCode();
      }

      result = result * 31 + part;
      if (this.location == null) {
         part = 0;
      } else {
         part = this.location.hashCode();
      }

      result = result * 31 + part;
      if (this.phones == null) {
         part = 0;
      } else {
         part = this.phones.hashCode();
      }

      result = result * 31 + part;
      if (this.workshopReference == null) {
         part = 0;
      } else {
         part = this.workshopReference.hashCode();
      }

      return result * 31 + part;
   }

   @Override
   public String toString() {
      // Produces WorkshopDTO(id=..., name=..., ...), with null fields printed as null and nested
      // objects printed through their own toString.
      StringBuilder builder = new StringBuilder();
      builder.append("WorkshopDTO(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", email=");
      builder.append(this.email);
      builder.append(", www=");
      builder.append(this.www);
      builder.append(", address=");
      builder.append(this.address);
      builder.append(", location=");
      builder.append(this.location);
      builder.append(", phones=");
      builder.append(this.phones);
      builder.append(", workshopReference=");
      builder.append(this.workshopReference);
      builder.append(')');
      return builder.toString();
   }
}
