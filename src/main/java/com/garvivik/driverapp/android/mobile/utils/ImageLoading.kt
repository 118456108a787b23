@file:JvmName("ImageLoading")

package com.garvivik.driverapp.android.mobile.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.imageloading.ImageLoadListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey

/**
 * Loads url into the view. A cache key (the access token for the profile image) makes a new key
 * load afresh instead of hitting the cache; the placeholder shows while loading and the error image
 * after a failure only when asked; isImageCircular crops to a circle. The listener hears the end.
 */
fun ImageView.loadImageInternal(
    url: String?,
    placeholderImageResource: Int?,
    errorImageResource: Int?,
    requestListener: ImageLoadListener?,
    cacheKey: Any? = null,
    useLoadingWithPlaceholder: Boolean,
    useErrorWithPlaceholder: Boolean,
    isImageCircular: Boolean,
) {
    var request = Glide.with(this).load(url)
    if (cacheKey != null) request = request.signature(ObjectKey(cacheKey))
    if (useLoadingWithPlaceholder && placeholderImageResource != null) request = request.placeholder(placeholderImageResource)
    if (useErrorWithPlaceholder && errorImageResource != null) request = request.error(errorImageResource)
    if (isImageCircular) request = request.circleCrop()
    if (requestListener != null) {
        request = request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                requestListener.onError()
                return false
            }

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean,
            ): Boolean {
                requestListener.onSuccess(resource)
                return false
            }
        })
    }
    request.into(this)
}
