/*
 * Sets the edit button's enabled flag from the view model's current rows: the details heading must
 * be non-blank, any image row must not be loading, and the view model must report changes; then
 * calls postSeverity(4).
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.editdefectreport

import app.defect.editdata.EditDefectButtonData
import app.defect.editdata.EditDefectDetailsData
import app.defect.editdata.EditDefectImageData

internal fun updateButtonEnabled(buttonData: EditDefectButtonData, viewModel: EditDefectViewModel) {

    // Null rows give false.
    val isEnabled = viewModel.items.value?.let {

        // A missing details row counts as invalid, as does a heading like "  ".
        val isDetailsValid = it.filterIsInstance<EditDefectDetailsData>()
            .firstOrNull()?.let { data ->
                    data.heading.isBlank().not()
            } ?: false

        // A missing image row counts as loaded.
        val imageLoadingSuccess =
            it.filterIsInstance<EditDefectImageData>().firstOrNull()?.isLoading?.not() ?: true

            isDetailsValid && imageLoadingSuccess

    } ?: false

    // hasChanges is only asked once the rows pass both checks.
    buttonData.isEnabled = if (isEnabled) viewModel.hasChanges() else isEnabled

    viewModel.postSeverity(4)
}
