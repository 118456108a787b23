package uimodel

import shared.library.veldaria.domain.EquipmentType

/**
 * A dashboard service event (a booking or the service needs) of one equipment: the use case sets
 * the equipment's name and type, which the cards show.
 */
abstract class BaseUiModel {
    var equipmentName: String = ""
    var equipmentType: EquipmentType? = null
}
