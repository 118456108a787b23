/*
 * Robolectric tests of the profile sheet opened from the dashboard's toolbar in MainActivity:
 * account details, unit settings, feedback, a gallery image and logout. Most tests sign in through
 * startSignedIn, which keeps the backend and the activity controller in fields; the demo test
 * fills main from startDemoMain and leaves backend null. tearDown uses that null to choose how to
 * end: demo runs go to endDemoMain, network runs destroy the activity and then end network mode
 * even when destroying throws. Remote config comes from the "firebase.remoteconfig" system
 * property and is cleared after each test.
 */
package com.garvivik.driverapp.android.mobile.ui.profile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dashboard.AppStore
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import stubs.backend.BackendStandIn
import testsupport.endDemoMain
import testsupport.endNetworkMode
import testsupport.openProfileSheet
import testsupport.shown
import testsupport.signInToStandIn
import testsupport.startDemoMain
import testsupport.waitFor
import java.io.File

/** The profile sheet from the dashboard's toolbar inside MainActivity: account details, unit settings, feedback, image, logout. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

    /**
     * Null means the test ran in demo mode.
     */
    private var backend: BackendStandIn? = null
    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        System.clearProperty("firebase.remoteconfig")
        // Without a backend the test ran in demo mode, and endDemoMain ends it.
        val network = backend ?: return endDemoMain(main)
        try {
            // Destroys the activity, if one was started, before network mode ends.
            main?.pause()?.stop()?.destroy()
        } finally {
            endNetworkMode(network)
        }
    }

    /** MainActivity signed in to the backend stand-in. */
    private fun startSignedIn(): MainActivity {
        // A fresh backend per test, stored for tearDown and the store checks.
        backend = BackendStandIn().start()
        signInToStandIn(backend!!)
        // setup() creates, starts and resumes MainActivity on the signed-in account.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        return main!!.get()
    }

    /** [done], false while it throws (the sheet's views are not there yet). */
    private fun waitOn(what: String, done: () -> Boolean) = waitFor(what) { runCatching(done).getOrDefault(false) }

    @Test
    fun theProfileShowsTheAccountSavesUnitsThroughTheProfileEndpointAndOpensFeedback() {
        // The feedback URL that the feedback card opens.
        System.setProperty("firebase.remoteconfig", """{"feedback_url": "https://feedback.example/form"}""")
        val activity = startSignedIn()
        // openProfileSheet returns the sheet's view; it stays open while the other sheets come and
        // go.
        val profile = activity.openProfileSheet()
        // The name comes from the backend's profile record.
        assertEquals("Alex Driver", profile.findViewById<TextView>(R.id.name_view).text.toString())

        profile.findViewById<View>(R.id.account_details_card).performClick()
        // waitOn turns a not-yet-created sheet or view into false instead of failing.
        waitOn("the account details") { activity.shown<AccountDetailsBottomSheetDialogFragment>().view!!.findViewById<TextView>(R.id.email_view).text == "alex.driver@example.com" }
        // Dismissed so the settings sheet opens on its own.
        activity.shown<AccountDetailsBottomSheetDialogFragment>().dismiss()

        profile.findViewById<View>(R.id.settings_card).performClick()
        waitOn("the unit settings") { activity.shown<ProfileSettingsBottomSheetDialogFragment>().view!!.findViewById<TextView>(R.id.gas_value).text.isNotEmpty() }
        val settings = activity.shown<ProfileSettingsBottomSheetDialogFragment>().view!!
        settings.findViewById<View>(R.id.gas_value).performClick()
        // Running the main looper shows the picker dialog opened by the click.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Picks the list's second entry (position 1); the save below must store "Nm3" as gasUnit.
        picker.listView.performItemClick(null, 1, 1L)
        settings.findViewById<View>(R.id.profile_settings_apply_button).performClick()
        // Reads the profile while holding the store's lock, as the image test does for its table.
        waitFor("the saved gas unit") { synchronized(backend!!.store) { backend!!.store.profile().toString().contains("\"gasUnit\":\"Nm3\"") } }

        profile.findViewById<View>(R.id.leave_feedback_card).performClick()
        var browser: Intent? = null
        waitFor("the feedback form in the browser") {
            // An earlier permission request may come first.
            browser = browser ?: generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            browser != null
        }
        // The form opens with a lang parameter appended to the configured URL.
        assertTrue(browser!!.dataString!!, browser!!.dataString!!.startsWith("https://feedback.example/form?lang="))
    }

    @Test
    fun feedbackWhenTheRemoteConfigCannotBeFetchedDoesNotCrashTheApp() {
        // The property names a path that does not exist, so the remote config cannot be fetched.
        System.setProperty("firebase.remoteconfig", "/nonexistent/remote-config.json")
        val crashes = mutableListOf<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // Collects uncaught exceptions instead of letting them end the run; the finally block
        // restores the previous handler.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            startSignedIn().openProfileSheet().findViewById<View>(R.id.leave_feedback_card).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        // Comparing with an empty list shows any caught exceptions in the failure message.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aPhotoFromTheGalleryBecomesTheProfileImage() {
        val activity = startSignedIn()
        val profile = activity.openProfileSheet()
        // The gallery answers with an image file that the test makes.
        val photo = File(activity.cacheDir, "driver.png")
        // Writes a 60 × 60 ARGB_8888 bitmap as PNG; PNG is lossless, so the quality of 100 does
        // not affect it.
        photo.outputStream().use { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = Uri.parse("content://gallery.test/driver.png")
        // The activity's content resolver serves the file's bytes for the picked URI.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(picked) { photo.inputStream() }
        // With READ_MEDIA_IMAGES granted, no permission request is started before the gallery.
        shadowOf(DriverApplication.instance).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        profile.findViewById<View>(R.id.camera_image).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The image picker dialog is looked up by its tag, and its gallery item is tapped.
        activity.supportFragmentManager.findFragmentByTag("ProfileImagePickerDialog")!!.requireView().findViewById<View>(R.id.open_gallery_item).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the first intent started for a result with ACTION_GET_CONTENT, skipping any
        // others.
        val gallery = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        // Answers the gallery request with RESULT_OK and the picked URI.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picked))

        // The upload has reached the backend once its driverImages table has a row.
        waitFor("the uploaded image") { synchronized(backend!!.store) { backend!!.store.table("driverImages").isNotEmpty() } }
        // The sheet then shows the picture that the stand-in serves, with its camera icon, and no progress bar.
        waitFor("the picture on the sheet") {
            profile.findViewById<View>(R.id.camera_image).visibility == View.VISIBLE && profile.findViewById<ImageView>(R.id.profile_image).drawable != null
        }
        // Upload finished: the progress bar is gone.
        assertEquals(View.GONE, profile.findViewById<View>(R.id.profile_image_progress_bar).visibility)
        // With an image present, the prompt to add one is gone.
        assertEquals(View.GONE, profile.findViewById<View>(R.id.add_profile_image_text).visibility)
    }

    @Test
    fun demoModeShowsTheDemoBannerOnTheSheetAndLogoutReturnsToTheWelcomeScreen() {
        // Demo mode leaves backend null, so tearDown ends it with endDemoMain.
        main = startDemoMain()
        val activity = main!!.get()
        val profile = activity.openProfileSheet()
        // The demo banner is shown only on this sheet.
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.profile_demo_banner).visibility)

        profile.findViewById<View>(R.id.button_logout).performClick()
        var welcome: Intent? = null
        waitFor("the welcome screen") {
            // Keeps the first intent found for SplashActivity, skipping other started intents.
            welcome = welcome ?: generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == SplashActivity::class.java.name }
            welcome != null
        }
        // The splash is started with is_login true.
        assertTrue(welcome!!.getBooleanExtra("is_login", false))
        // Logging out of demo mode turns debug mode off.
        assertEquals(false, AppStore.isDebugMode)
    }
}
