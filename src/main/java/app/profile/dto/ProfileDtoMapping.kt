package app.profile.dto

import shared.library.profile.domain.FuelConsumptionMeasurementType
import shared.library.profile.domain.GasMeasurementType
import shared.library.profile.domain.MeasurementSystemType
import shared.library.profile.domain.ProfileConsumptionUnit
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

/**
 * The profile as the profile screens show it: its image, the pages where the driver changes the
 * password and edits the account, and the units picked from its settings (imperial is miles and
 * mpg; metric is km per litre for distance per fuel, else litres per 100 km).
 */
fun toVehicleProfile(profile: ProfileModel, imageUrl: String?, changePasswordUrl: String, editProfileUrl: String): ProfileDataUiModel {
    val settings = profile.settings
    val consumption = when {
        settings.units == MeasurementSystemType.IMPERIAL -> ProfileConsumptionUnit.MILES_MPG
        settings.fuelConsumptionType == FuelConsumptionMeasurementType.DISTANCE_PER_FUEL -> ProfileConsumptionUnit.KM_KM_PER_LITRE
        else -> ProfileConsumptionUnit.KM_LITERS_PER_100_KM
    }
    return ProfileDataUiModel(
        imageUrl,
        profile.firstName,
        profile.lastName,
        profile.customerName,
        profile.email,
        profile.telephoneNumber,
        profile.login,
        ProfileUnitsUiModel(consumption, settings.gasUnit, settings.vehicleIdentifierType),
        editProfileUrl,
        changePasswordUrl,
    )
}
