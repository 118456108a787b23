/*
 * On a successful access-token result, loads imageUrl into the add-defect photo row's content
 * view, with the title view as progress indicator and the success data as the access token; other
 * states are ignored. It loads into whatever row the binding shows at that moment, with no check
 * of the image view's current tag.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.adddefectreport

import android.widget.ImageView
import android.widget.ProgressBar
import app.ui.binding.ItemViewBinding
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import app.result.ImageLoadState
import app.result.SuccessState

internal class BindImageCallback(
    private val binding: ItemViewBinding,
    private val imageUrl: String
) : (ImageLoadState<*>) -> Unit {
    override fun invoke(imageLoadState: ImageLoadState<*>) {
        when (imageLoadState) {
            is SuccessState<*> -> {
                ViewUtils.loadImageWithViewPlaceholder(
                    view = binding.content as ImageView,
                    url = imageUrl,
                    progressBindingView = binding.title as ProgressBar,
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
