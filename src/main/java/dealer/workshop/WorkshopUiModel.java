/*
 * Holds one workshop ready for display: text fields, coordinates as primitive doubles, a map link
 * string and an optional distance. Unlike the serializable models it has no presence mask and no
 * serializer, and its constructor checks only the four strings that must be non-null. Equality,
 * hashing and the text form cover all nine fields.
 */
package dealer.workshop;

import kotlin.jvm.internal.Intrinsics;

public final class WorkshopUiModel {
   public final String id;
   public final String name;
   public final String website;
   public final String address;
   public final String phoneNumber;
   public final double workshopLocationLongitude;
   public final double workshopLocationLatitude;
   public final String mapUrl;
   public final Double distance;

   /**
    * name, address, phoneNumber and mapUrl must be non-null; id, website and distance may be null.
    * The coordinates cannot be null because they are primitives.
    */
   public WorkshopUiModel(String id, String name, String website, String address, String phoneNumber, double workshopLocationLongitude, double workshopLocationLatitude, String mapUrl, Double distance) {
      super();
      // A null in any checked argument throws before any field is assigned, so equals and hashCode
      // dereference these four fields without null guards.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(address, "address");
      Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
      Intrinsics.checkNotNullParameter(mapUrl, "mapUrl");
      this.id = id;
      this.name = name;
      this.website = website;
      this.address = address;
      this.phoneNumber = phoneNumber;
      this.workshopLocationLongitude = workshopLocationLongitude;
      this.workshopLocationLatitude = workshopLocationLatitude;
      this.mapUrl = mapUrl;
      this.distance = distance;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorkshopUiModel)) {
         return false;
      }

      WorkshopUiModel that = (WorkshopUiModel)other;
      if (!Intrinsics.areEqual(this.id, that.id)) {
         return false;
      } else if (!Intrinsics.areEqual(this.name, that.name)) {
         return false;
      } else if (!Intrinsics.areEqual(this.website, that.website)) {
         return false;
      } else if (!Intrinsics.areEqual(this.address, that.address)) {
         return false;
      } else if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
         return false;
      } else if (java.lang.Double.compare(this.workshopLocationLongitude, that.workshopLocationLongitude) != 0) {
         return false;
      } else if (java.lang.Double.compare(this.workshopLocationLatitude, that.workshopLocationLatitude) != 0) {
         return false;
      } else if (!Intrinsics.areEqual(this.mapUrl, that.mapUrl)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.distance, that.distance);
      }
   }

   @Override
   public int hashCode() {
      // Uses the same result * 31 + part scheme as the serializable models. Only id, website and
      // distance need a null branch, and each contributes 0 when null.
      int result;
      if (this.id == null) {
         result = 0;
      } else {
         result = this.id.hashCode();
      }

      result = result * 31 + this.name.hashCode();
      int part;
      if (this.website == null) {
         part = 0;
      } else {
         part = this.website.hashCode();
      }

      result = result * 31 + part;
      result = result * 31 + this.address.hashCode();
      result = result * 31 + this.phoneNumber.hashCode();
      // Double.hashCode folds the high and low halves of the bit pattern together, so coordinates
      // that are equal under Double.compare hash alike.
      result = result * 31 + Double.hashCode(this.workshopLocationLongitude);
      result = result * 31 + Double.hashCode(this.workshopLocationLatitude);
      result = result * 31 + this.mapUrl.hashCode();
      if (this.distance == null) {
         part = 0;
      } else {
         part = this.distance.hashCode();
      }

      return result * 31 + part;
   }

   @Override
   public String toString() {
      // Primitive coordinates print as Java double text, such as 12.5, and a null distance prints
      // as null.
      StringBuilder builder = new StringBuilder();
      builder.append("WorkshopUiModel(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", website=");
      builder.append(this.website);
      builder.append(", address=");
      builder.append(this.address);
      builder.append(", phoneNumber=");
      builder.append(this.phoneNumber);
      builder.append(", workshopLocationLongitude=");
      builder.append(this.workshopLocationLongitude);
      builder.append(", workshopLocationLatitude=");
      builder.append(this.workshopLocationLatitude);
      builder.append(", mapUrl=");
      builder.append(this.mapUrl);
      builder.append(", distance=");
      builder.append(this.distance);
      builder.append(')');
      return builder.toString();
   }
}
