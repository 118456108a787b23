package base

/**
 * The profile sheet's offline and reconnecting banners.
 */
interface ConnectionBannerCallbacks {
    fun showOfflineBanner()

    fun showReconnectingBanner()

    fun hideConnectionBanners()
}
