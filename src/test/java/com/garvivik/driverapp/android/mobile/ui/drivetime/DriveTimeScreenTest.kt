package com.garvivik.driverapp.android.mobile.ui.drivetime

import android.view.View
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testsupport.endDemoMain
import testsupport.tapTarget
import testsupport.texts
import testsupport.startDemoMain
import testsupport.withText
import testsupport.waitFor

/** The drive time screen inside MainActivity in demo mode, opened from the dashboard's card: remaining driving and working times, the next rest. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class DriveTimeScreenTest {

    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = endDemoMain(main)

    @Test
    fun theDriveTimeCardOpensTheRemainingTimesAndTheNextRest() {
        main = startDemoMain("demo-truck-1")
        val activity = main!!.get()
        waitFor("the drive time card") { activity.window.decorView.withText("Drive time") != null }
        activity.window.decorView.withText("Drive time")!!.tapTarget().performClick()

        waitFor("the drive times") { "Next weekly rest" in activity.window.decorView.texts() }
        assertTrue(activity.navController.currentDestination!!.id == R.id.navigation_drive_time)
        val texts = activity.window.decorView.texts()
        // The demo data's weekly rest begins four days from today.
        val weeklyRestDay = LocalDate.now().plusDays(4).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        // Remaining of the maximum: daily driving, driving period, this week's and two weeks' driving, this week's work.
        assertTrue(texts.toString(), texts.containsAll(listOf("Daily driving", "10h", "Driving period", "4 h 30 min",
            "41 h 0 min", "56 h", "Two weeks", "81 h 0 min", "90 h", "48 h 0 min", "60 h", weeklyRestDay, "93 h 42 min")))
    }
}
