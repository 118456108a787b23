package com.garvivik.driverapp.android.mobile.ui.welcome

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.dashboard.AppPreferencesStore
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.splash.SplashActivity
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import stubs.backend.str
import testsupport.endNetworkMode
import testsupport.installBrowser
import testsupport.waitFor
import java.net.HttpURLConnection
import java.net.URL

/**
 * The welcome screen's sign-in through the sign-in service (AppAuth against the sign-in stand-in) in SplashActivity,
 * as the program starts without a stored sign-in. The browser step is the stand-in's authorization redirect, handed
 * to AppAuth's management activity as the redirect receiver does.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeSignInTest {

    private val backend = BackendStandIn().start()
    private val splash by lazy { Robolectric.buildActivity(SplashActivity::class.java) }

    @After
    fun tearDown() {
        splash.pause().stop().destroy()
        endNetworkMode(backend)
    }

    /** Sign in on the welcome screen, go through the browser, and wait for the screen that follows. */
    private fun signIn(): SplashActivity {
        FakeAndroidKeyStore.install()
        BackendStandIn.trustCertificate()
        installBrowser()
        AppPreferencesStore.instance.setEnvironmentType("MOCK")
        val activity = splash.setup().get()
        waitFor { activity.navController.currentDestination?.id == R.id.navigation_welcome }
        activity.findViewById<View>(R.id.sign_in_button).performClick()
        val authorization = waitFor { shadowOf(activity).nextStartedActivityForResult }
        // AppAuth opens the browser on the authorization request; the sign-in service redirects back to the app.
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, authorization.intent).setup()
        val browser = shadowOf(management.get()).nextStartedActivity
        val page = URL(browser.dataString).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val redirect = Uri.parse(page.getHeaderField("Location"))
        management.newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(activity, redirect)).resume()
        assertEquals(Activity.RESULT_OK, shadowOf(management.get()).resultCode)
        shadowOf(activity).receiveResult(authorization.intent, Activity.RESULT_OK, shadowOf(management.get()).resultIntent)
        return activity
    }

    @Test
    fun aDriverOfACompanyIsSignedInAndAskedToAgreeToThePrivacyPolicy() {
        val activity = signIn()
        waitFor { activity.navController.currentDestination?.id == R.id.navigation_privacy_policy }
        // The tokens of the session that the sign-in service issued are the app's.
        val session = backend.store.table("sessions").last()
        assertEquals(session.str("accessToken"), AppStore.accessToken)
        assertEquals(session.str("refreshToken"), AppPreferencesStore.instance.getRefreshToken())
    }
}
