/*
 * Opens the system settings screen for this app's details so the user can grant location
 * permission, usable as a plain function value; the fragment is notified before the settings
 * activity is started.
 */
package com.garvivik.driverapp.android.mobile.ui.location

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.garvivik.driverapp.android.mobile.ui.common.dialog.AlertDialogButtonBuilder

internal class PermissionSettingsAction constructor(
    private val alertDialog: AlertDialogButtonBuilder,
    private val fragment: LocationBaseFragment
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Starting an activity from a context that is not an Activity requires this flag, and the
        // dialog's context is used here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Scoping the URI to this app's package name makes settings open its own details page.
        intent.data = Uri.fromParts("package", alertDialog.context.packageName, null)
        fragment.onPermissionSettingsRequested()
        alertDialog.context.startActivity(intent)
    }
}
