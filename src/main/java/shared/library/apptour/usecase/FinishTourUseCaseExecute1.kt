/*
 * Hands the stored tour state to the use case's data source to finish the tour, then emits a unit
 * success to the collector.
 */
package shared.library.apptour.usecase

import collector.ResultCollector
import app.result.SuccessState
import tourmodel.AppTourState

internal class FinishTourUseCaseExecute1(private val useCase: FinishTourUseCase, private val steps: AppTourState) {

    suspend fun invoke(collector: ResultCollector<SuccessState<Unit>>) {
        useCase.appTourDataSource.finishTour(steps)
        // Reached only if finishTour returns without throwing.
        collector.emit(SuccessState(Unit))
    }
}
