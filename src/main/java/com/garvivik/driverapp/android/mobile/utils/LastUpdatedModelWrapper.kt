package com.garvivik.driverapp.android.mobile.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import shared.library.LastUpdatedDayEnum

/**
 * Parcelable holder for the last update time and day. */
@Parcelize
data class LastUpdatedModelWrapper(
    val lastUpdatedTime: String,
    val lastUpdatedDay: LastUpdatedDayEnum
) : Parcelable
