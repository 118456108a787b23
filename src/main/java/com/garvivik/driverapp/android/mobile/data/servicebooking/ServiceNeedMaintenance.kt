/*
 * Wraps one maintenance title as a Parcelable ServiceNeedItem by implementing its title property.
 */
package com.garvivik.driverapp.android.mobile.data.servicebooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import melradex.ServiceNeedItem

@Parcelize
data class ServiceNeedMaintenance(
    override val title: String
):ServiceNeedItem, Parcelable
