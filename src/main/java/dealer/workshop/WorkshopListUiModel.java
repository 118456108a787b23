/*
 * Wraps a non-null list of workshops for display, and delegates equality, hashing and the text
 * form to that list.
 */
package dealer.workshop;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WorkshopListUiModel {
   public final List workshops;

   public WorkshopListUiModel(List workshops) {
      super();
      // Null is rejected here, which is why hashCode can call the list directly without a null
      // check.
      Intrinsics.checkNotNullParameter(workshops, "workshops");
      this.workshops = workshops;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorkshopListUiModel)) {
         return false;
      } else {
         // Two models are equal when their lists are equal element by element.
         return Intrinsics.areEqual(this.workshops, ((WorkshopListUiModel)other).workshops);
      }
   }

   @Override
   public int hashCode() {
      return this.workshops.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("WorkshopListUiModel(workshops=");
      builder.append(this.workshops);
      builder.append(')');
      return builder.toString();
   }
}
