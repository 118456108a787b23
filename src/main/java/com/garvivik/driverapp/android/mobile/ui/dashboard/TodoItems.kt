package com.garvivik.driverapp.android.mobile.ui.dashboard

import app.util3.MutableMapOrderManager

/** The to-do groups keyed by DashboardTodoItemType ordinal, as the view model reads them. */
@Suppress("UNCHECKED_CAST")
internal val MutableMapOrderManager.items: MutableMap<Int, MutableSet<Any?>>
    get() = itemsByType as MutableMap<Int, MutableSet<Any?>>

/** A dashboard service event's booking status. */
internal val servicebooking.ServiceBookingDashboardUIModel.status: shared.library.serviceevents.domain.servicebooking.ServiceBookingStatusEnum?
    get() = serviceStatus

/** The reference the booking screens take with a dashboard service event (its equipment's name). */
internal val servicebooking.ServiceBookingState.bookingReference: String
    get() = equipmentName
