/*
 * Holds a pair of nullable coordinates. WorkshopLocationDataModelSerializer decodes them and
 * passes a two-bit presence mask to the constructor. Equality, hashing and the text form cover
 * both values.
 */
package dealer.workshop;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WorkshopLocationDataModel {
   public final Double longitude;
   public final Double latitude;
   public static final WorkshopLocationDataModelCompanion Companion = new WorkshopLocationDataModelCompanion();

   /**
    * Bit 0 of seen stands for longitude and bit 1 for latitude; a present element may still carry
    * null.
    */
   public WorkshopLocationDataModel(int seen, Double longitude, Double latitude) {
      super();
      // Both elements are required.
      if (3 != (seen & 3)) {
         // Example: when only longitude is present, seen = 1 and 1 & 3 = 1 != 3, so this throws
         // before either field is set.
         PluginExceptionsKt.throwMissingFieldException(seen, 3, WorkshopLocationDataModelSerializer.descriptor);
      }

      this.longitude = longitude;
      this.latitude = latitude;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorkshopLocationDataModel)) {
         return false;
      }

      WorkshopLocationDataModel that = (WorkshopLocationDataModel)other;
      // Boxed Double equality treats NaN as equal to NaN and 0.0 as different from -0.0, which
      // matches Double.hashCode.
      if (!Intrinsics.areEqual(this.longitude, that.longitude)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.latitude, that.latitude);
      }
   }

   @Override
   public int hashCode() {
      int result;
      if (this.longitude == null) {
         result = 0;
      } else {
         result = this.longitude.hashCode();
      }

      int part;
      if (this.latitude == null) {
         part = 0;
      } else {
         part = this.latitude.hashCode();
      }

      return result * 31 + part;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("WorkshopLocationDataModel(longitude=");
      builder.append(this.longitude);
      builder.append(", latitude=");
      builder.append(this.latitude);
      builder.append(')');
      return builder.toString();
   }
}
