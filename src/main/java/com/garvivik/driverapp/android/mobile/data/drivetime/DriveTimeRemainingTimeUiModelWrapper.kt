/*
 * Parcelable copy of a DriveTimeRemainingTimeUiModel that keeps each remaining time both as
 * display text and as minutes, plus a limit.
 */
package com.garvivik.driverapp.android.mobile.data.drivetime

import android.os.Parcelable

import drivetime.DriveTimeRemainingTimeUiModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class DriveTimeRemainingTimeUiModelWrapper(
    val maximumRemainingTimeAsString: String,
    val maximumRemainingTimeInMinutes: Int,
    val actualRemainingTimeAsString: String,
    val actualRemainingTimeInMinutes: Int,
    val limit: Int,
) : Parcelable {

    /**
     * Copies the model's five fields one by one, in the order the primary constructor declares
     * them.
     */
    constructor(uiModel: DriveTimeRemainingTimeUiModel) : this(
        uiModel.maximumRemainingTimeAsString,
        uiModel.maximumRemainingTimeInMinutes,
        uiModel.actualRemainingTimeAsString,
        uiModel.actualRemainingTimeInMinutes,
        uiModel.limit,
    )
}
