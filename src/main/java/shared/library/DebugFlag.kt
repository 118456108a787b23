package shared.library

import app.dashboard.AppPreferencesStore

/**
 * Each flag's key string is kept separately from its constant name.
 */
enum class DebugFlag(val key: String) {
    FORCE_DASHBOARD_EMPTY("force_dashboard_empty_state"),
    USE_INVALID_REFRESH_TOKEN("use_invalid_refresh_token");

    /**
     * Whether the developer options switched this flag on; the switches are kept in the plain
     * preferences under the flag's key.
     */
    fun isEnabled(): Boolean = AppPreferencesStore.prefsStore.sharedPreferences.getBoolean(key, false)
}
