package shared.library.equipmentselection

import shared.library.AppError
import shared.library.AppErrorType

/** Fetching or observing the equipment list failed. */
sealed class EquipmentListError : AppError(null, null) {
    companion object {
        @JvmField
        val ERROR_TYPE = AppErrorType.EQUIPMENT_SELECTION_ERROR
    }
}

/** Saving the selected equipment failed. */
sealed class EquipmentSelectionError : AppError(null, null) {
    companion object {
        @JvmField
        val ERROR_TYPE = AppErrorType.EQUIPMENT_SELECTION_ERROR
    }
}
