/*
 * Selects a trailer through the data source, marks the session's vehicle assignment as having
 * equipment, then emits the trailer as the view state. Nothing runs until the returned flow is
 * collected.
 */
package shared.library.veldaria.usecases

import di.a_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import li.b_2
import model.Equipment
import session.SessionStore
import source.EquipmentDataSource
import ui.VehicleAssignment
import ui.ViewState

public class SelectTrailerUseCase : a_2 {
    // resolved lazily from the root scope of the injection container
    private val dataSource: EquipmentDataSource by lazy {
        (t().u as b_2).b.b(null, EquipmentDataSource::class, null) as EquipmentDataSource
    }

    fun execute(trailer: Equipment): Flow<ViewState> = flow {
        dataSource.selectTrailer(trailer)
        val values = SessionStore.vehicleAssignment
        // The assignment is rebuilt with equipmentAssigned set, carrying over the three vehicle
        // identifiers from the current value.
        SessionStore.vehicleAssignment = VehicleAssignment(
            equipmentAssigned = true,
            vehicleRadioId = values.vehicleRadioId,
            vehicleNumberId = values.vehicleNumberId,
            vehicleUnitId = values.vehicleUnitId,
        )
        emit(
            value = ViewState(
                equipment = trailer,
            )
        )
    }
}
