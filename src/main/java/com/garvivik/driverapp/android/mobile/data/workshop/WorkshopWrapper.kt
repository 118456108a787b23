/*
 * A parcelable workshop reference that holds only an id and a name.
 */
package com.garvivik.driverapp.android.mobile.data.workshop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkshopWrapper(
    val id: String,
    val name: String
) : Parcelable {}
