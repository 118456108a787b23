package com.garvivik.driverapp.android.mobile.data.servicebooking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

// Has no constructor properties, so its companion Parceler writes and reads the list elements.
@Parcelize
class ServiceNeedMaintenanceList : ArrayList<ServiceNeedMaintenance>(), Parcelable {
    companion object : Parceler<ServiceNeedMaintenanceList> {
        override fun ServiceNeedMaintenanceList.write(parcel: Parcel, flags: Int) = parcel.writeList(this)

        override fun create(parcel: Parcel) = ServiceNeedMaintenanceList().apply { parcel.readList(this, ServiceNeedMaintenance::class.java.classLoader) }
    }
}
