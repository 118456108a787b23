package base

/**
 * The profile sheet as its child sheets see it: it refreshes its connection banners when they close.
 */
interface ProfileListener {
    fun updateNetworkState()
}
