package selection

import app.cache.EquipmentUiModel
import app.dashboard.PreferencesFacade

/** The truck and trailers the driver has selected, as the session keeps them. */
object EquipmentSelectionStore {
    val selectedTruck: EquipmentUiModel?
        get() = PreferencesFacade.getSelectedTruck()

    val selectedTrailerList: List<EquipmentUiModel>
        get() = PreferencesFacade.getSelectedTrailerList()
}
