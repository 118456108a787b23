/*
 * Loads every done check from the repository after two guards. At least one truck or trailer must
 * be selected, and the user profile must carry an external staff reference. A failed guard throws
 * before LoadingState is emitted. After loading, the flow ends with EmptyState for an empty list,
 * or with SuccessState holding the whole list.
 */
package shared.library.checklist.usecase

import shared.library.FlowWrapper
import shared.library.core.BaseUseCase
import app.logging2.AppLogger
import donecheck.DoneCheckUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import checklist.data.ChecklistRepository
import app.dashboard.AppStore
import app.dashboard.PreferencesFacade
import shared.library.checklist.GetDoneChecksError
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState

class GetDoneChecksUseCase : BaseUseCase(), KoinComponent {
    private val service: Lazy<ChecklistRepository> = inject()

    fun execute(): FlowWrapper = commonFlowWithDefaults(GetDoneChecksError.Companion) {
        // A selected truck or any selected trailer passes this guard; it throws only when both are
        // missing.
        if (PreferencesFacade.getSelectedTruck() == null && PreferencesFacade.getSelectedTrailerList().isEmpty()) {
            throw GetDoneChecksError.NoTruckOrTrailerSelected
        }

        // A null profile and a profile without the reference both throw NullProfile.
        if (AppStore.userProfile?.externalStaffReference == null) {
            throw GetDoneChecksError.NullProfile
        }

        AppLogger.logInfo("${this@GetDoneChecksUseCase::class.simpleName} - loading")

        emit(LoadingState)

        // The guards only gate this call; neither the selection nor the staff reference is passed
        // to loadDoneChecks.
        val doneChecks = service.value.loadDoneChecks()

        if (doneChecks.isEmpty()) {
            AppLogger.logInfo("${this@GetDoneChecksUseCase::class.simpleName} - emit empty done checks")

            emit(EmptyState)
            return@commonFlowWithDefaults
        }

        AppLogger.logInfo("${this@GetDoneChecksUseCase::class.simpleName} - emit done checks")

        emit(SuccessState(doneChecks))
    }
}
