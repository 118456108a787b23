package com.garvivik.driverapp.android.mobile.data.servicebooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Has no constructor properties, so only a marker is parceled and the list elements are not written.
@Parcelize
class ServiceNeedMaintenanceList : ArrayList<ServiceNeedMaintenance>(), Parcelable
