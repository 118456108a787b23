/*
 * Holds one staff reference's driving profile for display: start and end date strings, a list of
 * DailyProfileUiModel entries, and whether more driving data can be loaded. findDataByDate looks
 * up a single day's entry in that list by its date string. The constructor stores the list it is
 * given rather than a copy, so later changes to that list show up in lookups, equals and hashCode.
 */
package app.elnevio.model;

import unnamed.GeneralUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

public final class ElneVioUiModel {
    public final String externalStaffReference;
    public final String startDate;
    public final String endDate;
    public final List profileData;
    public final boolean canLoadMoreDrivingData;

    public ElneVioUiModel(String externalStaffReference, String startDate, String endDate, ArrayList profileData, boolean canLoadMoreDrivingData) {
        Intrinsics.checkNotNullParameter(externalStaffReference, "externalStaffReference");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.externalStaffReference = externalStaffReference;
        this.startDate = startDate;
        this.endDate = endDate;
        this.profileData = profileData;
        this.canLoadMoreDrivingData = canLoadMoreDrivingData;
    }

    // Searches from the end, so the last entry with the given date wins.
    public final DailyProfileUiModel findDataByDate(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        List data = this.profileData;
        // The iterator starts past the last element, so hasPrevious and previous walk the list
        // backwards. An empty list skips the loop and returns null.
        ListIterator iterator = data.listIterator(data.size());
        while (iterator.hasPrevious()) {
            Object element = iterator.previous();
            // Every element reached is cast to DailyProfileUiModel, so an element of another type
            // throws ClassCastException.
            if (Intrinsics.areEqual(((DailyProfileUiModel) element).date, date)) {
                return (DailyProfileUiModel) element;
            }
        }

        // Null means no entry carries the date, and callers must handle that case.
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ElneVioUiModel)) {
            return false;
        } else if (!Intrinsics.areEqual(this.externalStaffReference, ((ElneVioUiModel) other).externalStaffReference)) {
            return false;
        } else if (!Intrinsics.areEqual(this.startDate, ((ElneVioUiModel) other).startDate)) {
            return false;
        } else if (!Intrinsics.areEqual(this.endDate, ((ElneVioUiModel) other).endDate)) {
            return false;
        } else if (!Intrinsics.areEqual(this.profileData, ((ElneVioUiModel) other).profileData)) {
            return false;
        } else {
            // canLoadMoreDrivingData is compared last, only after the other four fields match.
            return this.canLoadMoreDrivingData == ((ElneVioUiModel) other).canLoadMoreDrivingData;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.externalStaffReference.hashCode() * 31;
        int withStartDate = GeneralUtils.accumulateHash(this.startDate, result, 31);
        int withEndDate = GeneralUtils.accumulateHash(this.endDate, withStartDate, 31);
        // Folds the two dates and the list into the running hash with factor 31 through
        // GeneralUtils helpers, then adds 1 when more data can be loaded and 0 otherwise, as
        // DrivingProfile does.
        int withProfileData = GeneralUtils.combineListHash(this.profileData, withEndDate, 31);
        int flag = this.canLoadMoreDrivingData ? 1 : 0;
        return withProfileData + flag;
    }

    @Override
    public final String toString() {
        return "ElneVioUiModel(externalStaffReference=" + this.externalStaffReference + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", profileData=" + this.profileData + ", canLoadMoreDrivingData=" + this.canLoadMoreDrivingData + ")";
    }
}
