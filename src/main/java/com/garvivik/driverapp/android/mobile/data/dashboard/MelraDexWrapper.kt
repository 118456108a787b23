/*
 * Makes a list of dashboard service needs Parcelable, with a custom Parceler that writes and reads
 * its elements.
 */
package com.garvivik.driverapp.android.mobile.data.dashboard

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class MelraDexWrapper : ArrayList<DashboardServiceNeedWrapper>(), Parcelable {
    companion object : Parceler<MelraDexWrapper> {
        override fun MelraDexWrapper.write(parcel: Parcel, flags: Int) = parcel.writeList(this)

        /**
         * The element class's loader lets readList rebuild each DashboardServiceNeedWrapper.
         */
        override fun create(parcel: Parcel) = MelraDexWrapper().apply { parcel.readList(this, DashboardServiceNeedWrapper::class.java.classLoader) }
    }
}
