/*
 * Runs the infringement-details request as a flow producer. It emits LoadingState, picks a
 * language from the default locale, and asks the use case's data source for one infringement's
 * details. It then emits the description text as success, or a failure. block() adapts invoke to
 * the untyped collector.
 */
package shared.library.infringements.usecase

import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import shared.library.infringements.GetInfringementDetailsError
import shared.library.infringements.datasource.InfringementsDataSource
import shared.library.infringements.domain.InfringementSupportedLanguagesType

internal class GetInfringementDetailsUseCaseExecute(
    private val useCase: GetInfringementDetailsUseCase,
    private val infringementId: String
) {
    suspend operator fun invoke(collector: FlowCollector<DataState<*>>) {
        AppLogger.log("${useCase::class.simpleName} - emit loading")
        collector.emit(LoadingState)

        val languageCode = Locale.getDefault().language ?: "GB"
        val language = InfringementSupportedLanguagesType.resolveFromCode(languageCode).toString()

        // The cast throws ClassCastException if the use case's data source is not an
        // InfringementsDataSource.
        val details = (useCase.dataSource as InfringementsDataSource).getInfringementDetails(infringementId, language)

        // A null, empty or whitespace-only description counts as failure, not success.
        if (!details.description.isNullOrBlank()) {
            AppLogger.log("${useCase::class.simpleName} - emit success")
            collector.emit(SuccessState(details.description))
        } else {
            AppLogger.log("${useCase::class.simpleName} - emit empty")
            collector.emit(FailureState(GetInfringementDetailsError.FailedToGetInfringementDetails()))
        }
    }

    /** The block the Java shell hands to BaseUseCase. */
    @Suppress("UNCHECKED_CAST")
    fun block(): suspend FlowCollector<Any?>.() -> Unit = { invoke(this as FlowCollector<DataState<*>>) }
}
