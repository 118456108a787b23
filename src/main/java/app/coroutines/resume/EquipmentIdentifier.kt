@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.coroutines.resume

import app.cache.EquipmentUiModel
import logging.VehicleIdentifierKt
import shared.library.veldaria.domain.VehicleIdentifierType

/**
 * The equipment named by the identifier the driver chose in the profile, by the app's identifier rules
 * (VehicleIdentifierKt). When it has no such value, the type that has one names it, and isUserVehicleIdentifierType is
 * false.
 */
fun withIdentifierType(equipment: EquipmentUiModel, userType: VehicleIdentifierType): EquipmentUiModel {
    val own = VehicleIdentifierKt.hasIdentifier(equipment, userType)
    val shownType = if (own) userType else VehicleIdentifierKt.getIdentifierType(equipment)
    return with(equipment) {
        EquipmentUiModel(
            externalEquipmentReference, userType, shownType, own || userType == VehicleIdentifierType.NONE,
            VehicleIdentifierKt.getIdentifier(equipment, shownType).ifEmpty { externalEquipmentReference }, chassisNumber,
            alias, hasEngineHeater, hasCabHeater, hasEquipmentStatus, hasDepartureScheduling, equipmentType, identification, registrationNumber,
            rtcType, brand, isFavorite, isAcmeEquipment, rtcVersion, 0,
        ).also { it.isSelected = isSelected }
    }
}
