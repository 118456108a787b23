package com.garvivik.driverapp.android.mobile.ui.welcome

import testsupport.useEnvironment
import android.app.Activity
import android.content.Intent
import android.view.View
import app.dashboard.AppPreferencesStore
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import stubs.backend.objOf
import stubs.backend.str
import stubs.backend.with
import com.google.android.material.bottomsheet.BottomSheetBehavior
import testsupport.endNetworkMode
import testsupport.installBrowser
import testsupport.throughBrowser
import testsupport.waitFor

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

    private fun welcome(): SplashActivity {
        FakeAndroidKeyStore.install()
        BackendStandIn.trustCertificate()
        installBrowser()
        useEnvironment("MOCK")
        AppStore.isDebugMode = false // a start without demo mode (an earlier test of this process may have left it on)
        val activity = splash.setup().get()
        waitFor { activity.navController.currentDestination?.id == R.id.navigation_welcome }
        return activity
    }

    private fun SplashActivity.click(id: Int) = findViewById<View>(id).performClick()

    private fun SplashActivity.shows(destination: Int) = waitFor { navController.currentDestination?.id == destination }

    @Test
    fun aDriverOfACompanyIsSignedInAndAskedToAgreeToThePrivacyPolicy_decliningItEndsTheSession() {
        val activity = welcome()
        activity.click(R.id.sign_in_button)
        throughBrowser(activity)
        activity.shows(R.id.navigation_privacy_policy)
        // The tokens of the session that the sign-in service issued are the app's.
        val session = backend.store.table("sessions").last()
        assertEquals(session.str("accessToken"), AppStore.accessToken)
        assertEquals(session.str("refreshToken"), AppPreferencesStore.instance.getRefreshToken())

        // Signing out sends the ID token of the sign-in as the end session's hint: the sign-in service ends that session,
        // with the tokens of its refreshes.
        activity.click(R.id.button_privacy_policy_logout)
        throughBrowser(activity)
        activity.shows(R.id.navigation_welcome)
        assertEquals(emptyList<Any>(), backend.store.table("sessions"))
    }

    @Test
    fun aDriverWithoutACompanyGetsThePortalAndTheInvitationCode_logoutEndsTheSession() {
        val profile = backend.store.profile()
        backend.store.replace("profile", profile, profile.with("staffData" to profile.objOf("staffData")!!.with("externalCustomerReference" to null)))
        val activity = welcome()
        activity.click(R.id.sign_in_button)
        throughBrowser(activity)
        activity.shows(R.id.navigation_no_associated_company)

        activity.click(R.id.account_information_button)
        assertEquals("${backend.baseUrl}/account/profile", shadowOf(activity).nextStartedActivity.dataString)
        activity.click(R.id.connect_to_company_button)
        assertEquals("${backend.baseUrl}/invitation/login", shadowOf(activity).nextStartedActivity.dataString)

        activity.click(R.id.logout_text)
        throughBrowser(activity)
        activity.shows(R.id.navigation_welcome)
        assertEquals(emptyList<Any>(), backend.store.table("sessions"))
    }

    @Test
    fun theHelpSheetOpensOnHelpAndWritesToSupport() {
        val activity = welcome()
        activity.click(R.id.help)
        val sheet = BottomSheetBehavior.from(activity.findViewById<View>(R.id.help_sheet_layout))
        waitFor { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.help).visibility)
        activity.click(R.id.email_layout)
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(activity.getString(R.string.Scania_support_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        activity.click(R.id.help_sheet_close)
        waitFor { sheet.state == BottomSheetBehavior.STATE_HIDDEN }
    }
}
