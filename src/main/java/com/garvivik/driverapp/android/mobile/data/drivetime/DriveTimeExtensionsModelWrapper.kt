/*
 * Parcelable pair of remaining and maximum extension counts, so they can be passed between Android
 * components.
 */
package com.garvivik.driverapp.android.mobile.data.drivetime

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DriveTimeExtensionsModelWrapper(
    val extensionsRemaining: Int,
    val extensionsMaximum: Int,
) : Parcelable
