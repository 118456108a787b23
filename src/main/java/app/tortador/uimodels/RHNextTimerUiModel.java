/*
 * Immutable value pairing a timer index with a next scheduled day and a date text, with equality,
 * hashing and text form built from all three fields.
 */
package app.tortador.uimodels;

import kotlin.jvm.internal.Intrinsics;

import shared.library.tortador.timers.domain.uimodels.NextScheduledTimerDay;

import unnamed.GeneralUtils;

public final class RHNextTimerUiModel {
    public final int timerIndex;
    public final NextScheduledTimerDay nextScheduledTimerDay;
    public final String nextDate;

    public RHNextTimerUiModel(int timerIndex, NextScheduledTimerDay nextScheduledTimerDay, String nextDate) {
        // Both references are rejected when null at construction, which lets hashCode call their
        // hashCode without guards; timerIndex has no range check.
        Intrinsics.checkNotNullParameter(nextScheduledTimerDay, "nextScheduledTimerDay");
        Intrinsics.checkNotNullParameter(nextDate, "nextDate");
        this.timerIndex = timerIndex;
        this.nextScheduledTimerDay = nextScheduledTimerDay;
        this.nextDate = nextDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RHNextTimerUiModel)) {
            return false;
        }
        RHNextTimerUiModel rHNextTimerUiModel = (RHNextTimerUiModel) obj;
        // The day is compared with !=, so two models match only when they hold the same day
        // instance, while the date text is compared by value.
        if (this.timerIndex != rHNextTimerUiModel.timerIndex || this.nextScheduledTimerDay != rHNextTimerUiModel.nextScheduledTimerDay || !Intrinsics.areEqual(this.nextDate, rHNextTimerUiModel.nextDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (timerIndex * 31 + day hash) * 31 + date hash, so an index of 2 contributes
        // 1922 before the day and date hashes are added in.
        return this.nextDate.hashCode() + ((this.nextScheduledTimerDay.hashCode() + (Integer.hashCode(this.timerIndex) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RHNextTimerUiModel(timerIndex=");
        sb.append(this.timerIndex);
        sb.append(", nextScheduledTimerDay=");
        sb.append(this.nextScheduledTimerDay);
        sb.append(", nextDate=");
        return GeneralUtils.appendStringAndChar(sb, this.nextDate, ')');
    }
}
