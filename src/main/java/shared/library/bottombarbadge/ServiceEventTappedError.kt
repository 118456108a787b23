/*
 * Abstract error base built with null AppError arguments; its companion holds an
 * equipment-selection error type and failure message.
 */
package shared.library.bottombarbadge

import shared.library.AppError
import shared.library.AppErrorType

abstract class ServiceEventTappedError : AppError(null, null) {

    companion object {
        private val errorType = AppErrorType.EQUIPMENT_SELECTION_ERROR
        const val message = "Failed to select equipment"
    }
}
