package shared.library.veldaria.usecases

import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.EquipmentSelectionRepository
import state.Loading

class FetchEquipmentListUseCase : KoinComponent {
    private val repository: EquipmentSelectionRepository by inject()

    // Emits the loading state before the list is fetched
    fun execute() = flow {
        emit(Loading)
        // The flow is cold, so this fetch runs again on each collection, after Loading is sent.
        repository.fetchEquipmentList()
    }
}
