package app.tortador.uimodels;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

import java.util.Map;

import heater.RemoteHeaterConfig;

/**
 * Same fields as RHTimerUiModel without errorType and state. Nothing is null-checked, so any
 * reference field may be null.
 */
public final class RHTimerUpdateSettingsUiModel {
    public final RHTimerDepartureTimeUiModel departureTime;
    public final RemoteHeaterConfig heaterSettings;
    public final int timerIndex;
    public final boolean isEnabled;
    public final boolean isPlaceholder;
    public final boolean isRepeatedWeekly;
    public final Map schedule;
    public final RHTimerStartTimeUiModel startTime;

    /**
     * All references are accepted as null. equals and hashCode below guard every one of them.
     */
    public RHTimerUpdateSettingsUiModel(int timerIndex, RHTimerStartTimeUiModel startTime, RHTimerDepartureTimeUiModel departureTime, Map schedule, RemoteHeaterConfig heaterSettings, boolean isPlaceholder, boolean isEnabled, boolean isRepeatedWeekly) {
        this.timerIndex = timerIndex;
        this.startTime = startTime;
        this.departureTime = departureTime;
        this.schedule = schedule;
        this.heaterSettings = heaterSettings;
        this.isPlaceholder = isPlaceholder;
        this.isEnabled = isEnabled;
        this.isRepeatedWeekly = isRepeatedWeekly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RHTimerUpdateSettingsUiModel)) {
            return false;
        }
        RHTimerUpdateSettingsUiModel rHTimerUpdateSettingsUiModel = (RHTimerUpdateSettingsUiModel) obj;
        if (this.timerIndex != rHTimerUpdateSettingsUiModel.timerIndex || !Intrinsics.areEqual(this.startTime, rHTimerUpdateSettingsUiModel.startTime) || !Intrinsics.areEqual(this.departureTime, rHTimerUpdateSettingsUiModel.departureTime) || !Intrinsics.areEqual(this.schedule, rHTimerUpdateSettingsUiModel.schedule) || !Intrinsics.areEqual(this.heaterSettings, rHTimerUpdateSettingsUiModel.heaterSettings) || this.isPlaceholder != rHTimerUpdateSettingsUiModel.isPlaceholder || this.isEnabled != rHTimerUpdateSettingsUiModel.isEnabled || this.isRepeatedWeekly != rHTimerUpdateSettingsUiModel.isRepeatedWeekly) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0, the same as a field whose own hash is 0. Such pairs collide in
        // hashCode but equals still tells them apart.
        int hashCode = ((Integer.hashCode(this.timerIndex) * 31) + (this.startTime == null ? 0 : this.startTime.hashCode())) * 31;
        int hashCode2 = (hashCode + (this.departureTime == null ? 0 : this.departureTime.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.schedule == null ? 0 : this.schedule.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (this.heaterSettings == null ? 0 : this.heaterSettings.hashCode())) * 31;
        // Booleans add 1 or 0. For example, timerIndex 0 with all references null and all three
        // flags true gives 31, then (31 + 1) * 31 = 992, then 993.
        int hashCode5 = (hashCode4 + (this.isPlaceholder ? 1 : 0)) * 31;
        int hashCode6 = (hashCode5 + (this.isEnabled ? 1 : 0)) * 31;
        return hashCode6 + (this.isRepeatedWeekly ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RHTimerUpdateSettingsUiModel(timerIndex=");
        sb.append(this.timerIndex);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", departureTime=");
        sb.append(this.departureTime);
        sb.append(", schedule=");
        sb.append(this.schedule);
        sb.append(", heaterSettings=");
        sb.append(this.heaterSettings);
        sb.append(", isPlaceholder=");
        sb.append(this.isPlaceholder);
        sb.append(", isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", isRepeatedWeekly=");
        return GeneralUtils.appendObjectAndChar(sb, this.isRepeatedWeekly, ')');
    }
}
