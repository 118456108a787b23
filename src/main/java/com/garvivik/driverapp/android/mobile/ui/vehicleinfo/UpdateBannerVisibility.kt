package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import android.view.View
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.utils.ViewUtils

/**
 * Shows the banner container together with the remote heater disturbance banner when [visible]
 * is true, nothing is loading and no other banner is being shown.
 */
internal class UpdateBannerVisibility(
    private val fragment: VehicleInfoFragment
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        // The disturbance banner gives way to loading and to every other banner: error, empty,
        // generic error, charging failed, retrieve data and offline. A false or blocked call hides
        // nothing and just returns.
        if (
            visible &&
            !fragment.viewModel.isLoading &&
            fragment.binding.banners.errorBanner.visibility != View.VISIBLE &&
            fragment.binding.banners.emptyBanner.visibility != View.VISIBLE &&
            fragment.binding.banners.genericErrorBanner.visibility != View.VISIBLE &&
            fragment.binding.banners.chargingFailedBanner.visibility != View.VISIBLE &&
            !fragment.isBannerVisible(BannerType.RETRIEVE_DATA) &&
            !fragment.isBannerVisible(BannerType.OFFLINE)
        ) {
            // show the container
            ViewUtils.showView(fragment.binding.banners.root)

            ViewUtils.showView(fragment.binding.banners.rhDisturbanceBanner)
        }
    }
}
