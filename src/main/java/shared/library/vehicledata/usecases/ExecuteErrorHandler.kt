package shared.library.vehicledata.usecases

import producer.EmitScope
import app.coroutines.resume.VehicleSession

/**
 * Invoked when the vehicle data flow fails; the failure details are ignored.
 */
internal class ExecuteErrorHandler(private val useCase: GetVehicleDataUseCase) :
    Function3<EmitScope, Throwable, VehicleSession, Unit> {
    /**
     * Every failure leads to the same errorHandler call, and nothing is emitted through scope.
     */
    override fun invoke(scope: EmitScope, error: Throwable, session: VehicleSession) {
        useCase.errorHandler()
    }
}
