/*
 * Builds a flow that first emits LoadingState, then EmptyState or a SuccessState holding the
 * assistance phone numbers for the stored user's country. The country code comes from the user
 * profile in AppStore. When it is missing, the flow stops early and the data source is not called.
 * Otherwise AssistanceDataSource is queried once, and a null result also ends in EmptyState.
 */
package shared.library.assistance.usecase

import app.dashboard.AppStore
import datasource.AssistanceDataSource
import shared.library.FlowWrapper
import shared.library.assistance.AssistanceError
import shared.library.core.BaseUseCase
import app.logging2.AppLogger
import shared.library.assistance2.AssistanceUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState

class GetAssistanceUseCase : BaseUseCase(), KoinComponent {

    /**
     * Resolved lazily through Koin, so the lookup happens on the first execute that gets past the
     * empty-country check.
     */
    private val service: AssistanceDataSource by inject()

    fun execute(): FlowWrapper = commonFlowWithDefaults(AssistanceError) {
        AppLogger.logInfo("GetAssistanceUseCase - loading")
        emit(LoadingState)
        // A null profile and a null code both become "", so both take the same EmptyState path as
        // an empty code.
        val countryCode = AppStore.userProfile?.countryCode.orEmpty()
        if (countryCode.isEmpty()) {
            AppLogger.logInfo("GetAssistanceUseCase - emit empty data")
            emit(EmptyState)
            // Leaves the flow block right after EmptyState, so getAssistance is never called with
            // an empty country code.
            return@commonFlowWithDefaults
        }

        val assistance = service.getAssistance(countryCode = countryCode)

        if (assistance != null) {
            AppLogger.logInfo("GetAssistanceUseCase - emit assistance data")
            // Null numbers become "", so a SuccessState can carry empty strings; the local number
            // goes first, then the international one.
            emit(SuccessState(AssistanceUiModel(
                assistance.assistanceLocalPhoneNumber.orEmpty(),
                assistance.assistanceInternationalPhoneNumber.orEmpty(),
            )))

        } else {
            AppLogger.logInfo("GetAssistanceUseCase - emit empty data")
            emit(EmptyState)
        }
    }
}
