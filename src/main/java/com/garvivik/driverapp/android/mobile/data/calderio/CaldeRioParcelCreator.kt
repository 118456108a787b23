/*
 * Rebuilds check-before-drive objects from a Parcel. Kind 23 yields a ChecklistItem, 24 a
 * ChecklistWrapper, and any other value an EquipmentToCheckWrapper.
 */
package com.garvivik.driverapp.android.mobile.data.calderio

import android.os.Parcel
import android.os.Parcelable
import shared.library.veldaria.domain.EquipmentType

/**
 * Parcelable.Creator shared by the check-before-drive wrappers; the kind selects the type and
 * each case reads the fields in the order that type's writeToParcel writes them.
 */
class CaldeRioParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        23 -> readItem(parcel)
        // A ChecklistWrapper is three strings, then an item count, then that many items, each read
        // by readItem. For example, a count of 2 reads two items, each of three strings and a
        // string list.
        24 -> ChecklistWrapper(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            List(parcel.readInt()) { readItem(parcel) }
        )
        else -> EquipmentToCheckWrapper(
            EquipmentType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!
        )
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        // The array must be of the same concrete type that createFromParcel builds for this kind.
        23 -> arrayOfNulls<ChecklistItem>(size)
        24 -> arrayOfNulls<ChecklistWrapper>(size)
        else -> arrayOfNulls<EquipmentToCheckWrapper>(size)
    } as Array<T?>

    /**
     * Each !! throws NullPointerException if the parcel holds null at that position.
     */
    private fun readItem(parcel: Parcel) = ChecklistItem(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    )
}
