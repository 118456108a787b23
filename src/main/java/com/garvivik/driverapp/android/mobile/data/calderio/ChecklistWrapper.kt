/*
 * Flattens a checklist, with its items, into an Android Parcel. The wrapper writes its own
 * strings, then hands the same parcel to each ChecklistItem. CREATOR is the Parcelable.Creator
 * used to rebuild it.
 */
package com.garvivik.driverapp.android.mobile.data.calderio

import android.os.Parcel
import android.os.Parcelable

data class ChecklistWrapper(
    val id: String = "",
    val description: String = "",
    val name: String = "",
    val items: List<ChecklistItem> = arrayListOf()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(description)
            writeString(name)
            // The count comes first so a reader knows how many item records follow; each item
            // writes its fields inline, with no class name before them.
            writeInt(items.size)
            items.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChecklistWrapper> = CaldeRioParcelCreator(24)
    }
}
