/*
 * Shows or hides the filter badge on the drawer icon: true attaches fragment.filterChipBadge to
 * binding.ivDrawer, and false detaches it.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap

internal class FindMapFragmentFilterBadgeObserver(
    val fragment: FindMapFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            fragment.filterChipBadge.attachBadge(fragment.binding.ivDrawer)
        } else {
            fragment.filterChipBadge.detachBadge(fragment.binding.ivDrawer)
        }
    }
}
