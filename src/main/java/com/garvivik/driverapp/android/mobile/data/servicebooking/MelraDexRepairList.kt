/*
 * A parcelable list of ServiceNeedRepair entries. A custom Parceler writes the list contents to
 * the Parcel and reads them back into a new list.
 */
package com.garvivik.driverapp.android.mobile.data.servicebooking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class MelraDexRepairList :
    ArrayList<ServiceNeedRepair>(),
    Parcelable {
    companion object : Parceler<MelraDexRepairList> {
        override fun MelraDexRepairList.write(parcel: Parcel, flags: Int) = parcel.writeList(this)

        /**
         * Uses ServiceNeedRepair's class loader so the parcelled elements can be rebuilt.
         */
        override fun create(parcel: Parcel) = MelraDexRepairList().apply { parcel.readList(this, ServiceNeedRepair::class.java.classLoader) }
    }
}
