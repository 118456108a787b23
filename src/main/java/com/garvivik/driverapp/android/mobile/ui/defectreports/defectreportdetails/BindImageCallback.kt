/*
 * Acts as an image-load callback. On a SuccessState it passes the holder's defect image and
 * progress views, the defect image at the stored position and the loaded string to
 * ViewUtils.loadImageWithViewPlaceholder.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.defectreportdetails

import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import defectdetails.DefectDetailsImageData
import bridevex.ui.ConstraintLayoutItemViewHolder
import app.result.ImageLoadState
import app.result.SuccessState

class BindImageCallback(
    private val holder: ConstraintLayoutItemViewHolder,
    private val defect: DefectDetailsImageData,
    private val position: Int
) : Function1<ImageLoadState<String>, Unit> {

    override fun invoke(state: ImageLoadState<String>) {
        // Any other state leaves the views untouched. A null images list passes null as the image
        // data.
        if (state is SuccessState) {
            ViewUtils.loadImageWithViewPlaceholder(
                view = holder.binding.defectImage,
                imageData = defect.images?.get(position),
                progress = holder.binding.progress,
                imageLoadState = state.data
            )
        }
    }

}
