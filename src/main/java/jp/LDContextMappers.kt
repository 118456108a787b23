package jp

import app.cache.EquipmentUiModel
import app.profile.dto.ProfileModel

/**
 * The signed-in driver as a LaunchDarkly user context; null without a profile.
 */
fun ProfileModel?.toProfileSummary(): LDUserContextData? = this?.let {
    LDUserContextData(it.externalStaffReference, it.externalCustomerReference, it.countryCode, it.customerName)
}

/**
 * The selected vehicle as a LaunchDarkly equipment context; null without a selected vehicle. A
 * vehicle with an engine or cab heater has the remote heater (TortaDor).
 */
fun EquipmentUiModel?.toVehicleSummary(): LDEquipmentContextData? = this?.let {
    LDEquipmentContextData(
        it.externalEquipmentReference,
        it.brand,
        it.hasEngineHeater || it.hasCabHeater,
        it.hasDepartureScheduling,
        it.rtcType,
        it.rtcVersion,
    )
}
