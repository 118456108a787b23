/*
 * A parcelable repair entry that pairs a title, which satisfies ServiceNeedItem, with details
 * text.
 */
package com.garvivik.driverapp.android.mobile.data.servicebooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import melradex.ServiceNeedItem

@Parcelize
data class ServiceNeedRepair(
    override val title: String,
    val details: String
) : Parcelable, ServiceNeedItem {}
