@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.coroutines.resume

import app.cache.EquipmentUiModel
import shared.library.veldaria.domain.VehicleIdentifierType

private fun EquipmentUiModel.identifierOf(type: VehicleIdentifierType): String? = when (type) {
    VehicleIdentifierType.ALIAS -> alias
    VehicleIdentifierType.REGISTRATION -> registrationNumber
    VehicleIdentifierType.CHASSIS -> chassisNumber
    VehicleIdentifierType.VIN -> identification
    VehicleIdentifierType.NONE -> null
}?.takeIf { it.isNotBlank() }

/**
 * The equipment named by the identifier the driver chose in the profile. When it has no such value, the first of
 * alias, registration, chassis and VIN that it has names it, and isUserVehicleIdentifierType is false.
 */
fun withIdentifierType(equipment: EquipmentUiModel, userType: VehicleIdentifierType): EquipmentUiModel {
    val own = equipment.identifierOf(userType)
    val shownType = if (own != null) userType else VehicleIdentifierType.entries.firstOrNull { equipment.identifierOf(it) != null }
        ?: VehicleIdentifierType.NONE
    return with(equipment) {
        EquipmentUiModel(
            externalEquipmentReference, userType, shownType, own != null || userType == VehicleIdentifierType.NONE,
            own ?: identifierOf(shownType) ?: externalEquipmentReference, chassisNumber, alias, hasEngineHeater,
            hasCabHeater, hasEquipmentStatus, hasDepartureScheduling, equipmentType, identification, registrationNumber,
            rtcType, brand, isFavorite, isAcmeEquipment, rtcVersion, 0,
        ).also { it.isSelected = isSelected }
    }
}
