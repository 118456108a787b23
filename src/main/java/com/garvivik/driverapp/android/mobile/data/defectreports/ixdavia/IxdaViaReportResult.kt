/*
 * Parcelable result of a report, holding its external reference and header text.
 */
package com.garvivik.driverapp.android.mobile.data.defectreports.ixdavia

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IxdaViaReportResult(
    val externalReference: String,
    val header: String,
) : Parcelable
