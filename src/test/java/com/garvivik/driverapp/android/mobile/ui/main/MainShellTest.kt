package com.garvivik.driverapp.android.mobile.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import app.dialog.MessageDialog
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import shared.library.authentication.usecase.SignInWithRefreshTokenUseCase
import stubs.backend.BackendStandIn
import stubs.backend.str
import testsupport.endDemoMain
import testsupport.endNetworkMode
import testsupport.startDemoMain
import testsupport.startNetworkMode
import testsupport.waitFor

/** MainActivity's shell: push permission and registration, the demo banner, the unsaved-changes dialog. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    /**
     * Set only by the network-mode test; tearDown uses it to tell that test from the demo ones.
     */
    private var backend: BackendStandIn? = null
    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        try {
            // A demo test is ended by endDemoMain, while a network test destroys its own
            // controller; the finally block still stops network mode when destroying throws.
            if (backend != null) main?.pause()?.stop()?.destroy() else endDemoMain(main)
        } finally {
            backend?.let { endNetworkMode(it) }
        }
    }

    /** The device's Firebase token as Firebase keeps it once its servers gave one (they can't be had here). */
    private fun deviceHoldsPushToken(token: String) {
        val messaging = FirebaseMessaging.getInstance()
        // Opens a private field of FirebaseMessaging through reflection.
        fun field(name: String) = FirebaseMessaging::class.java.getDeclaredField(name).apply { isAccessible = true }
        // store is read with a null receiver, so it is a static field, while metadata belongs to
        // the messaging instance.
        val store = field("store").get(null)
        val metadata = field("metadata").get(messaging)
        // The app version code and the default sender id come from Firebase's own metadata
        // methods. The saved entry therefore carries the same values that Firebase uses when it
        // reads the token back.
        val version = metadata.javaClass.getDeclaredMethod("getAppVersionCode").apply { isAccessible = true }.invoke(metadata)
        val sender = metadata.javaClass.getDeclaredMethod("getDefaultSenderId", FirebaseApp::class.java).apply { isAccessible = true }
            .invoke(null, FirebaseApp.getInstance())
        // Writes the token into Firebase's token store through its private saveToken method, with
        // the sender id and app version read just before.
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", sender, token, version)
    }

    @Test
    fun signedInTheShellAsksForThePushPermissionAndOnceGrantedRegistersTheDevice() {
        backend = BackendStandIn().start()
        startNetworkMode(backend!!)
        runBlocking { SignInWithRefreshTokenUseCase().execute().toList() }
        // Planted before the activity is built, so the token is already held when the activity
        // asks Firebase for it.
        deviceHoldsPushToken("fcm-token-1")
        // Gives the device a fixed ANDROID_ID before the activity starts.
        Settings.Secure.putString(DriverApplication.instance.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main!!.get()
        // Setup already asked for the permission; Robolectric records the last request instead of
        // showing a system dialog.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())

        // The driver allows notifications: MainActivity registers the device with the token that Firebase gives.
        shadowOf(DriverApplication.instance).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The grant is recorded in the shadow application first, then the result is delivered by
        // hand with the request's own code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor("the device's registration") {
            synchronized(backend!!.store) { backend!!.store.table("devices").any { it.str("pushToken") == "fcm-token-1" } }
        }
    }

    @Test
    fun inDemoModeTheBannerShowsAndBackFromUnsavedChangesAsksFirst() {
        main = startDemoMain()
        val activity = main!!.get()
        // In demo mode the banner label is visible and shows the demo-mode string.
        assertEquals(View.VISIBLE, activity.demoBannerTextLabel.value!!.visibility)
        assertEquals(activity.getString(R.string.General_DemoMode), activity.demoBannerTextLabel.value!!.text.toString())

        activity.navController.navigate(R.id.navigation_create_departure_scheduling)
        waitFor("the new departure screen") { activity.findViewById<View>(R.id.climate_switch) != null }
        // Changing the climate switch gives the screen unsaved changes, so the back press that
        // follows asks first instead of leaving.
        activity.findViewById<View>(R.id.climate_switch).performClick()
        activity.onBackPressed()
        val dialog = { activity.supportFragmentManager.findFragmentByTag("DriverAppDialog") as MessageDialog? }
        waitFor("the unsaved-changes dialog") { dialog()?.title == activity.getString(R.string.General_DoYouWantToExit) }
        // While the dialog is open, the navigation has not left the screen.
        assertEquals(R.id.navigation_create_departure_scheduling, activity.navController.currentDestination!!.id)

        // The dialog's last button leaves the screen, as the wait for another destination shows.
        dialog()!!.buttons.last().performClick()
        waitFor("the screen before") { activity.navController.currentDestination!!.id != R.id.navigation_create_departure_scheduling }
    }

    @Test
    fun aDialogShownWhenTheActivityIsRecreatedClosesAndTheScreenStays() {
        main = startDemoMain()
        val activity = main!!.get()
        activity.navController.navigate(R.id.navigation_create_departure_scheduling)
        waitFor("the new departure screen") { activity.findViewById<View>(R.id.climate_switch) != null }
        activity.findViewById<View>(R.id.climate_switch).performClick()
        activity.onBackPressed()
        waitFor("the unsaved-changes dialog") { activity.supportFragmentManager.findFragmentByTag("DriverAppDialog") != null }

        // As after a rotation: the dialog's texts and buttons are not kept, so it closes rather than block the screen.
        val recreated = main!!.recreate().get()
        // Both the dialog being gone and the climate switch being shown are checked on the
        // recreated activity, so the wait ends only once the dialog has closed and the screen
        // underneath is still there.
        waitFor("the screen without the dialog") {
            recreated.supportFragmentManager.findFragmentByTag("DriverAppDialog") == null && recreated.findViewById<View>(R.id.climate_switch)?.isShown == true
        }
    }
}
