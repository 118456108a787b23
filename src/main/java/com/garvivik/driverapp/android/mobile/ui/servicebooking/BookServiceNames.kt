package com.garvivik.driverapp.android.mobile.ui.servicebooking

import app.dashboard.ComponentRefreshState
import com.garvivik.driverapp.android.mobile.data.dashboard.DashboardServiceNeedWrapper
import com.garvivik.driverapp.android.mobile.data.servicebooking.SelectedEquipmentWrapper
import shared.library.serviceevents.domain.melradex.ServiceNeedTypeEnum

// The booking screen's names for the fields of its navigation arguments.

/** The equipment the booking is for, as the screen shows it. */
internal val SelectedEquipmentWrapper.name: String get() = equipmentName

internal val DashboardServiceNeedWrapper.type: ServiceNeedTypeEnum get() = serviceNeedType

/** The need's header title (the dashboard hands it in first). */
internal val DashboardServiceNeedWrapper.title: String? get() = serviceNeedId

/** The need's detail text (the dashboard hands it in second). */
internal val DashboardServiceNeedWrapper.description: String? get() = serviceNeedName

/**
 * A copy of the refresh flags that asks for the service bookings to be loaded again: they are
 * shown on the dashboard, so its flag is the one set.
 */
internal fun ComponentRefreshState.copy(refreshServiceBookings: Boolean): ComponentRefreshState =
    ComponentRefreshState(
        isDashboardRefreshNeeded || refreshServiceBookings,
        isVehicleInfoRefreshNeeded,
        isAssistanceRefreshNeeded,
        isDepartureListRefreshNeeded,
    )
