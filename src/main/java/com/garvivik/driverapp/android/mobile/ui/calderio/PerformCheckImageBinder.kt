/*
 * Handles one image-load result for a PerformCheckImagesAdapter row. On success it loads the
 * adapter's URL for this position into the holder's fourth view, using the returned placeholder
 * path and the progress indicator. It also makes a click report the position to onImageSelected. A
 * shared map keeps the position each holder was last bound to.
 */
package com.garvivik.driverapp.android.mobile.ui.calderio

import android.widget.ImageView
import app.ui.binding.ListItemViewBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.garvivik.driverapp.android.mobile.utils.loadImageWithViewPlaceholder
import app.result.ImageLoadState
import app.result.SuccessState
import java.util.WeakHashMap

class PerformCheckImageBinder(
    private val holder: ListItemViewBinding,
    private val adapter: PerformCheckImagesAdapter,
    private val position: Int
) : (ImageLoadState<*>) -> Unit {

    init {
        boundPositions[holder] = position
    }

    override fun invoke(state: ImageLoadState<*>) {
        // A later binder for the same holder has overwritten the entry, so this result is dropped
        // rather than drawn into a reused row.
        if (boundPositions[holder] != position) return
        if (state is SuccessState<*>) {
            (holder.fourthView as ImageView).run {
                val imageUrl = adapter.images[position] as String
                val progressBar = holder.thirdView as CircularProgressIndicator
                val placeholderPath = state.data as String
                loadImageWithViewPlaceholder(
                    imageUrl, progressBar, false, false,
                    false, true, placeholderPath,
                    PerformCheckImageErrorHandler(holder), {}
                )
                setOnClickListener {
                    adapter.onImageSelected(position)
                }
            }
        }
    }

    private companion object {
        /**
         * Weak keys let an entry go once its binding is no longer reachable.
         */
        private val boundPositions = WeakHashMap<ListItemViewBinding, Int>()
    }
}
