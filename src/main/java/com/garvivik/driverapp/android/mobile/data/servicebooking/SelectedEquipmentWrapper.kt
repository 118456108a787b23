/*
 * Pairs an equipment type with its name in a Parcelable value; EquipmentType must be a type
 * Parcelize can write.
 */
package com.garvivik.driverapp.android.mobile.data.servicebooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import shared.library.veldaria.domain.EquipmentType

@Parcelize
data class SelectedEquipmentWrapper(
    val equipmentType: EquipmentType,
    val equipmentName: String
):Parcelable
