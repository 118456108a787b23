/*
 * Loads the profile image into the binding's image view when a UiState result arrives, using the
 * binding's placeholder text, center crop, square corners, a transition and a correlation ID.
 * ProfileToolbarHideProgressAfterLoad is passed as onImageLoaded, so the loading indicator is
 * hidden from that callback rather than here.
 */
package com.garvivik.driverapp.android.mobile.ui.toolbar

import com.garvivik.driverapp.android.mobile.utils.loadImageWithViewPlaceholder
import app.ui.binding.ProfileBinding
import app.profile.dto.ProfileDataUiModel
import app.result.UiState
import app.result.SuccessState
import android.widget.ImageView

internal class ProfileToolbarImageLoad(
    private val binding: ProfileBinding,
    private val profile: ProfileDataUiModel,
) : (UiState<*>) -> Unit {
    override fun invoke(result: UiState<*>) {
        // Only a SuccessState starts a load, and its data must be a String or null, or the
        // authToken cast throws ClassCastException.
        when (result) {
            is SuccessState<*> -> {
                // The success payload is the access token the image is fetched with; the image itself comes from
                // the profile given at construction.
                (binding.imageView as ImageView).loadImageWithViewPlaceholder(
                    profile.imageUrl,
                    binding.placeholderText,
                    centerCrop = true,
                    roundedCorners = false,
                    enableTransition = true,
                    addCorrelationID = true,
                    authToken = result.data as String?,
                    onImageLoaded = ProfileToolbarHideProgressAfterLoad(binding),
                )
            }
            else -> {}
        }
    }
}
