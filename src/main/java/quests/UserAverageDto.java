/*
 * Wraps one nullable Double, result, which UserAverageDtoSerializer builds after decoding. The
 * constructor takes a mask of decoded elements and throws unless bit 1 is set, so the key must
 * appear even though its value may be null.
 */
package quests;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UserAverageDto {
   public static final UserAverageDtoCompanion Companion = new UserAverageDtoCompanion();
   public final Double result;

   public UserAverageDto(int seen, Double result) {
      // the single field is required
      if(1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, UserAverageDtoSerializer.descriptor);
         throw null;
      }

      this.result = result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserAverageDto)) {
         return false;
      } else {
         UserAverageDto that = (UserAverageDto)other;
         return Intrinsics.areEqual(this.result, that.result);
      }
   }

   /**
    * A null result hashes to 0; otherwise Double.hashCode is used. This agrees with equals, which
    * goes through Double.equals, so 0.0 and -0.0 differ while NaN equals NaN.
    */
   public int hashCode() {
      Double result = this.result;
      int hash;
      if(result == null) {
         hash = 0;
      } else {
         hash = result.hashCode();
      }

      return hash;
   }

   public String toString() {
      var builder = new StringBuilder("UserAverageDto(result=");
      builder.append(this.result);
      builder.append(')');
      return builder.toString();
   }
}
