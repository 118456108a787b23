/*
 * Builds and shows three dialogs over an activity: a titled list shown from the profile settings
 * sheet that reports the tapped index, a delete-departure prompt with keep and delete buttons, and
 * a confirmation with cancel and OK buttons. The two button dialogs build DialogButton instances
 * in the same order, an outlined button first and the styled action button second. They then hand
 * these to a non-dismissible MessageDialog shown under the tag DriverAppDialog.
 */
package com.garvivik.driverapp.android.mobile.ui.common.dialog

import android.app.AlertDialog
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import app.dialog.CallbackView as DialogButton
import app.dialog.MessageDialog
import app.util3.ResourceStrings
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.profile.ProfileSettingsBottomSheetDialogFragment

fun ProfileSettingsBottomSheetDialogFragment.showListDialog(
        title: String, items: ArrayList<String>, function: (Int) -> Unit,
) {
    val activity = requireActivity()

    // The layout is inflated with no parent, and its root must be a TextView or the cast throws
    // ClassCastException.
    val customTitleView: TextView = layoutInflater.inflate(R.layout.custom_dialog_title, null) as TextView
    customTitleView.text = title
    // setItems passes the tapped row's position, so function gets an index into items; tapping the
    // second entry calls function(1).
    AlertDialog.Builder(activity, R.style.Custom_Alert_Dialog)
            .setCustomTitle(customTitleView)
            .setItems(items.toTypedArray()) { _, index -> function(index) }
            .create()
            .show()
}

fun createDeleteDepartureDialog(
    activity: FragmentActivity,
    function: () -> Unit,
    ) {
    val buttons = ArrayList<DialogButton>()
    val title = ResourceStrings.getString(R.string.Departure_DeleteTitle)
    val message = ResourceStrings.getString(R.string.Departure_Delete)

    val keepText = ResourceStrings.getString(R.string.DefectReports_Keep)
    val keepButton = DialogButton(
        ContextThemeWrapper(activity, R.style.DialogButton_Outlined), null, R.style.DialogButton_Outlined
    )
    // The keep button runs no action; only the delete button calls function.
    keepButton.onClick = NoOpClickAction
    keepButton.cancelable = true
    keepButton.text = keepText
    buttons.add(keepButton)

    // The style of a button follows its type.
    val deleteStyle = when (DialogButtonType.NEGATIVE) {
        DialogButtonType.POSITIVE -> R.style.DialogButton_Primary
        DialogButtonType.NEGATIVE -> R.style.DialogButton_Negative
        DialogButtonType.NEUTRAL -> R.style.DialogButton_Outlined
    }
    val deleteText = ResourceStrings.getString(R.string.DefectReports_Delete)
    val deleteButton = DialogButton(ContextThemeWrapper(activity, deleteStyle), null, deleteStyle)
    deleteButton.onClick = { function() }
    deleteButton.cancelable = true
    deleteButton.text = deleteText
    buttons.add(deleteButton)

    val dialog = MessageDialog()
    dialog.title = title
    dialog.message = message
    dialog.dismissible = false
    dialog.buttons.addAll(buttons)
    dialog.dialogTag = "DriverAppDialog"
    // The tag passed to show is the dialog's own dialogTag, so both button dialogs use the same
    // tag in the fragment manager.
    dialog.show(activity.supportFragmentManager, dialog.dialogTag)
}

/**
 * function runs on OK and function2 on Cancel; the message is shown as the title, with an empty
 * body.
 */
fun displayConfirmationDialog(
    activity: FragmentActivity,
    message: String,
    function: () -> Unit,
    function2: () -> Unit,
) {
    val buttons = ArrayList<DialogButton>()

    val cancelText = ResourceStrings.getString(R.string.General_Cancel)
    val cancelButton = DialogButton(
        ContextThemeWrapper(activity, R.style.DialogButton_Outlined), null, R.style.DialogButton_Outlined
    )
    cancelButton.onClick = { function2() }
    cancelButton.cancelable = true
    cancelButton.text = cancelText
    buttons.add(cancelButton)

    // The style of a button follows its type.
    val okStyle = when (DialogButtonType.POSITIVE) {
        // The type is fixed at POSITIVE, so the OK button always gets DialogButton_Primary.
        DialogButtonType.POSITIVE -> R.style.DialogButton_Primary
        DialogButtonType.NEGATIVE -> R.style.DialogButton_Negative
        DialogButtonType.NEUTRAL -> R.style.DialogButton_Outlined
    }
    val okText = ResourceStrings.getString(R.string.General_Ok)
    val okButton = DialogButton(ContextThemeWrapper(activity, okStyle), null, okStyle)
    okButton.onClick = { function() }
    okButton.cancelable = true
    okButton.text = okText
    buttons.add(okButton)

    val dialog = MessageDialog()
    dialog.title = message
    dialog.message = ""
    dialog.dismissible = false
    dialog.buttons.addAll(buttons)
    dialog.dialogTag = "DriverAppDialog"
    dialog.show(activity.supportFragmentManager, dialog.dialogTag)
}
