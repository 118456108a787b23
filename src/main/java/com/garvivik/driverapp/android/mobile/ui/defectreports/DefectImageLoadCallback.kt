/*
 * Handles the result of an access-token request for one list row's image. On a success state it
 * loads imageUrl into the row's third view, using the success data as the access token and the
 * second view as the progress indicator; every other state is ignored. The tag check drops results
 * for rows since rebound to another image.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports

import android.widget.ImageView
import android.widget.ProgressBar
import app.ui.binding.ListItemViewBinding
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import app.result.ImageLoadState
import app.result.SuccessState

internal class DefectImageLoadCallback(
    private val binding: ListItemViewBinding,
    private val imageUrl: String
) : (ImageLoadState<*>) -> Unit {
    override fun invoke(imageLoadState: ImageLoadState<*>) {
        // The row was bound again meanwhile, to another image: that bind's load stands.
        if ((binding.thirdView as ImageView).tag != imageUrl) return
        when (imageLoadState) {
            is SuccessState<*> -> {
                ViewUtils.loadImageWithViewPlaceholder(
                    view = binding.thirdView as ImageView,
                    url = imageUrl,
                    progressBindingView = binding.secondView as ProgressBar,
                    loadImageIntoCache = false,
                    showPlaceholder = true,
                    showError = false,
                    emptyPlaceholder = false,
                    accessToken = imageLoadState.data as String
                )
            }

            else -> {}
        }
    }
}
