package com.garvivik.driverapp.android.mobile.data.servicebooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Typed list of repairs that can also be used where a Parcelable is required.
 */
@Parcelize
class MelraDexRepairList :
    ArrayList<ServiceNeedRepair>(),
    Parcelable
