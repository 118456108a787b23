package shared.library.apptour.usecase

import app.result.SuccessState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.FlowWrapper
import shared.library.apptour.FinishTourError
import shared.library.apptour.datasource.AppTourDataSource
import shared.library.apptour.domain.AppTourState
import shared.library.core.BaseUseCase

/**
 * FinishTourUseCase is a use case that finishes the app tour.
 */
class FinishTourUseCase : BaseUseCase(), KoinComponent {
    val appTourDataSource: AppTourDataSource by inject()

    /**
     * Success is emitted only after the tour is recorded as finished; if that throws, nothing is
     * emitted.
     */
    fun execute(appTourState: AppTourState): FlowWrapper =
        commonFlowWithDefaults(FinishTourError.Companion) {
            appTourDataSource.markTourAsFinished(appTourState)
            emit(SuccessState(Unit))
        }
}
