package com.garvivik.driverapp.android.mobile.ui.splash

import android.os.Looper
import android.widget.TextView
import app.dashboard.FakeAndroidKeyStore
import app.dialog.MessageDialog
import com.garvivik.driverapp.android.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The start's version gate: the splash reads the remote config (this app is version 827) and, before any sign-in,
 * forces an update above it, blocks a version out of use from it on, and otherwise goes on (here to the welcome screen).
 */
@RunWith(RobolectricTestRunner::class)
class VersionGateTest {

    private val controllers = ArrayList<ActivityController<SplashActivity>>()

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        System.clearProperty("firebase.remoteconfig")
        FirebaseRemoteConfig.getInstance().reset()
        stopKoin()
    }

    /** Starts the splash with the server's [values]; answers the gate dialog's title, or the screen it went on to. */
    private fun startWith(values: String): Any {
        System.setProperty("firebase.remoteconfig", values)
        FirebaseRemoteConfig.getInstance().reset()
        val activity = Robolectric.buildActivity(SplashActivity::class.java).also { controllers.add(it) }.setup().get()
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag("DriverAppDialog") as MessageDialog?
            dialog?.view?.let { return it.findViewById<TextView>(R.id.dialog_title).text.toString() }
            val destination = activity.navController.currentDestination!!.id
            if (destination != R.id.navigation_splash) return destination
            Thread.sleep(20)
        }
        return R.id.navigation_splash
    }

    @Test
    fun newerRequiredVersionForcesAnUpdateAndAnOutOfUseVersionIsBlocked() {
        FakeAndroidKeyStore.install()

        assertEquals("Update required", startWith("""{"android_force_update_version_code": 828}"""))
        // The update check is strict, the out-of-use check inclusive.
        assertEquals("Version out of use", startWith("""{"android_force_update_version_code": 827, "android_out_of_use_version_code": 827}"""))
        assertEquals(R.id.navigation_welcome, startWith("""{"android_force_update_version_code": 827, "android_out_of_use_version_code": 826}"""))
    }
}
