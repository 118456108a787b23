package com.garvivik.driverapp.android.mobile.ui.common

import app.ui.binding.ItemViewBinding
import com.garvivik.driverapp.android.mobile.utils.loadImageWithViewPlaceholder
import com.garvivik.driverapp.android.mobile.utils.showView
import app.result.UiState
import app.result.SuccessState
import android.widget.ImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import java.util.WeakHashMap

/**
 * ViewBinder class that handles binding logic for FullscreenItemImagesAdapter.
 * It manages the state of the image loading and UI updates.
 */
internal class FullscreenItemImageBinder(
    private val holder: ItemViewBinding,
    private val adapter: FullscreenItemImagesAdapter,
    private val position: Int
) : (UiState<*>) -> Unit {

    private companion object {
        // Latest binder per holder, so a recycled holder ignores results for older positions.
        val latestBinders = WeakHashMap<ItemViewBinding, FullscreenItemImageBinder>()
    }

    init {
        latestBinders[holder] = this
    }

    /**
     * Invoked when the [UiState] of the access token request changes.
     * Updates the UI based on the current state of the image loading.
     *
     * @param state The current state of the access token request.
     */

    override fun invoke(state: UiState<*>) {
        if (latestBinders[holder] !== this) return
        // Only SuccessState starts loading, and its data is cast to String for the token. Any
        // other state leaves the view unchanged.
        when (state) {
            is SuccessState<*> -> {
                // The adapter's listener is cast to FullscreenImagesFragment, so any other
                // listener type throws here.
                (holder.title as ImageView).loadImageWithViewPlaceholder(
                    adapter.imagesList[position] as String?,
                    holder.action,
                    authToken = state.data as String,
                    onImageLoadFailed = {
                        holder.root.showView()
                        (holder.action as CircularProgressIndicator).hide()
                    },
                    onImageLoaded = {
                        if (latestBinders[holder] !== this) return@loadImageWithViewPlaceholder
                        val imagesFragment = adapter.listener as FullscreenImagesFragment
                        imagesFragment.loadedPositions.add(position)

                        // Set the download icon enabled if the current position is the same as the loaded position
                        if (position == imagesFragment.currentPosition) {
                            // Only the page on screen turns download on. Other pages are picked up
                            // from loadedPositions when they are selected.
                            imagesFragment.setDownloadEnabled(true)
                        }
                    }
                )
            }
            else -> {
                // No-op
            }
        }
    }
}
