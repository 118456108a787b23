package com.garvivik.driverapp.android.mobile.ui.defectreports.adddefectreport

import com.garvivik.driverapp.android.mobile.data.defectreports.ixdavia.IxdaViaCarouselPlaceholderData
import com.garvivik.driverapp.android.mobile.data.defectreports.ixdavia.IxdaViaImageButtonData
import app.ixdavia.IxdaViaImageCarouselData
import app.ixdavia.IxdaViaImageData
import app.result.SuccessState

// Removes the currently selected photo
internal class DeletePhotoAction(private val fragment: IxdaViaFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // Remove only the currently selected image
        val imageCarouselItem = viewModel.items.value
            ?.filterIsInstance<IxdaViaImageCarouselData>()
            ?.firstOrNull()

        // The carousel's list is shared with the image data at slot 1, so removing a photo here
        // also empties that list when the last photo goes.
        imageCarouselItem?.let { ixdaViaImageItem ->
            val currentImages = ixdaViaImageItem.imageDataList
            val imageCount = currentImages.size
            when (imageCount) {
                0 -> {
                    // No images - show the placeholder
                    viewModel.items.value?.removeAt(2)
                    viewModel.items.value?.add(2, IxdaViaCarouselPlaceholderData())

                }

                1 -> {
                    // Only one image - remove it and show the placeholder
                    currentImages.removeAt(viewModel.selectedIndex ?: 0)
                    // Once the last photo is gone, slot 2 goes back to the placeholder.
                    viewModel.items.value?.removeAt(2)
                    viewModel.items.value?.add(2, IxdaViaCarouselPlaceholderData())

                }

                else -> {
                    // Multiple images - remove only the selected one
                    // Default to first image if no selection
                    currentImages.removeAt(viewModel.selectedIndex ?: 0)

                }
            }

        }
        viewModel.items.value?.filterIsInstance<IxdaViaImageData>()?.firstOrNull()?.let { data ->
            if (data.imageDataList.isEmpty()) {
                // With no photos left, slot 1 goes back to the add button.
                viewModel.items.value?.removeAt(1)
                viewModel.items.value?.add(1, IxdaViaImageButtonData())
            }
        }
        // A success state shows the recycler again through the photosState observer.
        viewModel.photosState.value = SuccessState(Unit)

        val updatedCarouselData =
            viewModel.items.value?.filterIsInstance<IxdaViaImageData>()?.firstOrNull()
        updatedCarouselData?.let {
            // Get the currently selected position from ViewModel
            val currentSelectedIndex = viewModel.selectedIndex
            when {
                // The selection moves back one place. For example, deleting index 2 of 3 selects
                // index 1.
                currentSelectedIndex != null && currentSelectedIndex > 0 -> {
                    // If we're not at the first image, select the previous image
                    viewModel.setSeverity(currentSelectedIndex - 1)
                }

                currentSelectedIndex == 0 -> {
                    // If we're at the first image, stay at first position
                    if (it.imageDataList.size >= 1) {
                        viewModel.setSeverity(0)
                    }
                }

            }   // Otherwise keep current selection
        }
        // Both slot 1 and slot 2 may have been replaced above, so both are posted.
        viewModel.postSeverity(1)
        viewModel.postSeverity(2)
        viewModel.updateButtonState()
    }
}
