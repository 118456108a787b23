/*
 * Opens SplashActivity as a sign-in launch, navigates to the developer options sheet and works its
 * controls: environment spinner, mock token field and dev feature toggles. Each control is checked
 * through the value it writes to AppPreferencesStore, ApiEndpoints, AppStore or PreferencesFacade.
 * tearDown destroys the activity, resets the environment type, toggles and access token, and stops
 * Koin, so the next test starts without these values.
 */
package com.garvivik.driverapp.android.mobile.ui.developerOptions

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiEndpoints
import app.dashboard.AppPreferencesStore
import app.dashboard.AppStore
import app.dashboard.PreferencesFacade
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.splash.SplashActivity
import com.skydoves.powerspinner.PowerSpinnerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testsupport.resetAppState
import testsupport.waitFor

/** The developer options sheet that the welcome screen opens (before sign-in): environment, mock token, dev feature toggles. */
@RunWith(RobolectricTestRunner::class)
class DeveloperOptionsScreenTest {

    /**
     * Null if the test fails before setup; the ?. chain in tearDown then skips the lifecycle
     * calls.
     */
    private var splash: ActivityController<SplashActivity>? = null

    @After
    fun tearDown() {
        // Goes through pause, stop and destroy in lifecycle order.
        splash?.pause()?.stop()?.destroy()
        AppPreferencesStore.instance.setEnvironmentType(null)
        PreferencesFacade.setDevFeatureToggles(null)
        AppStore.accessToken = null
        stopKoin()
    }

    /**
     * Lists each fragment followed by its children, recursively, so fragments nested at any depth
     * are searched.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun theSheetSwitchesTheEnvironmentSavesAMockTokenAndStoresToggles() {
        resetAppState()
        // The "is_login" extra is set to true on the launch intent.
        val intent = Intent(DriverApplication.instance, SplashActivity::class.java).putExtra("is_login", true)
        splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        val activity = splash!!.get()
        // Runs the queued startup work before currentDestination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_welcome, activity.navController.currentDestination!!.id)

        // The welcome title's long press takes this action outside production builds (this build is production).
        activity.navController.navigate(R.id.action_legal_and_terms_fragment)
        // The sheet is added after navigation and may sit in a child fragment manager, hence the
        // recursive search and the wait.
        waitFor("the developer options sheet") { activity.supportFragmentManager.all().any { it is DeveloperOptionsBottomSheetDialogFragment } }
        // single() throws if there is no sheet or more than one.
        val sheet = activity.supportFragmentManager.all().filterIsInstance<DeveloperOptionsBottomSheetDialogFragment>().single().view!!

        // The endpoints are read again for each environment picked (the tests after this one keep MOCK's).
        val environment = sheet.findViewById<PowerSpinnerView>(R.id.select_environment)
        // Index 0 is PRODUCTION and index 2 is MOCK, as the assertions show.
        environment.selectItemByIndex(0)
        assertEquals("PRODUCTION", AppPreferencesStore.instance.getEnvironmentType())
        // Only MOCK points the API at the local address.
        assertFalse(ApiEndpoints.getApi().toString().contains("http://127.0.0.1:8089"))
        environment.selectItemByIndex(2)
        assertEquals("MOCK", AppPreferencesStore.instance.getEnvironmentType())
        assertTrue(ApiEndpoints.getApi().toString().contains("http://127.0.0.1:8089"))

        sheet.findViewById<EditText>(R.id.mock_access_token_et).setText("mock-token-1")
        sheet.findViewById<View>(R.id.button_save_mock_token).performClick()
        // Saving writes the token straight into AppStore.accessToken.
        assertEquals("mock-token-1", AppStore.accessToken)

        val toggles = sheet.findViewById<RecyclerView>(R.id.rv_dev_feature_toggles)
        // childCount counts laid-out rows, so this waits until at least one toggle is bound.
        waitFor("the dev feature toggles") { toggles.childCount > 0 }
        val first = toggles.getChildAt(0).findViewById<SwitchCompat>(R.id.switch_view)
        // The prior state is recorded so the check holds whichever default the toggle has.
        val wasChecked = first.isChecked
        first.performClick()
        // Compares against the map's first value, which assumes the first row shows the first map
        // entry.
        assertEquals(!wasChecked, PreferencesFacade.getDevFeatureToggles()!!.devFeatureTogglesMap.values.first())
    }
}
