package logging

import app.cache.EquipmentUiModel
import shared.library.veldaria.domain.VehicleIdentifierType

/** The equipment's identifier of the given type (the VIN is its identification), or "" when it has none. */
fun EquipmentUiModel.getIdentifier(type: VehicleIdentifierType): String = when (type) {
    VehicleIdentifierType.ALIAS -> alias
    VehicleIdentifierType.REGISTRATION -> registrationNumber
    VehicleIdentifierType.CHASSIS -> chassisNumber
    VehicleIdentifierType.VIN -> identification
    VehicleIdentifierType.NONE -> null
} ?: ""
