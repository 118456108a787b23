package shared.library.veldaria.usecases

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.veldaria.datasource.EquipmentRepository
import app.result.LoadingState
import app.result.SuccessState
import shared.library.FlowWrapper
import shared.library.core.BaseUseCase
import shared.library.equipmentselection.EquipmentListError

class FetchEquipmentListUseCase : BaseUseCase(), KoinComponent {
    private val repository: EquipmentRepository by inject()

    // Emits the loading state before the list is fetched
    fun execute(): FlowWrapper = commonFlowWithDefaults(EquipmentListError) {
        emit(LoadingState)
        // The flow is cold, so this fetch runs again on each collection, after Loading is sent.
        repository.fetchEquipmentList()
        // The fetch is over: the screen's list, published on the equipment flow, is no longer loading.
        emit(SuccessState(null))
    }
}
