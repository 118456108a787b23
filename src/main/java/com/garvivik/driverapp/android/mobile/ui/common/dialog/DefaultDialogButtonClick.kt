package com.garvivik.driverapp.android.mobile.ui.common.dialog

/**
 * Stateless placeholder click for a dialog button; invoking it does nothing.
 */
object DefaultDialogButtonClick : () -> Unit {
    override fun invoke() {
        // Default click action of a dialog button: does nothing.
    }
}
