package databinding

// The select-equipment rows' bindings (EquipmentAdapter imports them from this package): the
// bindings the build generates from list_item_equipment_view.xml and
// list_item_equipment_select_type_view.xml.
typealias ListItemEquipmentViewBinding = com.garvivik.driverapp.android.databinding.ListItemEquipmentViewBinding
typealias ListItemEquipmentSelectTypeViewBinding =
    com.garvivik.driverapp.android.databinding.ListItemEquipmentSelectTypeViewBinding
