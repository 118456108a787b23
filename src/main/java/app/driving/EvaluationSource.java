/*
 * Declares the driving-profile data operations. Each one, except getCachedProfile, follows the
 * coroutine convention of taking a Continuation and returning Object, which is either the result
 * or a suspension marker. getCachedProfile answers synchronously for an interval type and start
 * date. getDrivingProfile also declares GetDrivingProfileError.
 */
package app.driving;

import kotlin.coroutines.Continuation;

import app.elnevio.model.DailyProfile;
import app.elnevio.model.DrivingProfile;
import kotlin.Unit;
import shared.library.elnevio.GetDrivingProfileError;
import shared.library.elnevio.domain.DrivingProfileIntervalType;

public interface EvaluationSource {
    Object fetchProfiles(String str, String str2, Continuation<? super Boolean> continuation);

    Object fetchDrivingProfileFromService(String str, String str2, Continuation<? super Unit> continuation);

    Object getDrivingProfile(DrivingProfileIntervalType interval, long startDate, Continuation<? super DrivingProfile> continuation) throws GetDrivingProfileError;

    Object getLatestDailyProfile(Continuation<? super DailyProfile> continuation);

    DrivingProfile getCachedProfile(DrivingProfileIntervalType type, long startDate);

    Object getDrivingProfileFromService(String fleetProviderId, String startDateString, String endDateString, String intervalType, Continuation<? super DrivingProfile> continuation);
}
