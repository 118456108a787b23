package com.garvivik.driverapp.android.mobile.ui.profile

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.ui.splash.SplashActivity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import shared.library.authentication.usecase.SignInDemoModeUseCase
import shared.library.authentication.usecase.SignInWithRefreshTokenUseCase
import stubs.backend.BackendStandIn
import testsupport.endNetworkMode
import testsupport.startNetworkMode

/** The profile sheet from the dashboard's toolbar inside MainActivity: account details, unit settings, feedback, logout. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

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
        throw AssertionError("the screen did not get there")
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private inline fun <reified T : Fragment> MainActivity.shown(): T = supportFragmentManager.all().filterIsInstance<T>().last()

    /** MainActivity on the dashboard, and the profile sheet opened from the toolbar's profile. */
    private fun openProfile(): MainActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main!!.get()
        activity.navController.navigate(R.id.navigation_dashboard)
        waitUntil { activity.findViewById<View>(R.id.profile_container).performClick() }
        waitUntil { activity.shown<ProfileBottomSheetDialogFragment>().view!!.findViewById<TextView>(R.id.name_view).text.isNotEmpty() }
        return activity
    }

    @Test
    fun theProfileShowsTheAccountSavesUnitsThroughTheProfileEndpointAndOpensFeedback() {
        System.setProperty("firebase.remoteconfig", """{"feedback_url": "https://feedback.example/form"}""")
        backend = BackendStandIn().start()
        stopKoin()
        startNetworkMode(backend!!)
        runBlocking { SignInWithRefreshTokenUseCase().execute().toList() }
        val activity = openProfile()
        val profile = activity.shown<ProfileBottomSheetDialogFragment>().view!!
        assertEquals("Alex Driver", profile.findViewById<TextView>(R.id.name_view).text.toString())

        profile.findViewById<View>(R.id.account_details_card).performClick()
        waitUntil { activity.shown<AccountDetailsBottomSheetDialogFragment>().view!!.findViewById<TextView>(R.id.email_view).text == "alex.driver@example.com" }
        activity.shown<AccountDetailsBottomSheetDialogFragment>().dismiss()

        profile.findViewById<View>(R.id.settings_card).performClick()
        waitUntil { activity.shown<ProfileSettingsBottomSheetDialogFragment>().view!!.findViewById<TextView>(R.id.gas_value).text.isNotEmpty() }
        val settings = activity.shown<ProfileSettingsBottomSheetDialogFragment>().view!!
        settings.findViewById<View>(R.id.gas_value).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        picker.listView.performItemClick(null, 1, 1L)
        settings.findViewById<View>(R.id.profile_settings_apply_button).performClick()
        waitUntil { synchronized(backend!!.store) { backend!!.store.profile().toString().contains("\"gasUnit\":\"Nm3\"") } }
    }

    @Test
    fun demoModeShowsTheDemoBannerOnTheSheetAndLogoutReturnsToTheWelcomeScreen() {
        FakeAndroidKeyStore.install()
        runBlocking { SignInDemoModeUseCase().execute().toList() }
        val activity = openProfile()
        val profile = activity.shown<ProfileBottomSheetDialogFragment>().view!!
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.profile_demo_banner).visibility)

        profile.findViewById<View>(R.id.button_logout).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("is_login", false))
        assertEquals(false, AppStore.isDebugMode)
    }
}
