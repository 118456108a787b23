package app.debug

import app.dashboard.AppStore

/** The demo (debug) mode flag and the push device id, kept in [AppStore]. */
object DebugModeManager {
    var enabled: Boolean
        get() = AppStore.isDebugMode
        set(value) {
            AppStore.isDebugMode = value
        }

    var deviceId: String?
        get() = AppStore.deviceId
        set(value) {
            AppStore.deviceId = value
        }
}
