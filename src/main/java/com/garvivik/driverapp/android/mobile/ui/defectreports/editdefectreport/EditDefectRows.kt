package com.garvivik.driverapp.android.mobile.ui.defectreports.editdefectreport

import android.view.View
import android.widget.ImageView
import app.defect.editdata.EditEquipmentNameData
import app.ui.binding.ItemViewBinding
import app.ui.binding.ListItemViewBinding
import com.garvivik.driverapp.android.mobile.utils.loadImageWithViewPlaceholder

// The edit-defect rows' views under the names EditDefectAdapter gives them.

/** The progress bar of the large photo (defect_reports_progress), or the heading field of the details row. */
internal val ItemViewBinding.defectReportsProgress: View get() = title

/** The remove icon of the large photo, or the severity picker of the details row. */
internal val ItemViewBinding.remove: View get() = action

/** The carousel's add control, or the add-photo button of the empty row. */
internal val ListItemViewBinding.addButtonGroup: View get() = secondView as View

internal val EditEquipmentNameData.equipmentName: String get() = name

/** Loads a report photo with the bearer token, the progress view shown while it loads. */
internal fun ImageView.loadImageWithViewPlaceholder(imageUrl: String, imageToken: Any?, progressView: View, isFitCenter: Boolean) =
    loadImageWithViewPlaceholder(imageUrl, progressView, centerCrop = !isFitCenter, authToken = imageToken as String?)
