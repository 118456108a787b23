package com.garvivik.driverapp.android.mobile.ui.servicebooking

internal class BookServiceViewModelSetupDashboardNotificationBadgeObserver1(private val viewModel: BookServiceViewModel) :
    (Boolean) -> Unit {
    /**
     * Each emitted flag is copied unchanged into dashboardBadgeState.
     */
    override fun invoke(booleanValue: Boolean) {
        viewModel.dashboardBadgeState.value = booleanValue
    }
}
