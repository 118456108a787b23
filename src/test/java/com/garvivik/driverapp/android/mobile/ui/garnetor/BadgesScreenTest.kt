package com.garvivik.driverapp.android.mobile.ui.garnetor

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.garnetor.badges.BadgeListFragment
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.library.authentication.usecase.SignInDemoModeUseCase
import testsupport.startTestFirebase
import testsupport.layOut
import testsupport.waitOnMainLooper

/** Demo mode, inside MainActivity: the badges list, and a badge's details opened from its tile. */
@RunWith(RobolectricTestRunner::class)
class BadgesScreenTest {

    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java) }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        AppStore.userProfile = null
        AppStore.isDebugMode = false
        stopKoin()
    }

    @Test
    fun theBadgesAreListedAndABadgesTileOpensItsDetails() {
        startTestFirebase()
        FakeAndroidKeyStore.install()
        runBlocking { SignInDemoModeUseCase().execute().toList() }
        val activity = controller.setup().get()
        activity.navController.navigate(R.id.action_badges_list)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        waitOnMainLooper { host.childFragmentManager.primaryNavigationFragment is BadgeListFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as BadgeListFragment
        val grid = screen.requireView().findViewById<RecyclerView>(R.id.badges_grid_view)
        waitOnMainLooper { screen.requireView().layOut(); grid.getChildAt(0) != null }
        assertEquals(4, grid.adapter!!.itemCount)

        // The first tile (the junior learner badge) opens its details.
        grid.getChildAt(0).performClick()
        lateinit var details: DialogFragment
        waitOnMainLooper {
            (screen.childFragmentManager.findFragmentByTag("badge_details_dialog_tag") as? DialogFragment)?.also { details = it }
                ?.view?.findViewById<TextView>(R.id.badge_title)?.text?.isNotEmpty() == true
        }
        assertEquals("Junior learner", details.requireView().findViewById<TextView>(R.id.badge_title).text.toString())
        assertEquals("You completed your first lesson.", details.requireView().findViewById<TextView>(R.id.badge_description).text.toString())
    }
}
