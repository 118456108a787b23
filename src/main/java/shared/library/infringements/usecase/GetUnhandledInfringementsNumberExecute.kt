/*
 * Emits a loading ViewState first, then one result state based on how many unhandled infringements
 * the repository returns.
 */
package shared.library.infringements.usecase

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog
import model.InfringementsCount
import ui.ViewState

internal suspend fun FlowCollector<Any?>.emitUnhandledInfringementsNumber(
  useCase: GetUnhandledInfringementsNumberUseCase,
) {
  AppLog.log("${useCase::class.simpleName} - emit loading")
  emit(value = ViewState(isLoading = true))

  // Size 0 gives the empty state, and any other size, such as 3, is emitted as
  // InfringementsCount(3).
  when (val size = useCase.repository.getUnhandledCount().size) {
    0 -> {
      AppLog.log("${useCase::class.simpleName} - emit emptyData")
      emit(value = ViewState(isEmpty = true, isError = false))
    }
    else -> {
      AppLog.log("${useCase::class.simpleName} - emit success")
      emit(
        value = ViewState(
          numberOfInfringements = InfringementsCount(
            value = size
          ),
        ),
      )
    }
  }
}
