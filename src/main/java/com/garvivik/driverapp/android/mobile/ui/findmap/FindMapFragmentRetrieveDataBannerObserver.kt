/*
 * Shows the RETRIEVE_DATA banner on the fragment every time it is invoked; the Unit argument
 * carries nothing and is ignored.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap

import com.garvivik.driverapp.android.mobile.enums.BannerType

internal class FindMapFragmentRetrieveDataBannerObserver(
    val fragment: FindMapFragment,
) : Function1<Unit, Unit> {
    override fun invoke(result: Unit) {
        fragment.showBanner(BannerType.RETRIEVE_DATA)
    }
}
