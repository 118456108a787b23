package app.ui.base

/**
 * A sheet with its own offline and reconnecting banners, shown by connectivity changes.
 */
interface ConnectionBannerListener {
    fun showOfflineBanner()

    fun showReconnectingBanner()

    fun hideBanners()
}
