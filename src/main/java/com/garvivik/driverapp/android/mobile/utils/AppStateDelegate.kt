/*
 * Reacts to app-wide state changes for the screen held in context. It swaps the BaseActivity
 * banner, reloads the visible navigation destination, or sends the user back to sign-in when the
 * session expires. The context must be assigned before any method runs. Each method checks the
 * context's type and does nothing, or falls back, when it is not the expected activity.
 */
package com.garvivik.driverapp.android.mobile.utils

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.BaseActivity
import app.ui.base.BaseToolbarFragment as BaseFragment
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType
import com.garvivik.driverapp.android.mobile.ui.splash.SplashActivity
import app.dashboard.ComponentStateMarker
import app.dashboard.Refreshable
import app.dialog.MessageDialog
import kotlinx.coroutines.launch
import app.util3.ResourceStrings

internal class AppStateDelegate : ComponentStateMarker, Refreshable {
    /**
     * Assigned by the owner after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    override fun dismiss() {
        val activity = context
        if (activity is BaseActivity) {
            activity.showBanner(BannerType.OFFLINE)
        }
    }

    override fun refresh() {
        val activity = context
        if (activity is BaseActivity) {
            activity.showBanner(BannerType.RETRIEVE_DATA)
            val host = activity
                .supportFragmentManager
                .findFragmentById(R.id.nav_host_container)
                    as NavHostFragment
            val fragmentManager = host.childFragmentManager
            // The first child of the nav host is taken as the visible destination, so that
            // fragment must extend BaseFragment for initContent to reload it.
            val currentFragment = fragmentManager.fragments[0] as BaseFragment
            currentFragment.initContent()
        }
    }

    override fun showSessionExpiredDialog() {
        val activity = context
        if (activity !is FragmentActivity) {
            // without a fragment activity no dialog can be shown, so go straight to sign in
            val intent = Intent(activity, SplashActivity::class.java)
            intent.putExtra("is_login", true)
            // Needed because this context is not an activity, and starting an activity from such a
            // context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            return
        }
        val title = ResourceStrings.getString(R.string.ErrorMsgs_SessionExpired)
        val message = ResourceStrings.getString(R.string.ErrorMsgs_SignInAgain)
        val buttons = with(DialogButtonBuilder(activity)) {
            text = ResourceStrings.getString(R.string.General_Ok)
            type = DialogButtonType.POSITIVE
            // Pressing OK opens the splash screen with is_login set, the same target as the
            // fallback path but within the current task.
            onClick = {
                val intent = Intent(this@AppStateDelegate.context, SplashActivity::class.java)
                intent.putExtra("is_login", true)
                activity.startActivity(intent)
            }
            build()
        }

        val dialog = MessageDialog().apply {
            this.title = title
            this.message = message
            dismissible = false
            this.buttons.addAll(listOf(buttons))
            dialogTag = "DriverAppDialog"
        }

        // The dialog is handed over inside the activity's lifecycle scope, which assumes this
        // FragmentActivity is also a BaseActivity.
        activity.lifecycleScope.launch {
            (activity as BaseActivity).handleRefreshTokenExpired(dialog)
        }
    }
}
