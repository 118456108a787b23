package com.garvivik.driverapp.android.mobile.ui.selectequipment

import app.cache.EquipmentFilters

/** The equipment types the list is filtered by. */
internal val EquipmentFilters.equipmentTypes: Set<*>
    get() = filtersType
