package base

/**
 * The profile sheet: it shows sign-out failures and closes its dialogs on an error.
 */
interface ProfileErrorCallbacks : LogoutNetworkErrorListener {
    fun handleError()
}
