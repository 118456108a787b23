/*
 * Wraps a callback so that invoking this action just runs it.
 */
package com.garvivik.driverapp.android.mobile.ui.main

internal class ShowProfileSettingsBackAlertAction(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
