package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import app.dashboard.ComponentRefreshState
import app.dashboard.copy

/**
 * A copy with the departures' refresh flag set to [isChargeRefreshNeeded]: a departure (its
 * charging and cab climate) was changed or cancelled, so the departure list reads them again.
 */
internal fun ComponentRefreshState.copy(isChargeRefreshNeeded: Boolean): ComponentRefreshState =
    copy(isDepartureListRefreshNeeded = isChargeRefreshNeeded)
