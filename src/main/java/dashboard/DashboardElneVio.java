/*
 * Holds the state behind the dashboard's driver-evaluation card, from grade details to trip
 * information and a service-unavailable flag. equals compares all eight fields in declaration
 * order and hashCode folds the same eight fields in the same order, so equal objects hash equally;
 * toString prints each field with its name.
 */
package dashboard;

import app.result.UiState;
import com.garvivik.driverapp.android.mobile.enums.GradeInfo;
import tripinformation.TripInformationUiModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

/**
 * State used to represent the driver evaluation information.
 */
public final class DashboardElneVio {
    public String title;
    public UiState dataState;
    public boolean serviceUnavailable;
    public GradeInfo overallGradeInfo;
    public int gradeProgress;
    public String lastGradeDate;
    public String lastGradeDayOfWeek;
    /**
     * tripInformationList holds a single TripInformationUiModel, not a list.
     */
    public TripInformationUiModel tripInformationList;

    public DashboardElneVio(String title, UiState dataState, boolean serviceUnavailable, GradeInfo overallGradeInfo, int gradeProgress,
            String lastGradeDate, String lastGradeDayOfWeek, TripInformationUiModel tripInformationList) {
        this.title = title;
        this.dataState = dataState;
        this.serviceUnavailable = serviceUnavailable;
        this.overallGradeInfo = overallGradeInfo;
        this.gradeProgress = gradeProgress;
        this.lastGradeDate = lastGradeDate;
        this.lastGradeDayOfWeek = lastGradeDayOfWeek;
        this.tripInformationList = tripInformationList;
    }


    public final boolean equals(Object other) {
		   if (this == other) {
			  return true;
		   } else if (!(other instanceof DashboardElneVio)) {
			  return false;
		   } else {
			  DashboardElneVio that = (DashboardElneVio)other;
			  if (!Intrinsics.areEqual(this.title, that.title)) {
				 return false;
			  } else if (!Intrinsics.areEqual(this.dataState, that.dataState)) {
				 return false;
			  } else if (this.serviceUnavailable != that.serviceUnavailable) {
				 // overallGradeInfo is compared by reference with !=, not areEqual, so two
				 // distinct instances that equals() would match count as different.
				 return false;
			  } else if (this.overallGradeInfo != that.overallGradeInfo) {
				 return false;
			  } else if (this.gradeProgress != that.gradeProgress) {
				 return false;
			  } else if (!Intrinsics.areEqual(this.lastGradeDate, that.lastGradeDate)) {
				 return false;
			  } else if (!Intrinsics.areEqual(this.lastGradeDayOfWeek, that.lastGradeDayOfWeek)) {
				 return false;
			  } else if (!Intrinsics.areEqual(this.tripInformationList, that.tripInformationList)) {
				 return false;
			  } else {
				 return true;
			  }
		   }
		}
    public final int hashCode() {
        String title = this.title;
        // Each nullable field adds 0 when null, then the running total is multiplied by 31; e.g.
        // title "a" (hash 97) and a null dataState give 97 * 31 = 3007, then 3007 * 31 = 93217,
        // and serviceUnavailable true gives (93217 + 1) * 31 = 2889758.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        UiState dataState = this.dataState;
        result = (result + (dataState == null ? 0 : dataState.hashCode())) * 31;
        result = (result + (this.serviceUnavailable ? 1 : 0)) * 31;
        GradeInfo overallGradeInfo = this.overallGradeInfo;
        result = (result + (overallGradeInfo == null ? 0 : overallGradeInfo.hashCode())) * 31;
        // gradeProgress is folded in through GeneralUtils.combineIntHash with the running result
        // and 31 rather than inline, so its contribution follows that helper.
        result = GeneralUtils.combineIntHash(this.gradeProgress, result, 31);
        String lastGradeDate = this.lastGradeDate;
        result = (result + (lastGradeDate == null ? 0 : lastGradeDate.hashCode())) * 31;
        String lastGradeDayOfWeek = this.lastGradeDayOfWeek;
        result = (result + (lastGradeDayOfWeek == null ? 0 : lastGradeDayOfWeek.hashCode())) * 31;
        TripInformationUiModel tripInformation = this.tripInformationList;
        // The last field is added without a final multiply, closing the chain.
        return result + (tripInformation != null ? tripInformation.hashCode() : 0);
    }

   public final String toString() {
	  return "DashboardElneVio(title=" + this.title + ", dataState=" + this.dataState + ", serviceUnavailable=" + this.serviceUnavailable + ", overallGradeInfo=" + this.overallGradeInfo + ", gradeProgress=" + this.gradeProgress + ", lastGradeDate=" + this.lastGradeDate + ", lastGradeDayOfWeek=" + this.lastGradeDayOfWeek + ", tripInformationList=" + this.tripInformationList + ")";
   }
}
