package app.tortador.uimodels;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

import java.util.Map;

import shared.library.tortador.timers.domain.RHTimerRequestState;

import heater.RemoteHeaterConfig;

import unnamed.RHTimerErrorType;

/**
 * UI state of one timer slot. Only state is required. Every other reference field may be null, and
 * equals and hashCode handle that through Checks.isEqual and a 0 hash.
 */
public final class RHTimerUiModel {
    public final RHTimerDepartureTimeUiModel departureTime;
    public final RemoteHeaterConfig heaterSettings;
    public final RHTimerErrorType errorType;
    public final int timerIndex;
    public final boolean isEnabled;
    public final boolean isPlaceholder;
    public final boolean isRepeatedWeekly;
    public final Map schedule;
    public final RHTimerStartTimeUiModel startTime;
    public final RHTimerRequestState state;

    public RHTimerUiModel(int timerIndex, RHTimerStartTimeUiModel startTime, RHTimerDepartureTimeUiModel departureTime, Map schedule, RemoteHeaterConfig heaterSettings, RHTimerErrorType errorType, RHTimerRequestState state, boolean isPlaceholder, boolean isEnabled, boolean isRepeatedWeekly) {
        // state is the one field hashCode reads without a null guard, so this check keeps hashCode
        // from throwing.
        Intrinsics.checkNotNullParameter(state, "state");
        this.timerIndex = timerIndex;
        this.startTime = startTime;
        this.departureTime = departureTime;
        this.schedule = schedule;
        this.heaterSettings = heaterSettings;
        this.errorType = errorType;
        this.state = state;
        this.isPlaceholder = isPlaceholder;
        this.isEnabled = isEnabled;
        this.isRepeatedWeekly = isRepeatedWeekly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RHTimerUiModel)) {
            return false;
        }
        RHTimerUiModel rHTimerUiModel = (RHTimerUiModel) obj;
        // errorType and state are compared with != rather than Checks.isEqual, so identity decides
        // for them.
        if (this.timerIndex != rHTimerUiModel.timerIndex || !Intrinsics.areEqual(this.startTime, rHTimerUiModel.startTime) || !Intrinsics.areEqual(this.departureTime, rHTimerUiModel.departureTime) || !Intrinsics.areEqual(this.schedule, rHTimerUiModel.schedule) || !Intrinsics.areEqual(this.heaterSettings, rHTimerUiModel.heaterSettings) || this.errorType != rHTimerUiModel.errorType || this.state != rHTimerUiModel.state || this.isPlaceholder != rHTimerUiModel.isPlaceholder || this.isEnabled != rHTimerUiModel.isEnabled || this.isRepeatedWeekly != rHTimerUiModel.isRepeatedWeekly) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each nullable field adds 0 when null, then the running total is multiplied by 31. Keep
        // the field order matching equals and toString when adding fields.
        int hashCode = ((Integer.hashCode(this.timerIndex) * 31) + (this.startTime == null ? 0 : this.startTime.hashCode())) * 31;
        int hashCode2 = (hashCode + (this.departureTime == null ? 0 : this.departureTime.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.schedule == null ? 0 : this.schedule.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (this.heaterSettings == null ? 0 : this.heaterSettings.hashCode())) * 31;
        int hashCode5 = (hashCode4 + (this.errorType == null ? 0 : this.errorType.hashCode())) * 31;
        // No null guard here, since the constructor already rejects a null state.
        int hashCode6 = (this.state.hashCode() + hashCode5) * 31;
        // Booleans add 1 or 0, not the 1231 or 1237 that Boolean.hashCode would give.
        int hashCode7 = (hashCode6 + (this.isPlaceholder ? 1 : 0)) * 31;
        int hashCode8 = (hashCode7 + (this.isEnabled ? 1 : 0)) * 31;
        return hashCode8 + (this.isRepeatedWeekly ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RHTimerUiModel(timerIndex=");
        sb.append(this.timerIndex);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", departureTime=");
        sb.append(this.departureTime);
        sb.append(", schedule=");
        sb.append(this.schedule);
        sb.append(", heaterSettings=");
        sb.append(this.heaterSettings);
        sb.append(", errorType=");
        sb.append(this.errorType);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", isPlaceholder=");
        sb.append(this.isPlaceholder);
        sb.append(", isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", isRepeatedWeekly=");
        return GeneralUtils.appendObjectAndChar(sb, this.isRepeatedWeekly, ')');
    }
}
