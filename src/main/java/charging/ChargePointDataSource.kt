package charging

import app.chargepoints.ChargePointDetailsUiModel
import app.chargepoints.ChargePointUiModel
import app.chargepoints.TruckChargingSpeed
import dealer.workshop.LocationModel
import shared.library.chargepoints.domain.TruckChargingGradeType

/** Truck charge points around a location, and one charge point's details (Koin type of the map's charge point source). */
interface ChargePointDataSource {
    suspend fun getChargePointsList(
        radius: Double,
        location: LocationModel,
        truckChargingGradeTypes: Set<TruckChargingGradeType>,
        truckChargingSpeed: TruckChargingSpeed
    ): List<ChargePointUiModel>

    suspend fun getChargePointDetails(chargePointId: String): ChargePointDetailsUiModel
}
