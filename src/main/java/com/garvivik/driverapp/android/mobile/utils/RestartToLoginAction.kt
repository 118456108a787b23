/*
 * Starts SplashActivity from the host delegate's context with the is_login extra set to true, then
 * finishes the given activity.
 */
package com.garvivik.driverapp.android.mobile.utils

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.garvivik.driverapp.android.mobile.ui.splash.SplashActivity

internal class RestartToLoginAction(
    private val host: AppStateDelegate,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        with(host) {
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("is_login", true)
            context.startActivity(intent)
        }
        activity.finish()
    }
}
