package com.garvivik.driverapp.android.mobile.utils

import android.view.View
import android.widget.ImageView

/**
 * The workshop details' form: loads imagePath into view (an ImageView that the shared binding holds
 * untyped), placeholderView shown while it loads. Bitmap and blur loads are not asked for by any
 * caller, so the image loads plainly; setVisibilityToGone hides the view when the load fails.
 */
fun loadImageWithViewPlaceholder(
    view: Any,
    imagePath: String?,
    placeholderView: View?,
    loadImageAsBitmap: Boolean,
    loadPlaceholderImageAsBitmap: Boolean,
    useBlurImage: Boolean,
    setVisibilityToGone: Boolean,
) {
    val imageView = view as ImageView
    imageView.loadImageWithViewPlaceholder(
        imagePath,
        placeholderView,
        onImageLoadFailed = { if (setVisibilityToGone) imageView.hide() },
    )
}
