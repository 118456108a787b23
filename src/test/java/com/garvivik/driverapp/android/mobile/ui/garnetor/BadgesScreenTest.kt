/*
 * Opens the badges list in a demo-mode MainActivity through a navigation action and waits for the
 * grid to fill. It checks the grid holds four badges, then taps the first tile and reads the title
 * and description from the details dialog that the list fragment shows as a child. Each wait pumps
 * the main looper until its condition holds, because loading and dialog creation happen after the
 * calls that start them.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.garnetor.badges.BadgeListFragment
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testsupport.endDemoMain
import testsupport.layOut
import testsupport.screen
import testsupport.startDemoMain
import testsupport.waitOnMainLooper

/** Demo mode, inside MainActivity: the badges list, and a badge's details opened from its tile. */
@RunWith(RobolectricTestRunner::class)
class BadgesScreenTest {

    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = endDemoMain(main)

    @Test
    fun theBadgesAreListedAndABadgesTileOpensItsDetails() {
        main = startDemoMain()
        val activity = main!!.get()
        activity.navController.navigate(R.id.action_badges_list)
        waitOnMainLooper { activity.screen() is BadgeListFragment }
        val screen = activity.screen() as BadgeListFragment
        val grid = screen.requireView().findViewById<RecyclerView>(R.id.badges_grid_view)
        // The grid gets children only after layout, so each round of the wait lays out the
        // fragment's view first.
        waitOnMainLooper { screen.requireView().layOut(); grid.getChildAt(0) != null }
        assertEquals(4, grid.adapter!!.itemCount)

        // The first tile (the junior learner badge) opens its details.
        grid.getChildAt(0).performClick()
        // The dialog is captured inside the wait, so the asserts use the same instance the
        // condition checked. The wait ends only when the title is non-empty, meaning the details
        // have been bound.
        lateinit var details: DialogFragment
        waitOnMainLooper {
            (screen.childFragmentManager.findFragmentByTag("badge_details_dialog_tag") as? DialogFragment)?.also { details = it }
                ?.view?.findViewById<TextView>(R.id.badge_title)?.text?.isNotEmpty() == true
        }
        assertEquals("Junior learner", details.requireView().findViewById<TextView>(R.id.badge_title).text.toString())
        assertEquals("You completed your first lesson.", details.requireView().findViewById<TextView>(R.id.badge_description).text.toString())
    }
}
