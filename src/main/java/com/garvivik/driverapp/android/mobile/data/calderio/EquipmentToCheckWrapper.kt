/*
 * Flattens one piece of equipment to check into an Android Parcel, writing the type and then two
 * strings. CREATOR is the Parcelable.Creator Android uses to rebuild it.
 */
package com.garvivik.driverapp.android.mobile.data.calderio

import android.os.Parcel
import android.os.Parcelable
import shared.library.veldaria.domain.EquipmentType

data class EquipmentToCheckWrapper (
    val equipmentType: EquipmentType,
    val equipmentName: String,
    val equipmentReference: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Only the enum constant's name is written, so it must be mapped back by name;
            // renaming an EquipmentType constant changes what is written.
            writeString(equipmentType.name)
            writeString(equipmentName)
            writeString(equipmentReference)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EquipmentToCheckWrapper> = CaldeRioParcelCreator(25)
    }
}
