/*
 * Holds a workshop's name, address, phone, coordinates and map URL as a Parcelable value; only id,
 * website and distance may be null.
 */
package com.garvivik.driverapp.android.mobile.data.servicebooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceDetailsWorkshopWrapper(
    val id: String?,
    val name: String,
    val website: String?,
    val address: String,
    val phoneNumber: String,
    val workshopLocationLongitude: Double,
    val workshopLocationLatitude: Double,
    val mapUrl: String,
    val distance: Double?
): Parcelable
