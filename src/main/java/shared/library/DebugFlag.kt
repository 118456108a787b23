package shared.library

/**
 * Each flag's key string is kept separately from its constant name.
 */
enum class DebugFlag(val key: String) {
    FORCE_DASHBOARD_EMPTY("force_dashboard_empty_state"),
    USE_INVALID_REFRESH_TOKEN("use_invalid_refresh_token")
}
