/*
 * Maps an integer kind to one fixed error category and its message, and decides how an HTTP
 * response failure becomes an app error. The kind is set in a constructor and read by all three
 * overriding methods. errorType and errorMessage must therefore keep the same case numbering, so
 * that a type and its message stay paired. Kinds 9, 15 and 16 build their error with createError;
 * every other kind passes the exception to the parent mapper's own mapError.
 */
package app.errors;

import errorhandling.ResponseErrorMapper;

import io.ktor.client.plugins.ResponseException;

import shared.library.AppError;
import shared.library.AppErrorType;
import shared.library.map.MapStyleError;
import shared.library.ralmeza.CabPreconditionError;
import shared.library.ralmeza.CabPreconditionStatusError;
import shared.library.ralmeza.StartCabPreconditionError;
import shared.library.ralmeza.StopCabPreconditionError;
import shared.library.privacypolicy.GetPrivacyPolicyError;
import shared.library.profile.GetProfileError;
import shared.library.profile.UpdateProfileImageError;
import shared.library.profile.UpdateProfileUnitsError;
import shared.library.pushnotifications.HandlePushNotificationsError;
import shared.library.pushnotifications.RegisterForPushNotificationsError;
import shared.library.remoteconfig.GetRemoteConfigError;
import shared.library.serviceevents.AcceptServiceBookingError;
import shared.library.serviceevents.GetServiceEventsError;
import shared.library.serviceevents.RequestServiceBookingError;
import shared.library.survey.ActionSurveyError;
import shared.library.survey.PromptSurveyError;
import shared.library.vehicledata.GetVehicleDataError;

public final class ErrorTypeProvider extends ResponseErrorMapper {
    /**
     * Public and not final, so code holding the instance can change it, and the next call to any
     * of the three methods follows the new value.
     */
    public int kind;

    /**
     * Stores the kind without a check, so any value other than 0 to 16, such as -1 or 40, reaches
     * the default branches and yields the vehicle data type and message.
     */
    public ErrorTypeProvider(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is not read. Kind 17 passes the range check and lands in the default
     * branches, so new ErrorTypeProvider(17, m) reports the vehicle data error. new
     * ErrorTypeProvider(18, m) becomes kind 0 and reports the map style error.
     */
    public ErrorTypeProvider(int kind, int marker) {
        // Kinds outside 1..17 fall back to 0.
        this(kind >= 1 && kind <= 17 ? kind : 0);
    }

    /**
     * Returns the ERROR_TYPE constant of the category chosen by kind. A new category needs a
     * matching case both here and in errorMessage.
     */
    @Override
    public final AppErrorType errorType() {
        switch (this.kind) {
            case 0:
                return MapStyleError.ERROR_TYPE;
            case 1:
                return CabPreconditionError.ERROR_TYPE;
            case 2:
                return CabPreconditionStatusError.ERROR_TYPE;
            case 3:
                return StartCabPreconditionError.ERROR_TYPE;
            case 4:
                return StopCabPreconditionError.ERROR_TYPE;
            case 5:
                return GetPrivacyPolicyError.ERROR_TYPE;
            case 6:
                return GetProfileError.ERROR_TYPE;
            case 7:
                return UpdateProfileImageError.ERROR_TYPE;
            case 8:
                return UpdateProfileUnitsError.ERROR_TYPE;
            case 9:
                return HandlePushNotificationsError.ERROR_TYPE;
            case 10:
                return RegisterForPushNotificationsError.ERROR_TYPE;
            case 11:
                return GetRemoteConfigError.ERROR_TYPE;
            case 12:
                return AcceptServiceBookingError.ERROR_TYPE;
            case 13:
                return GetServiceEventsError.ERROR_TYPE;
            case 14:
                return RequestServiceBookingError.ERROR_TYPE;
            case 15:
                return ActionSurveyError.ERROR_TYPE;
            case 16:
                return PromptSurveyError.ERROR_TYPE;
            default:
                return GetVehicleDataError.ERROR_TYPE;
        }
    }

    /**
     * Each category class exposes its message under a different field name (ERROR_MESSAGE,
     * failureMessage, message, MESSAGE, DEFAULT_MESSAGE), so each case must name the field its own
     * class declares.
     */
    @Override
    public final String errorMessage() {
        switch (this.kind) {
            case 0:
                return MapStyleError.ERROR_MESSAGE;
            case 1:
                return CabPreconditionError.failureMessage;
            case 2:
                return CabPreconditionStatusError.failureMessage;
            case 3:
                return StartCabPreconditionError.failureMessage;
            case 4:
                return StopCabPreconditionError.failureMessage;
            case 5:
                return GetPrivacyPolicyError.message;
            case 6:
                return GetProfileError.ERROR_MESSAGE;
            case 7:
                return UpdateProfileImageError.ERROR_MESSAGE;
            case 8:
                return UpdateProfileUnitsError.ERROR_MESSAGE;
            case 9:
                return HandlePushNotificationsError.ERROR_MESSAGE;
            case 10:
                return RegisterForPushNotificationsError.ERROR_MESSAGE;
            case 11:
                return GetRemoteConfigError.MESSAGE;
            case 12:
                return AcceptServiceBookingError.message;
            case 13:
                return GetServiceEventsError.message;
            case 14:
                return RequestServiceBookingError.message;
            case 15:
                return ActionSurveyError.message;
            case 16:
                return PromptSurveyError.message;
            default:
                return GetVehicleDataError.DEFAULT_MESSAGE;
        }
    }

    /**
     * Cases 9, 15 and 16 share one body. Another kind that should skip the parent mapping needs
     * its own case added here.
     */
    @Override
    public final AppError mapError(ResponseException responseException) {
        switch (this.kind) {
            case 9:
                return createError(responseException);
            case 15:
                return createError(responseException);
            case 16:
                return createError(responseException);
            default:
                return super.mapError(responseException);
        }
    }
}
