/*
 * Parcelable details of one defect report that can be carried in a Bundle; every field is required
 * except pictureUrls, which may be null.
 */
package com.garvivik.driverapp.android.mobile.data.defectreports.defectdetails

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DefectDetailsWrapper(
    val externalReference: String,
    val defectTitle: String,
    val defectDescription: String,
    val severity: String,
    val pictureUrls: List<String>?,
    val comment: String,
    val reporterName: String,
    val equipmentName: String,
) : Parcelable
