/*
 * Sends the user to the store listing of a fixed package. A market view intent is started when
 * some activity resolves it; otherwise the browser helper gets the web listing URL. The optional
 * action runs only as that helper's fallback, so it is not called when a market app handles the
 * intent.
 */
package com.garvivik.driverapp.android.mobile.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

class TryLaunchAppWithUpsellAction(
    activity: FragmentActivity,
    private val action: (() -> Unit)?
) : () -> Unit {

    private val context: Context = activity
    /**
     * Used in both the market URI and the web listing URL.
     */
    private val packageName = "com.garvivik.daldaren"

    override fun invoke() {
        val callAction = {
            action?.invoke()
        }

        val installFlow: () -> Unit = {
            tryLaunchUrlInBrowser(
                context,
                "https://play.google.com/store/apps/details?id=$packageName"
            ) {
                callAction()
            }
        }

        val marketUri = Uri.parse("market://details?id=$packageName")
        val appStartIntent = Intent(Intent.ACTION_VIEW).apply {
            data = marketUri
        }

        if (appStartIntent.resolveActivity(context.packageManager) != null) {
            // Open the store listing in a market app.
            context.startActivity(appStartIntent)
        } else {
            // No market app can handle it, open the store listing in a browser instead
            installFlow.invoke()
        }
    }
}
