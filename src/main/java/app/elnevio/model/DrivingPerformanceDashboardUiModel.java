/*
 * Holds what a driving performance dashboard shows: a DrivingPerformanceGrade, date and weekday
 * strings, and a list of trip information entries. Only date is checked for null at construction.
 * The list passed in is stored itself rather than copied, so later changes to it show in
 * tripInformationList and affect equals and hashCode.
 */
package app.elnevio.model;

import unnamed.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DrivingPerformanceDashboardUiModel {
    public final DrivingPerformanceGrade grade;
    public final String date;
    public final String dayOfTheWeek;
    public final List tripInformationList;

    public DrivingPerformanceDashboardUiModel(DrivingPerformanceGrade grade, String date, String dayOfTheWeek, ArrayList tripInformationList) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.grade = grade;
        this.date = date;
        this.dayOfTheWeek = dayOfTheWeek;
        this.tripInformationList = tripInformationList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrivingPerformanceDashboardUiModel)) {
            return false;
        } else if (!Intrinsics.areEqual(this.grade, ((DrivingPerformanceDashboardUiModel) other).grade)) {
            return false;
        } else if (!Intrinsics.areEqual(this.date, ((DrivingPerformanceDashboardUiModel) other).date)) {
            return false;
        } else if (!Intrinsics.areEqual(this.dayOfTheWeek, ((DrivingPerformanceDashboardUiModel) other).dayOfTheWeek)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.tripInformationList, ((DrivingPerformanceDashboardUiModel) other).tripInformationList);
        }
    }

    @Override
    public final int hashCode() {
        // Each step feeds the running result and factor 31 into a GeneralUtils helper. The list's
        // own hashCode is then added last without another multiply.
        int result = this.grade.hashCode() * 31;
        int withDate = GeneralUtils.accumulateHash(this.date, result, 31);
        int withDayOfTheWeek = GeneralUtils.accumulateHash(this.dayOfTheWeek, withDate, 31);
        return this.tripInformationList.hashCode() + withDayOfTheWeek;
    }

    @Override
    public final String toString() {
        return "DrivingPerformanceDashboardUiModel(grade=" + this.grade + ", date=" + this.date + ", dayOfTheWeek=" + this.dayOfTheWeek + ", tripInformationList=" + this.tripInformationList + ")";
    }
}
