package com.garvivik.driverapp.android.mobile.ui.common

/**
 * No-operation function to be called when maximum number of images is reached.
 */
internal object ImagePickerMaxImagesReached: () -> Unit {
    /**
     * Empty on purpose: reaching the image limit triggers no action.
     */
    override fun invoke() { }
}
