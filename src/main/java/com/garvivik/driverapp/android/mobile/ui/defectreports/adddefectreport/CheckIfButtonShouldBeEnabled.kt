/*
 * Sets the button data's isEnabled from the view model's current items, then calls
 * postSeverity(4).
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.adddefectreport

import app.ixdavia.IxdaViaButtonData
import app.ixdavia.IxdaViaDetailsData
import app.ixdavia.IxdaViaImageData

internal fun checkIfButtonShouldBeEnabled(
        buttonState: IxdaViaButtonData,
        viewModel: IxdaViaViewModel,
    ) {
        val details =
            viewModel.items.value?.filterIsInstance<IxdaViaDetailsData>()?.firstOrNull()
        val imageData = viewModel.items.value?.filterIsInstance<IxdaViaImageData>()?.firstOrNull()
        // Enabled only with a details row whose heading is non-blank, no image row still loading,
        // and hasChanges() true; a null heading or absent details disables it, while an absent
        // image row counts as not loading.
        buttonState.isEnabled = details != null &&
                details.heading?.isNullOrBlank() == false &&
                imageData?.isLoading != true &&
                viewModel.hasChanges()
        viewModel.postSeverity(4)
    }
