/*
 * Runs SplashViewModel's refresh-token sign-in against a local BackendStandIn, using the app's
 * Koin graph set to the MOCK environment. The test first signs in with no stored token, which ends
 * signed out. It then stores a token obtained from the backend and signs in again, which also
 * loads the user profile into AppStore. tearDown stops the backend and clears the token, the
 * access token and the profile.
 */
package com.garvivik.driverapp.android.mobile.ui.splash

import testsupport.useEnvironment
import android.os.Looper
import app.dashboard.AppPreferencesStore
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.result.SuccessState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shared.library.initKoin
import stubs.backend.BackendStandIn
import testsupport.signInRefreshToken
import testsupport.startTestFirebase

/** The start's sign-in with the stored refresh token (SplashViewModel → SignInWithRefreshTokenUseCase → network modules). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashSignInTest {

    /**
     * Started when the test instance is created, before setUp runs. tearDown stops it.
     */
    private val backend = BackendStandIn().start()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        startTestFirebase(app)
        FakeAndroidKeyStore.install()
        initKoin { androidContext(app) }
        useEnvironment("MOCK")
    }

    @After
    fun tearDown() {
        backend.stop()
        // Clears the process-wide session, so later tests start signed out.
        AppStore.accessToken = null
        AppStore.userProfile = null
        AppPreferencesStore.instance.setRefreshToken(null)
        stopKoin()
    }

    private fun SplashViewModel.signInAndWait(): Any? {
        signInWithRefreshToken()
        // Gives up after 20 seconds, idling the main looper on each round so posted results reach
        // authState.
        val until = System.currentTimeMillis() + 20_000
        while (authState.value !is SuccessState<*> && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Returns whatever state exists at the limit, so a timeout shows up as a failed equality
        // rather than an exception.
        return authState.value
    }

    @Test
    fun aStoredRefreshTokenSignsInAndReadsTheProfile_noneLeavesTheUserSignedOut() {
        val signedOut = SplashViewModel()
        // With no refresh token stored, the sign-in still completes, and it reports false.
        assertEquals(SuccessState(false), signedOut.signInAndWait())
        assertFalse(signedOut.isUserLoggedIn)

        AppPreferencesStore.instance.setRefreshToken(signInRefreshToken(backend))
        // A fresh view model for the second attempt, so state from the first attempt cannot carry
        // over.
        val signedIn = SplashViewModel()
        assertEquals(SuccessState(true), signedIn.signInAndWait())
        assertTrue(signedIn.isUserLoggedIn)
        // The profile read during sign-in is stored in AppStore, where tearDown clears it.
        assertEquals("Alex", AppStore.userProfile!!.firstName)
    }
}
