/*
 * Defines a sealed error for feature-availability lookups whose companion exposes the single
 * Failed case as the default code, plus a fixed error type and message.
 */
package shared.library.featureconfiguration

import shared.library.AppError
import shared.library.AppErrorType

sealed class FeatureAvailabilityError : AppError(null, null) {
    companion object {
        @JvmField
        val ERROR_CODE: FeatureAvailabilityError = Failed

        @JvmField
        val ERROR_TYPE = AppErrorType.FEATURE_AVAILABILITY_ERROR
        const val MESSAGE = "Failed to determine feature availability"
    }

    /** Availability could not be determined. */
    object Failed : FeatureAvailabilityError()
}
