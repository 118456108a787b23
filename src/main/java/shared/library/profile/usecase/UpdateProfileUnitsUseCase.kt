package shared.library.profile.usecase

import equipmentdata.EquipmentRepository
import flowscope.EmitScope
import logging.logInfo
import mapping.toVehicleProfile
import mapping.withIdentifierType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.profile.datasource.ProfileRepository
import profilemodel.ProfileConsumptionUiModel
import app.profile.dto.ProfileUnitsDto
import app.profile.dto.ProfileUnitsUiModel
import profilemodel.VehicleProfileUiModel
import result.AppState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import shared.library.profile.UpdateProfileImageError
import shared.library.profile.UpdateProfileUnitsError
import shared.library.profile.domain.FuelConsumptionMeasurementType
import shared.library.vehicledata.domain.UnitType
import app.dashboard.AppStore

/**
 * Each call emits LoadingState first, then FailureState or SuccessState. A null profile after a
 * successful update throws instead of emitting.
 */
internal class UpdateProfileUnitsUseCase: KoinComponent {
    private val dependency: ProfileRepository by inject()

    private val secondDependency: EquipmentRepository by inject()

    suspend fun execute(
        emitter: EmitScope<AppState<VehicleProfileUiModel>>,
        request: ProfileUnitsUiModel,
    ) {
        logInfo(message = "${this::class.simpleName} - loading")
        emitter.send(LoadingState)
        val gas = request.gas.stringValue
        val vehicleId = request.vehicleId.stringValue
        // Both km options map to METRIC and differ only in direction. For example,
        // KM_LITERS_PER_100_KM gives METRIC with FUEL_PER_DISTANCE.
        val (units, fuelConsumptionMeasurementType) =
            with(request) {
                // The when over the enum must be exhaustive, so a new consumption option fails to
                // compile until it has a branch here.
                when (this.consumption) {
                    ProfileConsumptionUiModel.MILES_MPG ->
                        Pair(
                            UnitType.IMPERIAL.stringValue,
                            FuelConsumptionMeasurementType.DISTANCE_PER_FUEL.stringValue,
                        )
                    ProfileConsumptionUiModel.KM_KM_PER_LITRE ->
                        Pair(
                            UnitType.METRIC.stringValue,
                            FuelConsumptionMeasurementType.DISTANCE_PER_FUEL.stringValue,
                        )
                    ProfileConsumptionUiModel.KM_LITERS_PER_100_KM ->
                        Pair(
                            UnitType.METRIC.stringValue,
                            FuelConsumptionMeasurementType.FUEL_PER_DISTANCE.stringValue,
                        )
                }
            }
        // The arguments are positional, so their order must match ProfileUnitsDto's parameters.
        val updateUnitsDto =
            ProfileUnitsDto(
                units,
                gas,
                vehicleId,
                fuelConsumptionMeasurementType,
            )
        logInfo(message = "${dependency::class.simpleName} - update profile units")
        val isSuccess =
            dependency
                .updateProfileUnits(updateUnitsDto)

        // On failure nothing below runs, so AppStore and the selection store keep their old
        // values.
        if (!isSuccess) {
            logInfo(message = "${this::class.simpleName} - emit error state")
            emitter.send(
                FailureState(
                    UpdateProfileUnitsError.from(null),
                ),
            )
            return
        }

        // The profile is read again after the update so AppStore and the selection store get the
        // stored vehicleIdentifierType.
        val profile = dependency.getProfile() ?: throw UpdateProfileImageError.NullProfile
        AppStore.userProfile = profile

        logInfo(message = "${this::class.simpleName} - emit success state")
        // Propagate the new identifier type into the equipment selection store
        val newType = profile.settings.vehicleIdentifierType
        // With no selected vehicle, only departures are rewritten.
        secondDependency.getSelectionStore().run {
            getSelectedVehicle()?.let { selected ->
                setSelectedVehicle(selected.withIdentifierType(newType))
            }
            setDepartures(getDepartures().map { it.withIdentifierType(newType) })
        }
        val url = dependency.getDriverImageUrl()
        val clearState = dependency.clearCache()
        val uiState = dependency.getCachedProfile()
        val vehicleProfileUiModel = profile.toVehicleProfile(url, clearState, uiState)
        emitter.send(
            SuccessState(
                vehicleProfileUiModel,
            ),
        )
    }
}
