package com.garvivik.driverapp.android.mobile.ui.defectreports.defectreportdetails

import android.view.View
import android.widget.ImageView
import app.ui.binding.DetailsBinding
import app.ui.binding.PowerSpinnerBodyBinding

// The defect report details rows' views under the names DefectDetailsAdapter and BindImageCallback give them.

/** The large photo of list_item_defect_details_image_view. */
internal val PowerSpinnerBodyBinding.defectImage: ImageView get() = secondaryView as ImageView

/** Its progress bar, shown while the photo loads. */
internal val PowerSpinnerBodyBinding.progress: View get() = recyclerView

/** The report's status label (with its icon) in list_item_defect_details_data_view. */
internal val DetailsBinding.chipGroup: View get() = accessoryView
