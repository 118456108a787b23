/*
 * Ignores the emitted Unit and shows the RETRIEVE_DATA banner on the fragment each time it is
 * invoked.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import com.garvivik.driverapp.android.mobile.enums.BannerType

internal class RetrieveDataObserver(private val fragment: BaseDepartureSchedulingFragment) :
    (Unit) -> Unit {
    override fun invoke(value: Unit) {
        fragment.showBanner(BannerType.RETRIEVE_DATA)
    }
}
