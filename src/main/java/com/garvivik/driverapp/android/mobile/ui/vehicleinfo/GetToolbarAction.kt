/*
 * Shows an informational message dialog about the last update, built from resource strings with a
 * single positive OK button and shown through the activity's fragment manager.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType
import app.dialog.CallbackView
import app.dialog.MessageDialog
import app.util3.ResourceStrings

internal class GetToolbarAction(private val fragment: VehicleInfoFragment) : (() -> Unit) {
    override fun invoke() {
        val title = ResourceStrings.getString(R.string.General_LastUpdated)
        // The two messages are joined by a blank line so they appear as separate paragraphs.
        val content = "${ResourceStrings.getString(R.string.Vehicle_InfoMessage)}\n\n${
            ResourceStrings.getString(R.string.Vehicle_InfoMessageContactOffice)
        }"
        // requireContext and requireActivity throw if the fragment is not attached, so this must
        // run while it is.
        val context = fragment.requireContext()
        val buttonBuilder = DialogButtonBuilder(context)
        buttonBuilder.text = ResourceStrings.getString(R.string.General_Ok)
        buttonBuilder.setType(DialogButtonType.POSITIVE)
        val buttons = arrayListOf(buttonBuilder.build())
        val dialog = MessageDialog()
        dialog.title = title
        dialog.message = content
        dialog.isCancelable = false
        dialog.buttons.addAll(buttons)
        dialog.dialogTag = "DriverAppDialog"
        dialog.showDialog(
            fragment.requireActivity().supportFragmentManager,
        )
    }
}
