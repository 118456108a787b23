package com.garvivik.driverapp.android.mobile.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.withResumed
import app.dialog.MessageDialog

/**
 * Shows a MessageDialog once the host activity is at least in the RESUMED lifecycle state.
 *
 * If the activity is already RESUMED and no dispatch is needed, the dialog is shown right away;
 * otherwise showing it waits until the activity is resumed. If the activity is destroyed,
 * a LifecycleDestroyedException is thrown.
 *
 * @param activity The host activity whose lifecycle controls when the dialog is shown.
 * @param dialog The fully configured MessageDialog to display.
 */
suspend fun showDialogWhenResumed(activity: FragmentActivity, dialog: MessageDialog) {
    activity.lifecycle.withResumed {
        // Showing inside withResumed keeps the fragment transaction from being committed after the
        // activity saved its state. Passing dialogTag lets the fragment manager find it again.
        dialog.show(activity.supportFragmentManager, dialog.dialogTag)
    }
}
