/*
 * A callable that hides the profile binding's loading view, which must be a
 * CircularProgressIndicator or the cast throws.
 */
package com.garvivik.driverapp.android.mobile.ui.toolbar

import com.google.android.material.progressindicator.CircularProgressIndicator
import app.ui.binding.ProfileBinding

internal class ProfileToolbarHideProgress(
    private val binding: ProfileBinding,
) : () -> Unit {
    override fun invoke() {
        (binding.loadingView as CircularProgressIndicator).hide()
    }
}
