/*
 * Loads one defect's details as a flow of UI states. It emits LoadingState and fetches the details
 * by id. A non-null result is mapped with the provider, the selected truck and the first selected
 * trailer, then emitted as SuccessState. A null result emits EmptyState, so the collector gets a
 * state in both cases.
 */
package shared.library.brideVex.usecase

import app.dashboard.PreferencesFacade
import app.bridevex.data.BrideVexDataSourceProvider
import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import app.bridevex.mapping.toBrideVex
import shared.library.brideVex.datasource.BrideVexRepository

 internal suspend fun FlowCollector<UiState<Any?>>.getBrideVexDetailsExecute(
    useCase: GetBrideVexDetailsUseCase,
    id: String,
) {
     AppLogger.logInfo("${useCase::class.simpleName} - loading")
     emit(LoadingState)

     val dataSourceProvider = useCase.repository.value as BrideVexDataSourceProvider
        // A null result means nothing was found for this id, and it leads to EmptyState below
        // rather than an error.
        val result = dataSourceProvider.getDefectDetails(id)
        if(result != null){
         // The same provider is passed to the mapper as a BrideVexRepository. The trailer argument
         // is null when no trailer is selected, because firstOrNull returns null on an empty list.
         val externalDefects = result.toBrideVex(
             dataSourceProvider as BrideVexRepository,
             PreferencesFacade.instance.getSelectedTruck(),
             PreferencesFacade.instance.getSelectedTrailerList().firstOrNull()
         )
         AppLogger.logInfo("${GetBrideVexDetailsUseCase::class.simpleName} - emit defects list")
         emit(SuccessState(externalDefects))
     } else {
         AppLogger.logInfo("${useCase::class.simpleName} - emit empty defect details")
         emit(EmptyState)
     }
}
