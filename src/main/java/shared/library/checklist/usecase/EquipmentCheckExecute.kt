/*
 * Resolves the external reference of the selected truck, bus or trailer, asks the repository for
 * its checklist template, and reports through the flow whether a non-empty template exists.
 * Selection problems are thrown before LoadingState is emitted, so callers get them without a
 * loading phase. On success the flow carries only the equipment name, not the template.
 */
package shared.library.checklist.usecase

import checklist.model.EquipmentNameValue
import shared.library.FlowWrapper
import shared.library.core.BaseUseCase
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import checklist.data.ChecklistRepository
import app.dashboard.PreferencesFacade
import shared.library.checklist.GetChecklistError
import shared.library.veldaria.domain.EquipmentType
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState

class EquipmentCheckUseCase : BaseUseCase(), KoinComponent {
    private val service: Lazy<ChecklistRepository> = inject()

    fun execute(equipmentType: EquipmentType): FlowWrapper = commonFlowWithDefaults(GetChecklistError.Companion) {
        // BUS shares the truck branch. TRAILER looks only at the first selected trailer, so an
        // empty list or a null reference both throw NoTrailerSelected.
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

        AppLogger.logInfo("${this@EquipmentCheckUseCase::class.simpleName} - loading")

        emit(LoadingState)

        val checkList = service.value.loadChecklistTemplate(
            equipmentReference,
        )

        // A null template and an empty template both lead to EmptyState.
        if (!checkList.isNullOrEmpty()) {
            AppLogger.logInfo("${this@EquipmentCheckUseCase::class.simpleName} - emit equipment check")

            // The name is read again from preferences rather than kept from the first lookup. The
            // else branch only ever sees TRAILER, because UNDETERMINED has already thrown.
            val equipmentName = when (equipmentType) {
                EquipmentType.TRUCK, EquipmentType.BUS -> {
                    PreferencesFacade.getSelectedTruck()?.name
                }

                else -> {
                    PreferencesFacade.getSelectedTrailerList().firstOrNull()?.name
                }
            }

            // A missing name becomes an empty string rather than a failure.
            emit(SuccessState(EquipmentNameValue(equipmentName ?: "")))
            return@commonFlowWithDefaults
        }

        AppLogger.logInfo("${this@EquipmentCheckUseCase::class.simpleName} - emit empty equipment check")

        emit(EmptyState)
        return@commonFlowWithDefaults
    }
}
