/*
 * Holds the dashboard greeting state: a day period selecting the greeting, the name to greet, a UI
 * data state and the overall grade with its progress. equals checks the five fields in declaration
 * order, and hashCode combines them in the same order with a 31 multiplier, treating every null as
 * 0.
 */
package dashboard;

import app.result.UiState;
import unnamed.GeneralUtils;
import com.garvivik.driverapp.android.mobile.enums.GradeInfo;

import kotlin.jvm.internal.Intrinsics;
import shared.library.dashboard.domain.DayPeriod;

public final class DashboardWelcomeMessage {
    public DayPeriod welcomeMessageType ;
    public String welcomeName ;
    public UiState dataState;
    public GradeInfo overallGradeInfo;
    /**
     * gradeProgress is a primitive int, so it is compared with != and has no null case.
     */
    public int gradeProgress;

    public DashboardWelcomeMessage(DayPeriod welcomeMessageType, String welcomeName, UiState dataState, GradeInfo overallGradeInfo, int gradeProgress) {
        this.welcomeMessageType = welcomeMessageType;
        this.welcomeName = welcomeName;
        this.dataState = dataState;
        this.overallGradeInfo = overallGradeInfo;
        this.gradeProgress = gradeProgress;
    }

    public final boolean equals(Object other) {
        if (this == other) {
           return true;
        } else if (!(other instanceof DashboardWelcomeMessage)) {
           return false;
        } else {
           DashboardWelcomeMessage that = (DashboardWelcomeMessage)other;
           // welcomeMessageType and overallGradeInfo are compared by reference with !=; the string
           // and state fields go through null-safe Intrinsics.areEqual.
           if (this.welcomeMessageType != that.welcomeMessageType) {
              return false;
           } else if (!Intrinsics.areEqual(this.welcomeName, that.welcomeName)) {
              return false;
           } else if (!Intrinsics.areEqual(this.dataState, that.dataState)) {
              return false;
           } else if (this.overallGradeInfo != that.overallGradeInfo) {
              return false;
           } else if (this.gradeProgress != that.gradeProgress) {
              return false;
           } else {
              return true;
           }
        }
     }

     public final int hashCode() {
        DayPeriod messageType = welcomeMessageType;
        int result = (messageType == null ? 0 : messageType.hashCode()) * 31;
        String name = welcomeName;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        UiState state = dataState;
        result = (result + (state == null ? 0 : state.hashCode())) * 31;
        GradeInfo gradeInfo = overallGradeInfo;
        // gradeProgress is added last without a multiply; e.g. all reference fields null and
        // gradeProgress 50 give 0 at each step, so the hash is 50.
        return Integer.hashCode(gradeProgress) + (result + (gradeInfo != null ? gradeInfo.hashCode() : 0)) * 31;
     }

     public final String toString() {
        StringBuilder builder = new StringBuilder("DashboardWelcomeMessage(welcomeMessageType=");
        builder.append(welcomeMessageType);
        // The welcomeName field is printed under the label name=, not welcomeName=.
        builder.append(", name=");
        builder.append(welcomeName);
        builder.append(", dataState=");
        builder.append(dataState);
        builder.append(", overallGradeInfo=");
        builder.append(overallGradeInfo);
        builder.append(", gradeProgress=");
        return GeneralUtils.appendObjectAndChar(builder, gradeProgress, ')');
     }
}
