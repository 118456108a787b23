package items

/** A row of the equipment selection lists: a section title or an equipment. */
interface EquipmentSelectionData
