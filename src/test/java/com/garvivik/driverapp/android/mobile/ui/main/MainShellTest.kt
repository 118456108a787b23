package com.garvivik.driverapp.android.mobile.ui.main

import android.Manifest
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.dialog.MessageDialog
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import shared.library.authentication.usecase.SignInDemoModeUseCase
import shared.library.authentication.usecase.SignInWithRefreshTokenUseCase
import stubs.backend.BackendStandIn
import stubs.backend.str
import testsupport.endNetworkMode
import testsupport.startNetworkMode

/** MainActivity's shell: push registration, the demo banner, the unsaved-changes dialog. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    private var backend: BackendStandIn? = null
    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        try {
            main?.pause()?.stop()?.destroy()
        } finally {
            System.clearProperty("firebase.remoteconfig")
            backend?.let { endNetworkMode(it) } ?: run { AppStore.userProfile = null; stopKoin() }
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(50)
        }
        throw AssertionError("the app did not get there (stand-in devices: ${backend?.store?.table("devices")}, push token: ${AppStore.accessToken != null})")
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun MainActivity.dialog(): MessageDialog = supportFragmentManager.findFragmentByTag("DriverAppDialog") as MessageDialog

    @Test
    fun signedInTheShellRegistersTheDeviceForPush() {
        val context = DriverApplication.instance
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        backend = BackendStandIn().start()
        stopKoin()
        startNetworkMode(backend!!)
        runBlocking {
            SignInWithRefreshTokenUseCase().execute().toList()
        }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main!!.get()
        // With the permission granted MainActivity asks Firebase for the device's token (its servers can't be had here):
        // the registration that the token callback makes.
        activity.mainViewModel.registerDevice("fcm-token-1", "device-1")
        waitUntil { synchronized(backend!!.store) { backend!!.store.table("devices").any { it.str("pushToken") == "fcm-token-1" } } }
    }

    @Test
    fun inDemoModeTheBannerShowsAndBackFromUnsavedChangesAsksFirst() {
        FakeAndroidKeyStore.install()
        runBlocking { SignInDemoModeUseCase().execute().toList() }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main!!.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.demoBannerTextLabel.value!!.visibility)
        assertEquals(activity.getString(R.string.General_DemoMode), activity.demoBannerTextLabel.value!!.text.toString())

        activity.navController.navigate(R.id.navigation_create_departure_scheduling)
        waitUntil { activity.findViewById<View>(R.id.climate_switch) != null }
        activity.findViewById<View>(R.id.climate_switch).performClick()
        activity.onBackPressed()
        waitUntil { activity.dialog().title == activity.getString(R.string.General_DoYouWantToExit) }
        assertEquals(R.id.navigation_create_departure_scheduling, activity.navController.currentDestination!!.id)

        activity.dialog().buttons.last().performClick()
        waitUntil { activity.navController.currentDestination!!.id != R.id.navigation_create_departure_scheduling }
    }
}
