/*
 * Signs one infringement with the given signature. It emits LoadingState, calls the data source's
 * signInfringement and emits SuccessState(Unit) when that returns true. A false result emits
 * nothing further and throws instead, so the failure reaches the flow's collector as an exception
 * rather than as a state.
 */
package shared.library.infringements.usecase

import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import app.result.DataState
import app.result.LoadingState
import app.result.SuccessState
import shared.library.infringements.datasource.InfringementsDataSource

internal class SignInfringementsUseCaseExecute(
    private val useCase: SignInfringementsUseCase,
    private val infringementId: String,
    private val signature: String
) {
    suspend operator fun invoke(collector: FlowCollector<DataState<*>>) {
        AppLogger.log("${useCase::class.simpleName} - emit loading")
        collector.emit(LoadingState)

        // Throws ClassCastException if the data source is not an InfringementsDataSource.
        val isSigned = (useCase.dataSource as InfringementsDataSource).signInfringement(infringementId, signature)

        if (isSigned) {
            AppLogger.log("${useCase::class.simpleName} - emit success")
            collector.emit(SuccessState(Unit))
        } else {
            AppLogger.log("${useCase::class.simpleName} - emit error")
            throw Exception("Failed to sign infringement")
        }
    }

    /** The block the Java shell hands to BaseUseCase. */
    @Suppress("UNCHECKED_CAST")
    fun block(): suspend FlowCollector<Any?>.() -> Unit = { invoke(this as FlowCollector<DataState<*>>) }
}
