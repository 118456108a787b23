package com.garvivik.driverapp.android.mobile.ui.common.dialog

/**
 * Shared stateless click handler for button builders; invoking it has no effect.
 */
object NoOpClickAction : () -> Unit {
    override fun invoke() {
        // Default click action of a dialog button builder: does nothing.
    }
}
