package shared.library.veldaria.usecases

import equipment.EquipmentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.result.UiState

class ObserveEquipmentListUseCase : KoinComponent {
    private val equipmentRepository: EquipmentRepository by inject()

    fun execute(): Flow<UiState> =
        flow {
            // The flow is cold: each collector starts its own collection of equipmentChannel,
            // grouped per value.
            equipmentRepository
                    .equipmentChannel
                    .collect(EquipmentGroupingCollector(this))
        }
}
