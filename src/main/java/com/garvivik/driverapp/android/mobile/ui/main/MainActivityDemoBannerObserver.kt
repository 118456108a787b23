/*
 * Each demo-mode flag it receives becomes a call on MainActivity, so the banner follows the latest
 * value delivered.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import com.garvivik.driverapp.android.mobile.enums.BannerType

/**
 * Shows or hides the DEMO banner.
 */
internal class MainActivityDemoBannerObserver internal constructor(private val mainActivity: MainActivity) :
    (Boolean) -> Unit {
    override fun invoke(isDemoMode: Boolean) {
        if (isDemoMode) {
            mainActivity.showBanner(BannerType.DEMO)
        } else {
            mainActivity.hideBanner(BannerType.DEMO)
        }
    }
}
