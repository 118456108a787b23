/*
 * Defines the closed set of remote heater start/stop failures. Each case is a singleton with a
 * fixed message and code, and all cases report the same error type. Any failure outside the set
 * becomes a GenericError of that same type through the companion, which uses the cause's message
 * when there is one.
 */
package shared.library.tortador

import shared.library.GenericError
import kotlinx.serialization.Serializable
import shared.library.AppError
import shared.library.AppErrorType
import shared.library.tortador.startstop.domain.RHStartStopErrorSerializer

/**
 * Every case is serialized through RHStartStopErrorSerializer instead of a generated serializer.
 */
@Serializable(with = RHStartStopErrorSerializer::class)
sealed class RHStartStopError(message: String) :
    AppError(errorType = ERROR_TYPE, errorMessage = message) {

    /** Error code of this error, or "Undetermined" when it has none. */
    abstract val code: String

    companion object {

        /** The family's generic case, for a failure that no case names. */
        fun create(cause: Throwable?): AppError = GenericError(ERROR_TYPE, cause?.message ?: MESSAGE)

        /**
         * Delegates to create, so both give the same result. For example, a null cause, or a cause
         * whose message is null, yields a GenericError carrying MESSAGE.
         */
        fun toGenericError(cause: Throwable?): AppError = create(cause)
        @JvmField
        val MESSAGE = "Failed to update remote heater settings"
        @JvmField
        val ERROR_TYPE = AppErrorType.REMOTE_HEATER_ERROR
    }

    /**
     * Coded cases use four dash-separated groups, and most begin with 001-04. The code is fixed
     * per case because each case is a data object.
     */
    data object EngineRunning :
        RHStartStopError(message = "Engine is running") {

        override val code = "001-04-00-00"
    }

    data object HeaterAlreadyStopped :
        RHStartStopError(message = "The heater has already stopped") {

        override val code = "001-04-00-02"
    }

    data object HeaterIsStopping :
        RHStartStopError(message = "Heater is stopping") {

        override val code = "001-04-00-13"
    }

    data object HeaterNotSupported :
        RHStartStopError(message = "Heater not supported for the transportation goods") {

        override val code = "001-04-00-07"
    }

    data object InternalConfigurationError :
        RHStartStopError(message = "Internal configuration error in RTC") {

        override val code = "001-04-00-06"
    }

    data object InternalErrorInHeater :
        RHStartStopError(message = "Direct start internal error") {

        override val code = "001-04-00-09"
    }

    /**
     * This is one of five cases here with no code. Code therefore does not uniquely identify a
     * case.
     */
    data object InvalidAppliedSettings :
        RHStartStopError(message = "Applied heater settings are not valid") {

        override val code = "Undetermined"
    }

    /**
     * Its code, 001-01-01-01, sits outside the 001-04 group and is identical to
     * RHTimersError.NoAccess.code.
     */
    data object NoAccess :
        RHStartStopError(message = "User was not granted access to remote heater") {

        override val code = "001-01-01-01"
    }

    data object NoTruckSelected :
        RHStartStopError(message = "There is no truck selected") {

        override val code = "Undetermined"
    }

    data object NullProfile :
        RHStartStopError(message = "There is no user profile saved") {

        override val code = "Undetermined"
    }

    data object RTCBusy :
        RHStartStopError(message = "RTC is busy with another request") {

        override val code = "001-04-00-12"
    }

    data object RemoteControlInactive :
        RHStartStopError(message = "Remote control is inactive") {

        override val code = "001-04-00-04"
    }

    data object RemoteControlNotAcknowledged :
        RHStartStopError(message = "Remote control not acknowledged in RTC") {

        override val code = "001-04-00-05"
    }

    data object RemoteControlNotEnabled :
        RHStartStopError(message = "Remote control not enabled in RTC") {

        override val code = "001-04-00-03"
    }

    data object RequestExpiredError :
        RHStartStopError(message = "Expired") {

        override val code = "Undetermined"
    }

    data object StartBatterySwitchedOff :
        RHStartStopError(message = "Main battery is switched off") {

        override val code = "001-04-00-11"
    }

    data object StartHeaterIsLocked :
        RHStartStopError(message = "Direct start heater is locked") {

        override val code = "001-04-00-08"
    }

    /**
     * This is a fixed case with a constant message. It differs from the GenericError built by
     * create, which carries the cause's message.
     */
    data object UnknownError :
        RHStartStopError(message = "There was an unknown error") {

        override val code = "Undetermined"
    }
}
