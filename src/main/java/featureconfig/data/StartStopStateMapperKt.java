/*
 * Turns a heater-settings response into an RHStartStopSettingsRequest whose state comes from the
 * response fields, the current time and, optionally, the previously mapped request.
 * buildControllingUser forms the staff name and matches it against the stored profile.
 * toRequestState copies the plain fields and picks a state through one of three timing paths: no
 * direct-control response, a failed response, or a successful one. It then adjusts that state when
 * the previous request has the same id. Because System.currentTimeMillis is read, mapping the same
 * response later can give a different state.
 */
package featureconfig.data;

import app.dashboard.AppStore;
import app.profile.dto.ProfileModel;
import app.tortador.RHSettingsResponseDTO;
import app.tortador.RHSettingsTruckResponseDTO;
import dates.DateArithmetic;
import kotlin.jvm.internal.Intrinsics;
import shared.library.DateFormats;
import shared.library.DateUnit;
import shared.library.tortador.RHStartStopError;
import shared.library.tortador.RHStartStopErrorCompanion;
import shared.library.tortador.startstop.domain.StartFailed;
import shared.library.tortador.startstop.domain.HeaterStarted;
import shared.library.tortador.startstop.domain.HeaterStopped;
import shared.library.tortador.startstop.domain.InProgress;
import shared.library.tortador.startstop.domain.InactiveSettings;
import shared.library.tortador.startstop.domain.StopFailed;
import shared.library.tortador.startstop.domain.RequestFailed;
import shared.library.tortador.startstop.domain.JustStarted;
import shared.library.tortador.startstop.domain.JustStopped;
import shared.library.tortador.startstop.domain.RHStartStopFailure;
import shared.library.tortador.startstop.domain.RHStartStopRequestState;
import shared.library.tortador.startstop.domain.Undefined;

public abstract class StartStopStateMapperKt {
    public static final ControllingUser buildControllingUser(final String firstName, final String lastName) {
        final StringBuilder builder = new StringBuilder();
        String staffName = "";
        // Null names become empty strings before joining and trimming. Example: "Ann" and null
        // give "Ann " and then staffName "Ann"; two null names trim to an empty result, and the
        // default is kept.
        final String fullName = kotlin.text.StringsKt.trim((CharSequence) builder.append(firstName == null ? "" : firstName).append(' ').append(lastName == null ? "" : lastName).toString()).toString();
        if (fullName.length() != 0) {
            staffName = fullName;
        }
        final ProfileModel profile = AppStore.userProfile;
        boolean isCurrentUser;
        // Both names must equal the stored profile's under Intrinsics.areEqual. With no stored
        // profile, each side is compared against null, so a response with neither name counts as
        // the current user.
        if (Intrinsics.areEqual(profile != null ? profile.firstName : null, firstName)) {
            final ProfileModel currentProfile = AppStore.userProfile;
            isCurrentUser = Intrinsics.areEqual(currentProfile != null ? currentProfile.lastName : null, lastName);
        }
        else {
            isCurrentUser = false;
        }
        return new ControllingUser(isCurrentUser, staffName);
    }

    /**
     * previous may be null, but the DTO must not be null or checkNotNullParameter throws. The
     * returned request's state may still be replaced by the same-id rules at the end.
     */
    public static final RHStartStopSettingsRequest toRequestState(final RHSettingsResponseDTO rhSettingsResponseDTO, final RHStartStopSettingsRequest previous) {
        Intrinsics.checkNotNullParameter((Object)rhSettingsResponseDTO, "<this>");
        final String requestId = rhSettingsResponseDTO.requestId;
        final Boolean startEngineHeater = rhSettingsResponseDTO.startEngineHeater;
        final Boolean startCabinHeater = rhSettingsResponseDTO.startCabinHeater;
        final Integer cabTemperatureInCelsius = rhSettingsResponseDTO.cabTemperatureInCelsius;
        final Integer durationInMinutes = rhSettingsResponseDTO.durationInMinutes;
        final String firstName = rhSettingsResponseDTO.firstName;
        final String lastName = rhSettingsResponseDTO.lastName;
        final ControllingUser controllingUser = buildControllingUser(firstName, lastName);
        final String timeSave = rhSettingsResponseDTO.timeSave;
        final DateFormats formats = DateFormats.ISO;
        final Long epochMillis = DateArithmetic.parseToEpochMillis(timeSave == null ? "" : timeSave, formats.getFormatString());
        final RHSettingsTruckResponseDTO directControlResponse = rhSettingsResponseDTO.directControlResponse;
        RHStartStopRequestState rhStartStopRequestState;
        // Undefined is chosen only when both the saved time and the direct-control response are
        // missing; either one being present leads into the timing rules.
        if (timeSave == null && directControlResponse == null) {
            rhStartStopRequestState = Undefined.INSTANCE;
        }
        else {
            // This flag starts true and is cleared only in the two failure paths, when neither
            // heater flag is TRUE; the success path never clears it.
            boolean heaterRequested = true;
            final Boolean startEngineHeater2 = rhSettingsResponseDTO.startEngineHeater;
            final Boolean startCabinHeater2 = rhSettingsResponseDTO.startCabinHeater;
            if (directControlResponse == null) {
                final long epochMillis2 = DateArithmetic.parseToEpochMillis(timeSave == null ? "" : timeSave, formats.getFormatString());
                final long currentTimeMillis = System.currentTimeMillis();
                final Double timeToLiveInMinutes = rhSettingsResponseDTO.timeToLiveInMinutes;
                // A null time-to-live counts as 0, which makes expiresAt equal to the saved time.
                final double doubleValue = timeToLiveInMinutes != null ? timeToLiveInMinutes.doubleValue() : 0.0;
                final DateUnit unit = DateUnit.SECOND;
                // Minutes are converted to seconds and truncated to int, so 1.5 gives 90 s and
                // 0.01 gives 0 s.
                final long expiresAt = DateArithmetic.add(epochMillis2, unit, (int)(60 * doubleValue));
                // Comparing against Boolean.TRUE treats null flags as off.
                if (!Intrinsics.areEqual(startCabinHeater2, Boolean.TRUE) && !Intrinsics.areEqual(startEngineHeater2, Boolean.TRUE)) {
                    heaterRequested = false;
                }
                // Example: saved at t with a TTL of 2 gives InProgress until t+120 s, a "just
                // failed" state up to t+180 s, and StartFailed after that.
                if (currentTimeMillis < expiresAt) {
                    rhStartStopRequestState = InProgress.INSTANCE;
                }
                else if (currentTimeMillis > DateArithmetic.add(expiresAt, unit, 60)) {
                    rhStartStopRequestState = new StartFailed(RHStartStopError.RequestExpiredError.INSTANCE);
                }
                else if (heaterRequested) {
                    rhStartStopRequestState = new StopFailed(RHStartStopError.RequestExpiredError.INSTANCE);
                }
                else {
                    rhStartStopRequestState = new RequestFailed(RHStartStopError.RequestExpiredError.INSTANCE);
                }
            }
            else {
                // Timing in this branch uses the direct-control response's own saved time, not the
                // outer timeSave.
                final String responseTime = directControlResponse.timeSave;
                final Integer status = directControlResponse.resultCode;
                // A missing result code counts as a failure, the same as any non-zero code.
                if (status == null || status.intValue() != 0) {
                    final long sentAt = DateArithmetic.parseToEpochMillis(responseTime == null ? "" : responseTime, formats.getFormatString());
                    final long currentTimeMillis = System.currentTimeMillis();
                    if (!Intrinsics.areEqual(startCabinHeater2, Boolean.TRUE) && !Intrinsics.areEqual(startEngineHeater2, Boolean.TRUE)) {
                        heaterRequested = false;
                    }
                    // A failure stays "just" for 60 s after the response timestamp, then becomes
                    // StartFailed.
                    final long deadline = DateArithmetic.add(sentAt, DateUnit.SECOND, 60);
                    final String errorCode = directControlResponse.customErrorCode;
                    if (currentTimeMillis > deadline) {
                        final RHStartStopError error = RHStartStopErrorCompanion.fromErrorCode(errorCode == null ? "Undetermined" : errorCode);
                        rhStartStopRequestState = new StartFailed(error);
                    }
                    else if (heaterRequested) {
                        final RHStartStopError error = RHStartStopErrorCompanion.fromErrorCode(errorCode == null ? "Undetermined" : errorCode);
                        rhStartStopRequestState = new StopFailed(error);
                    }
                    else {
                        final RHStartStopError error = RHStartStopErrorCompanion.fromErrorCode(errorCode == null ? "Undetermined" : errorCode);
                        rhStartStopRequestState = new RequestFailed(error);
                    }
                }
                else {
                    // Success: time is measured from the response time, and durationInMinutes
                    // (null treated as 0) sets how long the settings stay active.
                    final long appliedAt = DateArithmetic.parseToEpochMillis(responseTime == null ? "" : responseTime, formats.getFormatString());
                    final long currentTimeMillis = System.currentTimeMillis();
                    final Integer duration = rhSettingsResponseDTO.durationInMinutes;
                    final int minutes = duration != null ? duration.intValue() : 0;
                    final DateUnit unit = DateUnit.SECOND;
                    // Example: duration 30 applied at t gives InactiveSettings just after t plus
                    // 1800 s. With duration 0, any moment after t is already inactive.
                    if (currentTimeMillis > DateArithmetic.add(appliedAt, unit, minutes * 60)) {
                        rhStartStopRequestState = InactiveSettings.INSTANCE;
                    }
                    else {
                        final boolean heaterOn = Intrinsics.areEqual(startCabinHeater2, Boolean.TRUE) || Intrinsics.areEqual(startEngineHeater2, Boolean.TRUE);
                        // heaterRequested is still true on this path, so justApplied only tests
                        // whether less than 60 s have passed since appliedAt; at exactly 60 s it
                        // is false.
                        final boolean justApplied = currentTimeMillis >= DateArithmetic.add(appliedAt, unit, 60) ? false : heaterRequested;
                        final ControllingUser user = buildControllingUser(firstName, lastName);
                        if (justApplied) {
                            if (heaterOn) {
                                final Long appliedTimestamp = appliedAt;
                                rhStartStopRequestState = new JustStarted(user, appliedTimestamp);
                            }
                            else {
                                rhStartStopRequestState = JustStopped.INSTANCE;
                            }
                        }
                        else if (heaterOn) {
                            final Long appliedTimestamp = appliedAt;
                            rhStartStopRequestState = new HeaterStarted(user, appliedTimestamp);
                        }
                        else {
                            rhStartStopRequestState = HeaterStopped.INSTANCE;
                        }
                    }
                }
            }
        }
        // controllingUser and epochMillis come from the outer response fields, while the state
        // comes from the timing rules above.
        final RHStartStopSettingsRequest rhStartStopSettingsRequest = new RHStartStopSettingsRequest(requestId, startEngineHeater, startCabinHeater, cabTemperatureInCelsius, durationInMinutes, controllingUser, epochMillis, rhStartStopRequestState);
        // For the same request, a repeated transient state settles into its final form.
        if (previous != null && Intrinsics.areEqual(previous.requestId, rhStartStopSettingsRequest.requestId)) {
            // Intrinsics.areEqual treats two null request ids as equal, so two responses without
            // ids also pass through these rules.
            final RHStartStopRequestState previousState = previous.requestState;
            final RHStartStopRequestState newState = rhStartStopSettingsRequest.requestState;
            // RequestFailed and StopFailed both become StartFailed when the previous state is an
            // RHStartStopFailure, and they keep the previous state's error, not the new one.
            // Example: a previous failure with error A followed by a new RequestFailed with error
            // B yields StartFailed with A.
            if (newState instanceof RequestFailed) {
                if (previousState instanceof RHStartStopFailure) {
                    rhStartStopSettingsRequest.requestState = new StartFailed(((RHStartStopFailure)previousState).getError());
                }
            }
            else if (newState instanceof StopFailed) {
                if (previousState instanceof RHStartStopFailure) {
                    rhStartStopSettingsRequest.requestState = new StartFailed(((RHStartStopFailure)previousState).getError());
                }
            }
            else if (newState instanceof JustStarted) {
                // A JustStarted that follows JustStarted or HeaterStarted becomes HeaterStarted
                // with the new user and timestamp; after any other state it stays JustStarted.
                final JustStarted justStarted = (JustStarted)newState;
                final ControllingUser startedBy = justStarted.controllingUser;
                if (previousState instanceof JustStarted || previousState instanceof HeaterStarted) {
                    rhStartStopSettingsRequest.requestState = new HeaterStarted(startedBy, justStarted.appliedTimestamp);
                }
            }
            else if (newState instanceof JustStopped && (previousState instanceof JustStopped || previousState instanceof HeaterStopped)) {
                // Only a JustStopped following JustStopped or HeaterStopped settles into
                // HeaterStopped; other pairs of states are left as mapped.
                rhStartStopSettingsRequest.requestState = HeaterStopped.INSTANCE;
            }
        }
        // previous is only read, never modified; the result is a new object on every call.
        return rhStartStopSettingsRequest;
    }
}
