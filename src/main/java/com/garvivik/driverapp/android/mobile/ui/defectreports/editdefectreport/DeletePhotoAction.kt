/*
 * Deletes the selected photo from the edit-defect list held by the view model of an
 * EditDefectFragment and records the file name from that photo's URL in the view model's photos
 * collection. An emptied carousel at position 2 becomes the no-image item, and an image section at
 * position 1 with no images becomes the submit item. After that it sets a success photos state,
 * moves the selection to a neighbouring image, and calls postSeverity for positions 1 and 2 and
 * then updateButtonState.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.editdefectreport

import app.defect.editdata.EditDefectImageCarouselData
import app.defect.editdata.EditDefectImageData
import app.defect.editdata.EditDefectNoImageCarouselData
import app.defect.editdata.EditDefectSubmitData
import app.result.SuccessState

class DeletePhotoAction(private val fragment: EditDefectFragment) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        // If the cast fails, no list edits run, but the state updates after the block still run.
        val currentList = viewModel.items.value as? MutableList<Any>

        currentList?.let { list ->
            val lastImageData = list.filterIsInstance<EditDefectImageCarouselData>().lastOrNull()
            lastImageData?.let {

                val imageIndex = viewModel.selectedIndex ?: 0
                val images = it.imageDataList
                val deletedImages = viewModel.photos
                if (images.isNotEmpty()) {
                    // Only the last path segment is recorded, so "defects/r1/p1.jpg" adds
                    // "p1.jpg"; an image without a URL is removed without being recorded.
                    images[imageIndex].url?.let { url->
                        deletedImages.add(url.split("/").last())
                    }
                    images.removeAt(imageIndex)
                }

                if (images.isEmpty()) {
                    list.removeAt(2)
                    list.add(2, EditDefectNoImageCarouselData())
                }

            }

            val lastImageListData =
                list.filterIsInstance<EditDefectImageData>().lastOrNull()
            lastImageListData?.let {
                // The image section item can hold the same list object as the carousel, so
                // removing from the carousel above may already have emptied it here.
                if (it.imageDataList.isEmpty()) {
                    list.removeAt(1)
                    list.add(1, EditDefectSubmitData())
                }
            }
        }
        viewModel.photosState.value = SuccessState(data = Unit)
        // The selection steps back one image (index 3 becomes 2); index 0 stays 0 only while an
        // image remains.
        currentList?.let {
            it.filterIsInstance<EditDefectImageData>().lastOrNull()?.let { imageData ->
                val index = viewModel.selectedIndex
                index?.let {
                    if(index > 0) {
                        viewModel.setSeverity(index - 1)
                    } else if(index == 0 && imageData.imageDataList.size >= 1){
                        viewModel.setSeverity(0)
                    }
                }
            }
        }
        viewModel.postSeverity(1)
        viewModel.postSeverity(2)
        viewModel.updateButtonState()
    }
}
