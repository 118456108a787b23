package com.garvivik.driverapp.android.mobile.ui.location

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder

/**
 * Button action of the permission alert shown by [LocationBaseFragment].
 *
 * Opens the details screen of this app in the system settings.
 *
 * @property builder The object containing the button properties.
 * @property fragment The fragment that is notified before the settings screen is opened.
 */
internal class LaunchPermissionAlertAction(
    private val builder: DialogButtonBuilder,
    private val fragment: LocationBaseFragment
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The package URI tells the details-settings action which app to show.
            data = Uri.fromParts("package", builder.context.packageName, null)
        }

        // The fragment hook runs before the settings screen is started.
        fragment.onOpenAppSettings()
        builder.context.startActivity(intent)
    }
}
