/*
 * Parcelable state for a drive-time screen: five remaining-time wrappers, one extensions wrapper,
 * and two strings for the next weekly rest period.
 */
package com.garvivik.driverapp.android.mobile.data.drivetime

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Each wrapper field is nullable, so any of them may be absent, while the two rest-period strings
 * cannot be null.
 */
@Parcelize
data class DriveTimeScreenUiModelWrapper(
    val currentWeekRemainingDriveTime: DriveTimeRemainingTimeUiModelWrapper?,
    val fortnightlyRemainingDriveTime: DriveTimeRemainingTimeUiModelWrapper?,
    val currentWeekRemainingWorkTime: DriveTimeRemainingTimeUiModelWrapper?,
    val remainingDrivingPeriod: DriveTimeRemainingTimeUiModelWrapper?,
    val remainingDailyDriving: DriveTimeRemainingTimeUiModelWrapper?,
    val remainingDailyDrivingExtensions: DriveTimeExtensionsModelWrapper?,
    val nextWeeklyRestPeriodDate: String,
    val nextWeeklyRestPeriodRemainingTime: String,
) : Parcelable
