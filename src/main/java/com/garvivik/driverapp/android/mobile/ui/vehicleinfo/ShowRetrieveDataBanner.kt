/*
 * Shows the retrieve-data banner through the fragment each time it is invoked, ignoring the Unit
 * argument.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import com.garvivik.driverapp.android.mobile.enums.BannerType

/**
 * Displays the [BannerType.RETRIEVE_DATA] banner.
 */
internal class ShowRetrieveDataBanner(
    private val fragment: VehicleInfoFragment
) : (Unit) -> Unit {

    override fun invoke(value: Unit) {
        fragment.showBanner(BannerType.RETRIEVE_DATA)
    }
}
