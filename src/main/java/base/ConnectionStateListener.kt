package base

/**
 * The settings sheet's banners: offline, reconnecting (connection lost) and restored (it reloads).
 */
interface ConnectionStateListener {
    fun showOfflineBanner()

    fun onConnectionLost()

    fun onConnectionRestored()
}
