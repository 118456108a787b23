/*
 * Flattens a checklist item into an Android Parcel; writeToParcel fixes the field order, and
 * CREATOR supplies the Parcelable.Creator that Android looks up to build instances back.
 */
package com.garvivik.driverapp.android.mobile.data.calderio

import android.os.Parcel
import android.os.Parcelable

class ChecklistItem(
    val id: String,
    val name: String,
    val description: String,
    val imageBucketKeys: List<String>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order is the parcel layout: id, name, description, then the key list.
        out.run {
            writeString(id)
            writeString(name)
            writeString(description)
            writeStringList(imageBucketKeys)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChecklistItem> = CaldeRioParcelCreator(23)
    }
}
