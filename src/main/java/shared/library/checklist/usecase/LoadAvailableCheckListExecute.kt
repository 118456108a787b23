/*
 * Resolves the external reference of the selected truck, bus or first trailer, loads the checklist
 * template for it and emits that template itself inside SuccessState. A missing selection or
 * UNDETERMINED throws a typed GetChecklistError before LoadingState is emitted.
 * EquipmentCheckUseCase treats an empty template as EmptyState and emits only a name. This use
 * case emits any non-null template, including an empty one.
 */
package shared.library.checklist.usecase

import shared.library.FlowWrapper
import shared.library.core.BaseUseCase
import app.logging2.AppLogger
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import checklist.data.ChecklistRepository
import app.dashboard.PreferencesFacade
import shared.library.checklist.GetChecklistError
import shared.library.veldaria.domain.EquipmentType
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState

class LoadAvailableCheckListUseCase : BaseUseCase(), KoinComponent {
    private val service: Lazy<ChecklistRepository> = inject()

    fun execute(equipmentType: EquipmentType): FlowWrapper = commonFlowWithDefaults(GetChecklistError.Companion) {
        // A bus has no branch of its own, so its reference comes from the selected truck.
        val equipmentReference = when (equipmentType) {
            EquipmentType.TRUCK, EquipmentType.BUS -> {
                PreferencesFacade.getSelectedTruck()?.externalEquipmentReference
                    ?: throw GetChecklistError.NoTruckSelected
            }

            EquipmentType.TRAILER -> {
                PreferencesFacade.getSelectedTrailerList().firstOrNull()?.externalEquipmentReference
                    ?: throw GetChecklistError.NoTrailerSelected
            }

            EquipmentType.UNDETERMINED -> {
                throw GetChecklistError.InvalidEquipmentType
            }
        }

        AppLogger.logInfo("${this@LoadAvailableCheckListUseCase::class.simpleName} - loading")

        emit(LoadingState)

        val checkList = service.value.loadChecklistTemplate(
            equipmentReference,
        )

        // Only null leads to EmptyState; an empty template still counts as success here.
        if (checkList != null) {
            AppLogger.logInfo("${this@LoadAvailableCheckListUseCase::class.simpleName} - emit checklists")

            emit(SuccessState(data = checkList))
            return@commonFlowWithDefaults
        }

        AppLogger.logInfo("${this@LoadAvailableCheckListUseCase::class.simpleName} - emit empty checklists")

        emit(EmptyState)
        return@commonFlowWithDefaults
    }
}
