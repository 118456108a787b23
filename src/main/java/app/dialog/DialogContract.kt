package app.dialog

/**
 * A dialog that a button's click can close (MessageDialog; ClickDispatcher dismisses it).
 */
interface DialogContract {
    fun dismiss()
}
