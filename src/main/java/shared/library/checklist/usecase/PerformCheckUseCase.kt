/*
 * Runs an equipment checklist in three steps that share one mutable SendCheckUiModel. START resets
 * that model, picks the equipment reference from the stored preferences for the given equipment
 * type, and stores the checklist. Each ITEM_CHECK records one item's result and defects, then sets
 * the state to COMPLETED once every item has a non-null pass value. SEND reads the odometer,
 * stamps the date and duration, and submits the collected results through the repository. Each
 * step emits LoadingState and then a SuccessState that carries the same model instance, and START
 * must come first because the later steps read what it sets.
 */
package shared.library.checklist.usecase

import checklist.data.ChecklistRepository
import checklist.model.CheckListUIModel
import app.dashboard.PreferencesFacade
import app.bridevex.data.BrideVexDataSourceProvider
import kotlin.properties.Delegates
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import checklist.performcheck.CheckedItemUiModel
import checklist.performcheck.SendCheckDefectInput
import checklist.performcheck.SendCheckDordaTorModel
import checklist.performcheck.SendCheckInput
import checklist.performcheck.SendCheckItemInput
import checklist.performcheck.SendCheckUiModel
import app.result.LoadingState
import app.result.SuccessState
import shared.library.FlowWrapper
import shared.library.checklist.PerformCheckError
import shared.library.checklist.domain.performcheck.CheckState
import shared.library.checklist.domain.performcheck.CheckStep
import shared.library.checklist.domain.performcheck.ItemCheckResult
import shared.library.checklist.domain.performcheck.PerformCheckArgs
import shared.library.core.BaseUseCase
import shared.library.veldaria.domain.EquipmentType

/**
 * State is kept between calls, so START, the ITEM_CHECK calls and SEND for one check must all go
 * through the same instance.
 */
class PerformCheckUseCase : BaseUseCase(), KoinComponent {

    /**
     * These are Koin Lazy holders, so each dependency is resolved on its first .value access.
     */
    private val checkRemoteSource = inject<ChecklistRepository>()
    private val brideVexSource = inject<BrideVexDataSourceProvider>()
    /**
     * START replaces this model, while ITEM_CHECK and SEND change it in place.
     */
    private var checkState = SendCheckUiModel()
    /**
     * If SEND runs before any START, this value is read while unset, and Delegates.notNull throws
     * IllegalStateException.
     */
    private var startCheckTimestamp: Long by Delegates.notNull()

    /**
     * A missing or null map entry raises the matching PerformCheckError, but a value of the wrong
     * type makes the plain as-cast throw ClassCastException instead.
     */
    fun execute(checkStep: CheckStep, map: Map<*, *>?): FlowWrapper {
        return commonFlowWithDefaults(
            PerformCheckError.Companion,
        ) {
            emit(LoadingState)
            when (checkStep) {
                CheckStep.START -> {
                    startCheckTimestamp = System.currentTimeMillis()
                    checkState = SendCheckUiModel()
                    val equipmentType = map?.get(PerformCheckArgs.EQUIPMENT_TYPE) as EquipmentType?
                        ?: throw PerformCheckError.InvalidEquipmentType
                    // TRUCK and BUS both use the selected truck, TRAILER uses only the first
                    // selected trailer, and UNDETERMINED is rejected.
                    checkState.externalEquipmentReference = when (equipmentType) {
                        EquipmentType.TRUCK -> PreferencesFacade.instance.getSelectedTruck()?.externalEquipmentReference
                            ?: throw PerformCheckError.NoTruckSelected

                        EquipmentType.TRAILER -> PreferencesFacade.instance.getSelectedTrailerList().firstOrNull()?.externalEquipmentReference
                            ?: throw PerformCheckError.NoTrailerSelected

                        EquipmentType.BUS -> PreferencesFacade.instance.getSelectedTruck()?.externalEquipmentReference
                            ?: throw PerformCheckError.NoTruckSelected

                        EquipmentType.UNDETERMINED -> throw PerformCheckError.InvalidEquipmentType
                    }
                    checkState.checklist.checkedList =
                        map?.get(PerformCheckArgs.CHECKLIST) as CheckListUIModel?
                            ?: throw PerformCheckError.NoChecklist

                    // Completeness is not checked here, so even an empty checklist stays STARTED
                    // until an ITEM_CHECK call.
                    checkState.checkState = CheckState.STARTED
                    emit(SuccessState(checkState))
                    return@commonFlowWithDefaults
                }

                CheckStep.ITEM_CHECK -> {
                    val itemId = map?.get(PerformCheckArgs.ITEM_ID) as String?
                        ?: throw PerformCheckError.NoItemId

                    val item = checkState.checklist.checkedList.items.firstOrNull { it.id == itemId }
                        ?: throw PerformCheckError.NoItemWithIdFound("Could not find item with id $itemId")

                    val checkResult = map?.get(PerformCheckArgs.ITEM_CHECK_RESULT) as ItemCheckResult?
                        ?: throw PerformCheckError.NoCheckResult

                    // UNCHECKED becomes null, which the loop below counts as not done, so sending
                    // an item again as UNCHECKED moves a COMPLETED check back to STARTED.
                    val checkPassed = when (checkResult) {
                        ItemCheckResult.POSITIVE -> true
                        ItemCheckResult.NEGATIVE -> false
                        ItemCheckResult.UNCHECKED -> null
                    }

                    val isDefectReportingSkipped = map?.get(PerformCheckArgs.IS_DEFECT_REPORTING_SKIPPED) as Boolean?
                        ?: throw PerformCheckError.NoIsDefectReportingSkipped

                    // The safe cast yields null when the entry is absent or is not a List, and the
                    // element type is not verified.
                    val defectList = map?.get(PerformCheckArgs.DEFECTS) as? List<SendCheckDordaTorModel>

                    // Entries are keyed by item id, so checking the same item again replaces its
                    // earlier result.
                    checkState.checklist.checkedItems[itemId] =
                        CheckedItemUiModel(
                            item,
                            checkPassed,
                            isDefectReportingSkipped,
                            defectList
                        )

                    // For example, with three items answered POSITIVE, NEGATIVE and NEGATIVE, the
                    // check is COMPLETED because false also counts as answered. If any item is
                    // UNCHECKED or was never sent, the state stays STARTED, and an empty item list
                    // gives COMPLETED.
                    var allItemsDone = true
                    checkState.checklist.checkedList.items.forEach {
                        val itemResult = checkState.checklist.checkedItems[it.id]
                        if (itemResult?.checkPassed == null) {
                            allItemsDone = false
                        }
                    }
                    checkState.checkState = if (allItemsDone) {
                        CheckState.COMPLETED
                    } else {
                        CheckState.STARTED
                    }
                    emit(SuccessState(checkState))
                    return@commonFlowWithDefaults
                }

                // SEND falls through to the submission code after the when.
                CheckStep.SEND -> {
                    // Do nothing, skip to end
                }
            }
            // A failed odometer read is logged and sent as 0, so sending goes ahead without it.
            val odometer = try {
                brideVexSource.value.getOdometer(checkState.externalEquipmentReference).toInt()
            } catch (e: Exception) {
                AppLogger.logInfo("${this@PerformCheckUseCase::class.simpleName} - Could not get odometer value, defaulting to 0. Exception: ${e.message}")
                0
            }
            checkState.odometer = odometer
            checkState.dateEpochMilliSeconds = System.currentTimeMillis().toDouble().toLong()
            // Duration is in whole seconds, rounded down: a start at 1000 ms and a stamp at 62500
            // ms give 61500 floorDiv 1000 = 61.
            checkState.duration =
                (checkState.dateEpochMilliSeconds - startCheckTimestamp.toDouble().toLong()).floorDiv(1000L)
            checkRemoteSource.value.run {
                checkState.let { model ->
                    SendCheckInput(
                        model.externalEquipmentReference,
                        model.checklist.checkedList.sk,
                        model.checklist.checkedList.name,
                        model.checklist.checkedList.description,
                        model.checklist.checkedItems.entries.mapTo(ArrayList()) { entry ->
                            val checkedItemModel = entry.value
                            SendCheckItemInput(
                                checkedItemModel.item.id,
                                checkedItemModel.item.name,
                                checkedItemModel.item.description,
                                checkedItemModel.checkPassed == true,
                                checkedItemModel.defectReportingSkipped,
                                checkedItemModel.defects?.mapTo(ArrayList()) { defectModel ->
                                    SendCheckDefectInput(defectModel.externalDefectReference, defectModel.header)
                                }
                            )
                        },
                        model.odometer,
                        model.duration,
                        model.dateEpochMilliSeconds
                    )
                }.let { toPerformedCheck(it) }.let { checkList ->
                    if (checkList.checkedEquipmentReference == checkState.externalEquipmentReference
                        && checkList.checklistId == checkState.checklist.checkedList.sk
                    ) {
                        checkState.checkState = CheckState.SENT
                    } else {
                        checkState.checkState = CheckState.ERROR
                    }
                }
            }
            // Both SENT and ERROR are emitted as a SuccessState, so callers must read checkState
            // to tell them apart.
            emit(SuccessState(checkState))
        }
    }
}
