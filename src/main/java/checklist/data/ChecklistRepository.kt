package checklist.data

import app.dashboard.AppStore
import app.dashboard.PreferencesFacade
import checklist.performcheck.SendCheckConfirmationUiModel
import checklist.performcheck.SendCheckInput
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper
import donecheck.DoneCheckModel
import donecheck.DoneCheckSummaryUiModel
import donecheck.DoneCheckUiModel
import java.text.ParseException

/**
 * The checklists, the done checks and the sending of a performed check: from the bundled demo
 * files (ChecklistRepositoryImpl) or the checklist GraphQL service (CheckListNetworkRepository).
 */
abstract class ChecklistRepository {

    abstract suspend fun loadChecklistTemplate(vehicleExternalId: String): List<ChecklistWrapper>?

    abstract suspend fun findCheckBySk(sk: String): DoneCheckSummaryUiModel?

    @Throws(ParseException::class)
    abstract suspend fun loadDoneChecks(): List<DoneCheckUiModel>

    abstract suspend fun SendCheckInput.toPerformedCheck(): SendCheckConfirmationUiModel

    companion object {
        /**
         * Keeps the checks done by the current staff member on the selected truck or one of the selected trailers,
         * newest first (by date).
         */
        @JvmStatic
        fun filterAllowedChecks(checks: List<*>): List<DoneCheckModel> {
            // With no profile, staffReference is null. With no selected truck, selectedTruckRef is
            // null. Both are compared as they are.
            val staffReference = AppStore.userProfile?.externalStaffReference
            val selectedTruckRef = PreferencesFacade.getSelectedTruck()?.externalEquipmentReference
            // Collects the external reference of every selected trailer, in list order.
            val destination = PreferencesFacade.getSelectedTrailerList().map { it.externalEquipmentReference }
            return checks.map { it as DoneCheckModel }.filter { model ->
                // A check without an equipment reference is always dropped, even when its staff
                // reference matches.
                // A check is kept only if its equipment is the selected truck or one of the
                // selected trailers.
                model.externalStaffReference == staffReference && model.externalEquipmentReference != null &&
                    (model.externalEquipmentReference == selectedTruckRef || model.externalEquipmentReference in destination)
            // Only the filtered checks are sorted. The input list is left as given.
            }.sortedWith { a, b -> compareValues(b.date, a.date) }
        }
    }
}
