package base

import app.ui.base.AuthListener

/**
 * The profile sheet: it signs out, and its child sheets report back to it.
 */
interface ProfileCallbacks : AuthListener, ProfileListener {
    fun onTokenRefreshed()
}
