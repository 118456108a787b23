package app.extensions

import app.cache.EquipmentUiModel

/** The list without repeated equipment references (the first of each stays). */
fun List<EquipmentUiModel>.normalizeEquipments(): List<EquipmentUiModel> = distinctBy { it.externalEquipmentReference }

/** Adds the equipment unless an item with its reference is already in the list. */
fun MutableList<EquipmentUiModel>.addIfAbsent(equipment: EquipmentUiModel) {
    if (none { it.externalEquipmentReference == equipment.externalEquipmentReference }) add(equipment)
}

fun MutableList<EquipmentUiModel>.addEquipment(equipment: EquipmentUiModel) = addIfAbsent(equipment)

/** Flags the listed item with the equipment's reference as selected. */
fun List<EquipmentUiModel>.markSelected(equipment: EquipmentUiModel) {
    firstOrNull { it.externalEquipmentReference == equipment.externalEquipmentReference }?.isSelected = true
}
