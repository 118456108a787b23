/*
 * Fetches a valid token through the use case's service and emits it as a SuccessState; fetch
 * exceptions propagate to the caller unemitted.
 */
package shared.library.authentication.usecase

import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import app.result.SuccessState

class AccessTokenEmitter(private val useCase: GetAccessTokenUseCase) {
    suspend operator fun invoke(collector: FlowCollector<AccessTokenOperation?>) {
        val accessToken = useCase.service.value.getValidAccessToken()
        AppLogger.logInfo("${useCase::class.simpleName} - emit accessToken data")
        collector.emit(SuccessState(accessToken))
    }
}
