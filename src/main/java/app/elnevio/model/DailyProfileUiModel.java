/*
 * Display-side snapshot of one day: a non-null date and recommendations list, plus grades and trip
 * information lists that the constructor does not null-check. Equality compares all four fields,
 * and hashing and the text form combine them in the same order.
 */
package app.elnevio.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import unnamed.GeneralUtils;

public final class DailyProfileUiModel {
    public final String date;
    public final List grades;
    public final List recommendations;
    public final List tripInformationList;


    /**
     * Only date and recommendations are null-checked; grades and tripInformationList are stored as
     * given, and the parameter types require ArrayList for those two.
     */
    public DailyProfileUiModel(String date, ArrayList grades, List recommendations, ArrayList tripInformationList) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(recommendations, "recommendations");
        this.date = date;
        this.grades = grades;
        this.recommendations = recommendations;
        this.tripInformationList = tripInformationList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyProfileUiModel)) {
            return false;
        }
        DailyProfileUiModel dailyProfileUiModel = (DailyProfileUiModel) obj;
        String otherDate = dailyProfileUiModel.date;
        if (!Intrinsics.areEqual(date, otherDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(grades, dailyProfileUiModel.grades)) {
            return false;
        }
        if (!Intrinsics.areEqual(recommendations, dailyProfileUiModel.recommendations)) {
            return false;
        }
        if (!Intrinsics.areEqual(tripInformationList, dailyProfileUiModel.tripInformationList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = date.hashCode() * 31;
        result = GeneralUtils.combineListHash(grades, result, 31);
        result = GeneralUtils.combineListHash(recommendations, result, 31);
        // A null tripInformationList contributes 0 instead of its hashCode, so two models with
        // null there hash alike, matching Intrinsics.areEqual treating two nulls as equal.
        return (tripInformationList == null ? 0 : tripInformationList.hashCode()) + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DailyProfileUiModel(date=");
        sb.append(date);
        sb.append(", grades=");
        sb.append(grades);
        sb.append(", recommendations=");
        sb.append(recommendations);
        sb.append(", tripInformationList=");
        return GeneralUtils.appendListAndChar(sb, tripInformationList, ')');
    }
}
