/*
 * Value holder for the dashboard's booked-services list, with equality, hashing and text built
 * from that single list field; no constructor is declared, so servicesList starts as null until
 * assigned.
 */
package dashboard;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

/**
 * State holding the booked services shown on the dashboard.
 *
 * @param servicesList the list of booked services.
 */

public final class DashboardBookedServices {
    public List servicesList;

    public final boolean equals(Object other) {
	  if (this == other) {
		 return true;
	  } else if (!(other instanceof DashboardBookedServices)) {
		 return false;
	  } else {
		 DashboardBookedServices that = (DashboardBookedServices)other;
		 if (!Intrinsics.areEqual(this.servicesList, that.servicesList)) {
			return false;
		 }
		 return true;
	  }
   }

   public final int hashCode() {
	  List list = this.servicesList;
	  // A null list hashes to 0, matching equals, where two null lists compare equal through
	  // Intrinsics.areEqual.
	  return list == null ? 0 : list.hashCode();
   }

   public final String toString() {
	  StringBuilder builder = new StringBuilder("DashboardBookedServices(servicesList=");
	  return GeneralUtils.appendListAndChar(builder, this.servicesList, ')');
   }
}
