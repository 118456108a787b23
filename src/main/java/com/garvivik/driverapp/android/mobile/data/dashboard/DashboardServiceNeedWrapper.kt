/*
 * Holds one dashboard service need as a Parcelable value that can be carried in a Bundle; only its
 * id and name may be null.
 */
package com.garvivik.driverapp.android.mobile.data.dashboard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import shared.library.serviceevents.domain.melradex.ServiceNeedHeaderType
import shared.library.serviceevents.domain.melradex.ServiceNeedTypeEnum

@Parcelize
class DashboardServiceNeedWrapper(
    val serviceNeedId: String?,
    val serviceNeedName: String?,
    val serviceNeedType: ServiceNeedTypeEnum,
    val headerType: ServiceNeedHeaderType,
    val recommendedDropOffTime: String,
) : Parcelable
