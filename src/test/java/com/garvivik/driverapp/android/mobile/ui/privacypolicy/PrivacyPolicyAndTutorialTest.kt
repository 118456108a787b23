/*
 * Robolectric tests of how SplashActivity starts a driver with a stored refresh token: the privacy
 * policy until the driver agrees, then the tutorial until it ends, then MainActivity. start()
 * writes a policy page into a temporary directory, points the "firebase.storage" property at it,
 * selects the MOCK environment, turns debug mode off and stores a refresh token from
 * BackendStandIn before setting up the activity. tearDown destroys the activity and resets the
 * stored agreement and tour. The two tutorial tests share finishTheTutorial and differ only in how
 * they end the tour.
 */
package com.garvivik.driverapp.android.mobile.ui.privacypolicy

import testsupport.useEnvironment
import android.view.View
import android.webkit.WebView
import app.dashboard.AppPreferencesStore
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.privacy.PrivacyPolicyUiModel
import app.result.SuccessState
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.ui.splash.SplashActivity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.GlobalContext
import shared.library.apptour.domain.realm.AppTourDao
import shared.library.apptour.domain.realm.AppTourRealmDbOperations
import shared.library.apptour.usecase.GetTourStepsUseCase
import shared.library.privacypolicy.datasource.PrivacyPolicyRealmDbOperations
import shared.library.privacypolicy.domain.PrivacyPolicyUserAgreement
import shared.library.privacypolicy.domain.PrivacyPolicyAction
import shared.library.privacypolicy.usecase.GetPrivacyPolicyUseCase
import stubs.backend.BackendStandIn
import testsupport.endNetworkMode
import testsupport.installBrowser
import testsupport.signInRefreshToken
import testsupport.throughBrowser
import testsupport.waitFor
import java.nio.file.Files
import java.util.Locale

/**
 * The start of a signed-in driver (stored refresh token, network mode against the stand-ins): the privacy policy from
 * the Storage stand-in until the driver agrees, then the tutorial (app tour) until it is finished, then MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyAndTutorialTest {

    /**
     * Started while the test instance is built; JUnit 4 builds a new instance for each test, so
     * each test has its own backend.
     */
    private val backend = BackendStandIn().start()
    /**
     * Lazy, so the controller is built when start() or tearDown first uses it.
     */
    private val splash by lazy { Robolectric.buildActivity(SplashActivity::class.java) }

    @After
    fun tearDown() {
        splash.pause().stop().destroy()
        // The device forgets the agreement and the finished tour (the database outlives a test in this process).
        runBlocking {
            // Stores a new agreement carrying only the user id, so the next test starts from a
            // fresh agreement record.
            GlobalContext.get().get<PrivacyPolicyRealmDbOperations>().setPrivacyPolicyUserAgreement(
                PrivacyPolicyUserAgreement().apply { userId = AppStore.userProfile?.externalStaffReference })
            // Saves an empty tour record in place of the finished one.
            GlobalContext.get().get<AppTourRealmDbOperations>().saveAppTourModel(AppTourDao())
        }
        System.clearProperty("firebase.storage")
        // Ends network mode on this test's backend.
        endNetworkMode(backend)
    }

    private fun start(): SplashActivity {
        // Installs FakeAndroidKeyStore before anything that stores the refresh token runs.
        FakeAndroidKeyStore.install()
        val bucket = Files.createTempDirectory("storage")
        // The policy's path is keyed by Locale.toString(), so an en_US default gives
        // res/localized/en_US/privacyPolicy.html.
        val policy = bucket.resolve("res/localized/${Locale.getDefault()}/privacyPolicy.html")
        Files.createDirectories(policy.parent)
        Files.writeString(policy, "<h1>Privacy policy</h1>")
        // The app reads storage files from this directory through the property.
        System.setProperty("firebase.storage", bucket.toString())
        useEnvironment("MOCK")
        AppStore.isDebugMode = false // a start without demo mode (an earlier test of this process may have left it on)
        // A refresh token from the backend, so the splash treats the driver as signed in.
        AppPreferencesStore.instance.setRefreshToken(signInRefreshToken(backend))
        // setup() creates, starts and resumes the activity.
        return splash.setup().get()
    }

    /**
     * Waits until the navigation controller's current destination has the given id.
     */
    private fun SplashActivity.shows(destination: Int) = waitFor { navController.currentDestination?.id == destination }

    /**
     * Runs the LOAD action, collects every emitted state and takes the last, which must be a
     * SuccessState holding a PrivacyPolicyUiModel.
     */
    private fun policy() = runBlocking {
        (GetPrivacyPolicyUseCase().execute(PrivacyPolicyAction.LOAD, Locale.getDefault().toString()).toList().last() as SuccessState<*>).data as PrivacyPolicyUiModel
    }

    @Test
    fun thePolicyFromStorageIsShownUntilTheDriverAgrees_thenTheTutorial() {
        val activity = start()
        activity.shows(R.id.navigation_privacy_policy)
        val page = activity.findViewById<WebView>(R.id.privacy_policy_content_web_view)
        // The web view's last loadDataWithBaseURL call carries exactly the file written by
        // start().
        assertEquals("<h1>Privacy policy</h1>", shadowOf(page).lastLoadDataWithBaseURL.data)

        activity.findViewById<View>(R.id.button_privacy_policy_agree).performClick()
        activity.shows(R.id.navigation_tutorial)
        // After agreeing, the use case no longer asks for acceptance.
        assertFalse(policy().shouldPromptUserToAccept)
    }

    @Test
    fun decliningThePolicySignsOut() {
        // trustCertificate and installBrowser let the sign-out go through the browser.
        BackendStandIn.trustCertificate()
        installBrowser()
        val activity = start()
        activity.shows(R.id.navigation_privacy_policy)
        activity.findViewById<View>(R.id.button_privacy_policy_logout).performClick()
        // throughBrowser carries the sign-out through the browser.
        throughBrowser(activity)
        activity.shows(R.id.navigation_welcome)
        // Signing out removes the stored refresh token.
        assertNull(AppPreferencesStore.instance.getRefreshToken())
    }

    /** The tutorial after the driver agrees to the policy: [ending] ends it, and the main screen opens with the tour finished. */
    private fun finishTheTutorial(ending: SplashActivity.() -> Unit) {
        val activity = start()
        activity.shows(R.id.navigation_privacy_policy)
        activity.findViewById<View>(R.id.button_privacy_policy_agree).performClick()
        activity.shows(R.id.navigation_tutorial)
        activity.ending()
        // waitFor returns the first started intent, which must target MainActivity.
        assertEquals(MainActivity::class.java.name, waitFor { shadowOf(activity).nextStartedActivity }.component!!.className)
        // The finished tour no longer asks for the tutorial.
        assertFalse(runBlocking { GetTourStepsUseCase().execute() }.showTutorial)
    }

    @Test
    fun theTutorialShowsItsStepsAndFinishingOpensTheMainScreen() = finishTheTutorial {
        // The tutorial opens on the professional-driver step's title.
        assertEquals(getString(R.string.Tutorial_ProDriverTitle), waitFor { findViewById<android.widget.TextView>(R.id.tutorial_step_title) }.text)
        // A single Next press here must end the tutorial, as the shared check expects.
        findViewById<View>(R.id.next_step_button).performClick()
    }

    @Test
    fun skippingTheTutorialFinishesItAndOpensTheMainScreen() = finishTheTutorial {
        // Skip is pressed only once a step is shown.
        waitFor { findViewById<View>(R.id.tutorial_step_title) }
        findViewById<View>(R.id.skip_text_view).performClick()
    }
}
