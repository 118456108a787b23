/*
 * Receives each DataState for a defect report and updates the view model's shared state from it.
 * Every state clears canLoad. Loading, empty and failure states are forwarded as they are to
 * loading. A success builds the ordered row list that DefectDetailsAdapter renders (equipment
 * name, main image or placeholder, carousel, report data, an optional comment, an optional edit
 * button) and hands it to details.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.defectreportdetails

import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import defectdetails.DefectDetailsButtonData
import defectdetails.DefectDetailsCommentData
import defectdetails.DefectDetailsEquipmentNameData
import defectdetails.DefectDetailsImageCarouselData
import defectdetails.DefectDetailsImageData
import defectdetails.DefectDetailsNoImageData
import app.bridevex.BrideVexUIModel
import app.image.ImageData
import app.result.DataState
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

/**
 * Implements the function type, so an instance can be passed wherever a (DataState<*>) -> Unit
 * callback is expected.
 */
internal class GetDefectDetailsHandler(
    private val viewModel: BrideVexDetailsViewModel
) : (DataState<*>) -> Unit {
    override fun invoke(defectState: DataState<*>) {
        viewModel.run {
            // This is set for every state, failures included, before the state is inspected.
            canLoad = false
            when (defectState) {
                is LoadingState -> {
                    loading.value = defectState
                }

                is EmptyState -> {
                    loading.value = defectState
                }

                is FailureState -> {
                    loading.value = defectState
                }

                is SuccessState<*> -> {
                    // loading gets a Unit success, while the defect itself goes into details.
                    loading.value = SuccessState(Unit)
                    // Throws ClassCastException if a success carries anything other than a
                    // BrideVexUIModel.
                    val defect = defectState.data as BrideVexUIModel
                    // Row order matters: the adapter's data row scans the whole list for a comment
                    // row to choose its background, and the edit button is expected last.
                    val detailsItems = mutableListOf<Any>()

                    // The string resource formats the equipment name into a label; the adapter
                    // colours whatever follows the label's first colon.
                    detailsItems.add(
                        DefectDetailsEquipmentNameData(
                            DriverApplication.instance.getString(
                                R.string.General_EquipmentLabel, defect.equipmentName
                            )
                        )
                    )

                    // Both a null and an empty pictureUrls produce the no-image row; inside let,
                    // it is non-null, so the check there only catches an empty list.
                    defect.pictureUrls?.let {
                        if (it.isNullOrEmpty()) {
                            detailsItems.add(DefectDetailsNoImageData())
                        } else {
                            detailsItems.add(
                                DefectDetailsImageData().also { imageViewData ->
                                    imageViewData.images = defect.pictureUrls
                                    // Throws if selectedImageIndex holds a non-Int value; a null index is shown
                                    // as the first image by the adapter.
                                    imageViewData.index = selectedImageIndex.value as Int?
                                }
                            )
                        }
                    } ?: detailsItems.add(DefectDetailsNoImageData())

                    // The carousel row is always added, holding an empty list when there are no
                    // pictures, which the adapter then leaves unpopulated.
                    detailsItems.add(
                        DefectDetailsImageCarouselData(
                            defect.pictureUrls?.map { imageUrl ->
                                ImageData(imageUrl, null, null, 6)
                            }.orEmpty(), null
                        )
                    )

                    // The defect object itself is the row; the adapter recognises it as
                    // BrideVexUIModel.
                    detailsItems.add(defect)

                    // An empty comment adds no comment row, so the adapter gives the data row
                    // rounded bottom corners.
                    if (defect.comment.isNotEmpty()) {
                        detailsItems.add(
                            DefectDetailsCommentData().apply {
                                text = defect.comment
                            }
                        )
                    }

                    // add edit button if has permission
                    if (defect.hasEditPermission) {
                        // The edit button row appears only when the defect grants edit permission.
                        detailsItems.add(
                            DefectDetailsButtonData().apply {
                                text =
                                    DriverApplication.instance.getString(R.string.DefectReports_Edit)
                            }
                        )
                    }

                    // details is updated through postValue, while loading was assigned directly
                    // earlier.
                    details.postValue(detailsItems)
                }
            }
        }
    }

}
