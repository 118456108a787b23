package app.ui.base

/**
 * A sheet that signs the driver out. onLogout gets the sign-in service's configuration once it is
 * fetched (BaseBottomSheetLogoutDialogFragment ends the session with it); onLogoutDone is for a
 * sheet that leaves after signing out.
 */
interface AuthListener {
    fun onLogout(response: Any)

    fun onLogoutDone() {}
}
