package shared.library.vehicledata.usecases

import kotlinx.coroutines.channels.ProducerScope

/**
 * Invoked when the vehicle data flow fails; the failure details are ignored.
 */
internal class ExecuteErrorHandler(private val useCase: GetVehicleDataUseCase) :
    suspend (ProducerScope<Any?>, Throwable) -> Unit {
    /**
     * Every failure leads to the same errorHandler call, and nothing is emitted through scope.
     */
    override suspend fun invoke(scope: ProducerScope<Any?>, error: Throwable) {
        useCase.errorHandler()
    }
}
