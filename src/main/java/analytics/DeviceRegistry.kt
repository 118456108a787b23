package analytics

/**
 * The analytics record of this device's session (a Koin single). Logout clears it, so the next
 * session's page names start again from the root screen.
 */
class DeviceRegistry {
    fun clear() {
        AnalyticsTracker3.clearStates()
    }
}
