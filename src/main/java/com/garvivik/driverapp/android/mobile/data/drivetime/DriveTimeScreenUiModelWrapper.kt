package com.garvivik.driverapp.android.mobile.data.drivetime

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Any section may be null and still parcel; the two rest-period strings never are.
 */
@Parcelize
data class DriveTimeScreenUiModelWrapper(
    val remainingDriveTimeCurrentWeek: DriveTimeRemainingTimeUiModelWrapper?,
    val remainingDriveTimeFortnightlyWeek: DriveTimeRemainingTimeUiModelWrapper?,
    val remainingWorkTimeCurrentWeek: DriveTimeRemainingTimeUiModelWrapper?,
    val remainingDrivingPeriod: DriveTimeRemainingTimeUiModelWrapper?,
    val remainingDailyDriving: DriveTimeRemainingTimeUiModelWrapper?,
    val remainingDailyDrivingExtensions: DriveTimeExtensionsModelWrapper?,
    val nextWeeklyRestPeriodDate: String,
    val nextWeeklyRestPeriodRemainingTime: String,
) : Parcelable
