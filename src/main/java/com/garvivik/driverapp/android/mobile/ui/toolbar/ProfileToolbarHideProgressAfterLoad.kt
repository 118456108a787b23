/*
 * Hides the profile loading view as a CircularProgressIndicator; ProfileToolbarImageLoad hands it
 * to the image loader as onImageLoaded.
 */
package com.garvivik.driverapp.android.mobile.ui.toolbar

import com.google.android.material.progressindicator.CircularProgressIndicator
import app.ui.binding.ProfileBinding

internal class ProfileToolbarHideProgressAfterLoad(
    private val binding: ProfileBinding,
) : () -> Unit {
    override fun invoke() {
        (binding.loadingView as CircularProgressIndicator).hide()
    }
}
