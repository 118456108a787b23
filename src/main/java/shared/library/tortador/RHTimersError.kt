/*
 * Defines the closed set of remote heater timer failures, following the same pattern as
 * RHStartStopError. It has singleton cases with fixed messages and codes, one shared error type,
 * and a companion create for failures outside the set. Serialization goes through
 * RHTimersErrorSerializer. The companion offers only create, with no toGenericError alias.
 */
package shared.library.tortador

import shared.library.GenericError
import kotlinx.serialization.Serializable
import shared.library.AppError
import shared.library.AppErrorType
import shared.library.tortador.timers.domain.RHTimersErrorSerializer

@Serializable(with = RHTimersErrorSerializer::class)
sealed class RHTimersError(
    message: String
) : AppError(errorType = ERROR_TYPE, errorMessage = message) {

    /** Error code of this error, or "Undetermined" when it has none. */
    abstract val code: String

    companion object {

        /** The family's generic case, for a failure that no case names. */
        fun create(cause: Throwable?): AppError = GenericError(ERROR_TYPE, cause?.message ?: MESSAGE)
        @JvmField
        val MESSAGE = "Failed to update remote heater settings"
        @JvmField
        val ERROR_TYPE = AppErrorType.REMOTE_HEATER_ERROR
    }

    /**
     * This is the only timers case with a concrete code. The other five all report "Undetermined".
     */
    data object NoAccess :
        RHTimersError(message = "User was not granted access to remote heater") {

        override val code = "001-01-01-01"
    }

    data object NoTruckSelected :
        RHTimersError(message = "There is no truck selected") {

        override val code = "Undetermined"
    }

    data object NullProfile :
        RHTimersError(message = "There is no user profile saved") {

        override val code = "Undetermined"
    }

    data object TimersDisabledForC400 :
        RHTimersError(message = "The Heatwave C400 is disabled") {

        override val code = "Undetermined"
    }

    data object UndeterminedRtcType :
        RHTimersError(message = "The selected truck has null rtc type") {

        override val code = "Undetermined"
    }

    data object UnknownError :
        RHTimersError(message = "There was an unknown error") {

        override val code = "Undetermined"
    }
}
