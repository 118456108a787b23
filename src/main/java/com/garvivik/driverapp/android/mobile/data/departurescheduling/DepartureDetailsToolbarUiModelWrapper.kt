package com.garvivik.driverapp.android.mobile.data.departurescheduling

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The three toolbar flags are independent; nothing here prevents all three from being true.
 */
@Parcelize
class DepartureDetailsToolbarUiModelWrapper(
    val isEditEnabled: Boolean,
    val isDeleteEnabled: Boolean,
    val isCancelEnabled: Boolean
) : Parcelable
