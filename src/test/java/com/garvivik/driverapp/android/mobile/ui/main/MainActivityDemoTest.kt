package com.garvivik.driverapp.android.mobile.ui.main

import android.os.Looper
import android.view.View
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import com.garvivik.driverapp.android.R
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
import shared.library.authentication.usecase.SignInDemoModeUseCase

/**
 * MainActivity as the program starts it after "try demo" (the real DriverApplication, which starts Koin): the
 * navigation graph opens on the dashboard with the bottom navigation shown. The other screens' tests start the same
 * way (sign in, build MainActivity, navigate with its navController, destroy it after the test: its screens keep
 * running otherwise and disturb the next tests).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityDemoTest {

    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java) }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        AppStore.userProfile = null
        stopKoin()
    }

    @Test
    fun demoSignInOpensTheDashboardWithTheBottomNavigation() {
        FakeAndroidKeyStore.install()
        runBlocking { SignInDemoModeUseCase().execute().toList() }

        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.navigation_dashboard, activity.navController.currentDestination!!.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottom_navigation_view).visibility)
    }
}
