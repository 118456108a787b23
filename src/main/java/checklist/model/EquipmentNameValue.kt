package checklist.model

/** The name of the equipment whose check is due (the dashboard's check-before-drive item). */
data class EquipmentNameValue(val name: String)
