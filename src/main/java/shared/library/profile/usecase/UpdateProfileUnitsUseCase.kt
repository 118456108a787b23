/*
 * Turns a chosen fuel-consumption unit into a units update and saves it through the profile
 * repository. On success it reloads the profile, publishes it to AppStore, rewrites the equipment
 * selection with the profile's vehicle identifier type and emits the converted profile. The public
 * execute wraps the suspending overload in commonChannelFlow, so each run sends LoadingState
 * before a FailureState or a SuccessState. One profile repository serves the save, the reload and
 * the driver image URL lookup.
 */
package shared.library.profile.usecase

import shared.library.veldaria.datasource.EquipmentRepository
import kotlinx.coroutines.channels.ProducerScope
import app.logging2.AppLogger
import app.profile.dto.toVehicleProfile
import app.coroutines.resume.withIdentifierType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.profile.datasource.ProfileRepository
import shared.library.profile.domain.ProfileConsumptionUnit as ProfileConsumptionUiModel
import app.profile.dto.ProfileUnitsDto
import app.profile.dto.ProfileUnitsUiModel
import app.profile.dto.ProfileDataUiModel as VehicleProfileUiModel
import app.result.DataState as AppState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import shared.library.profile.UpdateProfileImageError
import shared.library.profile.UpdateProfileUnitsError
import shared.library.profile.domain.FuelConsumptionMeasurementType
import shared.library.vehicledata.domain.UnitType
import app.dashboard.AppStore
import app.api.ApiEndpoints
import app.profile.ProfileDataSource
import app.cache.EquipmentUiModel
import org.koin.core.component.get
import shared.library.FlowWrapper
import shared.library.core.BaseUseCase

class UpdateProfileUnitsUseCase : BaseUseCase(), KoinComponent {
    /**
     * Resolved lazily as a ProfileDataSource and cast to ProfileRepository, so both the lookup and
     * the cast happen at first use inside execute, not at construction.
     */
    private val dependency: ProfileRepository by lazy { get<ProfileDataSource>() as ProfileRepository }

    private val secondDependency: EquipmentRepository by inject()

    /**
     * Saves the units; the states (LoadingState, then FailureState or SuccessState with the
     * profile as the profile screens show it) go to the collector.
     */
    fun execute(request: ProfileUnitsUiModel): FlowWrapper =
        commonChannelFlow(null, false, UpdateProfileUnitsError.Companion) { execute(this, request) }

    /**
     * Does the work for the flow built above, sending every state through the given emitter.
     */
    suspend fun execute(
        emitter: ProducerScope<AppState<VehicleProfileUiModel>>,
        request: ProfileUnitsUiModel,
    ) {
        logInfo(message = "${this::class.simpleName} - loading")
        emitter.send(LoadingState)
        val gas = request.gas.stringValue
        val vehicleId = request.vehicleId.stringValue
        // The when has no else, so every consumption value must map here. For example,
        // KM_LITERS_PER_100_KM gives METRIC with FUEL_PER_DISTANCE, while MILES_MPG gives IMPERIAL
        // with DISTANCE_PER_FUEL.
        val (units, fuelConsumptionMeasurementType) =
            with(request) {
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
        // Arguments are passed by position, so reordering them changes which field receives each
        // value.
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

        // A failed save emits a generic UpdateProfileUnitsError and returns before the profile
        // reload, so AppStore and the equipment selection stay unchanged.
        if (!isSuccess) {
            logInfo(message = "${this::class.simpleName} - emit error state")
            emitter.send(
                FailureState(
                    UpdateProfileUnitsError.from(null),
                ),
            )
            return
        }

        // A missing profile after a successful save throws instead of emitting FailureState, which
        // leaves the error to commonChannelFlow's exception handling.
        val profile = dependency.getProfile() ?: throw UpdateProfileImageError.NullProfile.instance
        // Stored before the selection rewrite and the success emission, so collectors receiving
        // the SuccessState see AppStore already updated.
        AppStore.userProfile = profile

        logInfo(message = "${this::class.simpleName} - emit success state")
        // Propagate the new identifier type into the equipment selection store
        val newType = profile.settings.vehicleIdentifierType
        // With no selected vehicle, only the selected trailers are rewritten.
        secondDependency.getSelectionStore().run {
            getSelectedVehicle()?.let { selected ->
                setSelectedVehicle(withIdentifierType(selected, newType))
            }
            // Each trailer is cast to EquipmentUiModel and rewritten, and the mapped list replaces
            // the old selection even when it is empty.
            setSelectedTrailerList(getSelectedTrailerList().map { withIdentifierType(it as EquipmentUiModel, newType) })
        }
        val url = dependency.getDriverImageUrl()
        val clearState = ApiEndpoints.getApi().fmpAdmin.profileChangePassword.url
        val uiState = ApiEndpoints.getApi().vendorAccount.profile.url
        // The driver image URL and the two endpoint URLs go into the conversion together with the
        // reloaded profile.
        val vehicleProfileUiModel = toVehicleProfile(profile, url, clearState, uiState)
        emitter.send(
            SuccessState(
                vehicleProfileUiModel,
            ),
        )
    }
}

/**
 * File-private, so the log calls above go straight to AppLogger.logInfo.
 */
private fun logInfo(message: String) = AppLogger.logInfo(message)
