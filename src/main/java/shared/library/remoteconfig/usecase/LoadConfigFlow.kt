/*
 * Loads the current config and emits it once as a SuccessState. Failures are not caught here and
 * propagate out of invoke to the caller.
 */
package shared.library.remoteconfig.usecase

import config.RemoteConfig
import kotlinx.coroutines.flow.FlowCollector
import app.result.DataState
import app.result.SuccessState

/**
 * Fetches config from the manager and emits it.
 */
class LoadConfigFlow(
    private val useCase: GetRemoteConfigUseCase,
) : suspend (FlowCollector<DataState<RemoteConfig>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<DataState<RemoteConfig>>) {
        val config = useCase.dependency.value.evaluate()
        collector.emit(SuccessState(config))
    }
}
