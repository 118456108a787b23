package shared.library.vehicledata.usecases

import app.vehicle.ChargingStateExtendedLookup
import app.vehicle.FlapStateLookup
import app.vehicle.PlugStateLookup
import shared.library.vehicledata.domain.ChargingStateExtendedType
import shared.library.vehicledata.domain.FlapStateType
import shared.library.vehicledata.domain.PlugStateType

// The status strings of the vehicle status DTO as the domain types (UNDEFINED when unknown or missing).

internal fun PlugStateType.Companion.fromString(value: String?): PlugStateType = PlugStateLookup.fromString(value)

internal fun FlapStateType.Companion.fromString(value: String?): FlapStateType = FlapStateLookup.fromString(value)

internal fun ChargingStateExtendedType.Companion.fromString(value: String?): ChargingStateExtendedType =
    ChargingStateExtendedLookup.fromString(value)
