package com.garvivik.driverapp.android.mobile.data.dashboard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Lets a list of dashboard service needs be passed around as one Parcelable type.
 */
@Parcelize
class MelraDexWrapper : ArrayList<DashboardServiceNeedWrapper>(), Parcelable
