/*
 * Pairs a UI data state with the drive-time model shown on the dashboard, and defines value
 * equality, hashing and a readable string over both fields in the same order.
 */
package dashboard;

import app.result.UiState;
import drivetime.DriveTimeUiModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * State used to represent Drive Time information.
 *
 * @param driveTimeUiModel the current Drive time information displayed in the Dashboard.
 * @param dataState        the current Drive Time dataState.
 */
public final class DashboardDriveTime {
    public UiState dataState;
    public DriveTimeUiModel driveTimeUiModel;

    public DashboardDriveTime(UiState dataState, DriveTimeUiModel driveTimeUiModel) {
        this.dataState = dataState;
        this.driveTimeUiModel = driveTimeUiModel;
    }


    public final boolean equals(Object other) {
		   if (this == other) {
			  return true;
		   } else if (!(other instanceof DashboardDriveTime)) {
			  return false;
		   } else {
			  DashboardDriveTime that = (DashboardDriveTime)other;
			  // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal.
			  if (!Intrinsics.areEqual(this.dataState, that.dataState)) {
				 return false;
			  } else if (!Intrinsics.areEqual(this.driveTimeUiModel, that.driveTimeUiModel)) {
				 return false;
			  } else {
				 return true;
			  }
		   }
		}

   public final int hashCode() {
	  // dataState is dereferenced without a null check, so it must be non-null when hashed; with a
	  // null model the hash is just 31 times the dataState hash, e.g. a dataState hash of 4 gives
	  // 124.
	  int result = this.dataState.hashCode() * 31;
	  DriveTimeUiModel model = this.driveTimeUiModel;
	  return result + (model == null ? 0 : model.hashCode());
   }

   public final String toString() {
	  return "DashboardDriveTime(dataState=" + this.dataState + ", driveTimeUiModel=" + this.driveTimeUiModel + ")";
   }
}
