package app.profile.dto

import shared.library.profile.domain.FuelConsumptionMeasurementType
import shared.library.profile.domain.GasMeasurementType
import shared.library.profile.domain.MeasurementSystemType
import shared.library.veldaria.domain.VehicleIdentifierType

/**
 * The profile as the service sends it, in domain form. Missing texts become empty, and units
 * that are missing or unknown take the profile defaults: metric, distance per fuel, kilograms
 * and no vehicle identifier.
 */
fun ProfileDTO.toProfile(): ProfileModel = ProfileModel(
    staffData.externalStaffReference.orEmpty(),
    staffData.externalCustomerReference.orEmpty(),
    accountData.firstName.orEmpty(),
    accountData.lastName.orEmpty(),
    accountData.email.orEmpty(),
    accountData.telephoneNumber.orEmpty(),
    accountData.userName.orEmpty(),
    staffData.customerName.orEmpty(),
    staffData.countryCode.orEmpty(),
    features.orEmpty(),
    ProfileSettings(
        MeasurementSystemType.entries.firstOrNull { it.stringValue == fmsSettings?.units } ?: MeasurementSystemType.METRIC,
        FuelConsumptionMeasurementType.entries.firstOrNull { it.stringValue == fmsSettings?.fuelConsumptionType }
            ?: FuelConsumptionMeasurementType.DISTANCE_PER_FUEL,
        GasMeasurementType.entries.firstOrNull { it.stringValue == fmsSettings?.gasUnit } ?: GasMeasurementType.KG,
        VehicleIdentifierType.entries.firstOrNull { it.stringValue == fmsSettings?.vehicleId } ?: VehicleIdentifierType.NONE,
    ),
)
