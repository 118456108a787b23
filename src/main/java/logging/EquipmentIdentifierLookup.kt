package logging

import app.cache.EquipmentUiModel
import shared.library.veldaria.domain.VehicleIdentifierType

/** The equipment's identifier of the given type by the app's identifier rules (VehicleIdentifierKt), for Kotlin callers. */
fun EquipmentUiModel.getIdentifier(type: VehicleIdentifierType): String = VehicleIdentifierKt.getIdentifier(this, type)
