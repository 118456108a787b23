/*
 * Models failures while performing a check as a sealed AppError of the check-before-drive type.
 * Most cases are singletons whose fixed text names the missing input. NoItemWithIdFound is the
 * only case built per use with its own message.
 */
package shared.library.checklist

import shared.library.AppError
import shared.library.AppErrorType

sealed class PerformCheckError(message: String) : AppError(
    errorType = AppErrorType.CHECK_BEFORE_DRIVE_ERROR,
    errorMessage = message
) {

    object NoTruckSelected : PerformCheckError("There is no truck selected for starting a check")
    object NoTrailerSelected : PerformCheckError("There is no trailer selected for starting a check")
    object InvalidEquipmentType : PerformCheckError("Selected equipment type needs to be specified for start check")
    object NoChecklist : PerformCheckError("Checklist that is being checked needs to be specified for start check")
    object NoIsDefectReportingSkipped : PerformCheckError("isDefectReportingSkipped param needs to be specified and be a boolean value")
    object NoItemId : PerformCheckError("Item id needs to be specified for item check step")
    object NoCheckResult : PerformCheckError("Check result needs to be specified for item check step")
    /**
     * The companion's create also returns this case for any text, so create(null) yields one whose
     * message is "Failed to perform check".
     */
    class NoItemWithIdFound(message: String) : PerformCheckError(message)

    companion object {
        val errorType = AppErrorType.CHECK_BEFORE_DRIVE_ERROR
        val message = "Failed to perform check"

        /** The generic check error, with the given text or the default message. */
        fun create(message: String?): PerformCheckError = NoItemWithIdFound(message ?: this.message)
    }
}
