package com.garvivik.driverapp.android.mobile.ui.toolbar

import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import app.ui.binding.ProfileBinding
import app.profile.dto.ProfileDataUiModel
import app.result.ImageLoadState
import app.result.SuccessState

internal class ProfileToolbarImageLoad(
    private val binding: ProfileBinding,
    private val profile: ProfileDataUiModel,
) : (ImageLoadState) -> Unit {
    override fun invoke(result: ImageLoadState) {
        // Only SuccessState is handled; any other result leaves the image and the progress
        // indicator unchanged.
        when (result) {
            is SuccessState -> {
                // The success payload is used as the initials, while the image itself comes from
                // the profile given at construction.
                ViewUtils.loadImageWithViewPlaceholder(
                    binding.imageView,
                    profile.imageUrl,
                    binding.nameText,
                    useCache = true,
                    viewIsLoading = false,
                    showInitials = true,
                    showImage = true,
                    initials = result.data,
                    onLoadFinished = ProfileToolbarHideProgressAfterLoad(binding),
                )
            }
        }
    }
}
