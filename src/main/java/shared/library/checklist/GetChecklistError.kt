/*
 * Models checklist-fetch failures as a sealed AppError whose singleton cases all report the
 * check-before-drive type and differ only in their fixed message.
 */
package shared.library.checklist

import shared.library.AppError
import shared.library.AppErrorType

sealed class GetChecklistError(message: String) : AppError(
    errorType = AppErrorType.CHECK_BEFORE_DRIVE_ERROR,
    errorMessage = message
) {

    object NoTruckSelected : GetChecklistError("There is no truck selected")
    object NoTrailerSelected : GetChecklistError("There is no trailer selected")
    object InvalidEquipmentType : GetChecklistError("Invalid equipment type passed")

    /**
     * Lets callers read the category and a general fallback text without having an instance.
     */
    companion object {
        val errorType = AppErrorType.CHECK_BEFORE_DRIVE_ERROR
        val message = "Failed to get checklists"
    }
}
