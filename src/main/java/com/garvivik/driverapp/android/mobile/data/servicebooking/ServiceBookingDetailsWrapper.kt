/*
 * Bundles one service booking's reference, pick-up and drop-off time strings, repair and
 * maintenance lists, workshop message and workshop into one Parcelable value.
 */
package com.garvivik.driverapp.android.mobile.data.servicebooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceBookingDetailsWrapper(
    val externalBookingReference: String,
    val pickUpTime: String,
    val dropOffTime: String,
    val repairs: MelraDexRepairList,
    val maintenance: ServiceNeedMaintenanceList,
    val workshopMessage: String,
    val workshopModel: ServiceDetailsWorkshopWrapper
) : Parcelable
