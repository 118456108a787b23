/*
 * Drives the demo-mode infringements flow inside MainActivity and checks it through the texts on
 * screen rather than through view models. Each test starts MainActivity for the "demo-truck-1"
 * equipment, waits for the dashboard's to-do to count 2 infringements, taps it and waits until
 * both titles are listed. The first test opens the first row's details, comments and signs it,
 * then checks that the row leaves the list and that the dashboard's count drops to 1. The second
 * rebinds one row to the other infringement and back, and checks that the typed comment is still
 * there.
 */
package com.garvivik.driverapp.android.mobile.ui.infringements

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The infringements inside MainActivity in demo mode, from the dashboard's to-do: list, details, comment, sign; the count follows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class InfringementsScreenTest {

    /**
     * Stays null until startDemoMain returns, so endDemoMain in tearDown is handed null when a
     * test fails before MainActivity exists.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = endDemoMain(main)

    /**
     * Collects the texts of the whole view tree of the activity's window, so the waits match any
     * screen shown inside MainActivity.
     */
    private fun MainActivity.texts() = window.decorView.texts()

    @Test
    fun anInfringementsDetailsAreReadAndItIsSignedWithAComment() {
        main = startDemoMain("demo-truck-1")
        val activity = main!!.get()
        // The dashboard fills in its to-do after the activity starts, so the count text is polled
        // for rather than read at once.
        waitFor("the infringements to-do") { "You have 2 new infringements to sign" in activity.texts() }
        // The click goes to tapTarget() of the view that shows the to-do text, not to that text
        // view itself.
        activity.window.decorView.withText("You have 2 new infringements to sign")!!.tapTarget().performClick()
        waitFor("the list") { activity.texts().containsAll(listOf("Daily driving time exceeded", "Daily rest too short")) }

        // The list has just opened and has not been scrolled, so its first laid-out child is the
        // row of the first infringement.
        val first = activity.findViewById<RecyclerView>(R.id.infringements_recycler).getChildAt(0)
        first.findViewById<View>(R.id.description_view_details).performClick()
        // The details text of a row only counts as open once isShown is true, which also needs its
        // parents to be visible.
        waitFor("the details") { first.findViewById<View>(R.id.description).isShown }
        assertEquals(true, "You drove 9 hours 35 minutes in one day. The limit is 9 hours, or 10 hours twice a week." in first.texts())

        first.findViewById<EditText>(R.id.comment).setText("Traffic jam on the E4")
        first.findViewById<View>(R.id.sign_button_container).performClick()
        // Signing removes the infringement from the list, so its title leaves the window's texts
        // while the other one stays.
        waitFor("the signed one gone") { "Daily driving time exceeded" !in activity.texts() }
        assertEquals(true, "Daily rest too short" in activity.texts())

        activity.navController.popBackStack()
        // The dashboard reads the count again when it is shown, and with one infringement left the
        // text uses the singular form.
        waitFor("the count on the dashboard") { "You have 1 new infringement to sign" in activity.texts() }
    }

    @Test
    fun aTypedCommentStaysWithItsInfringementWhenItsRowIsReused() {
        main = startDemoMain("demo-truck-1")
        val activity = main!!.get()
        waitFor("the infringements to-do") { "You have 2 new infringements to sign" in activity.texts() }
        activity.window.decorView.withText("You have 2 new infringements to sign")!!.tapTarget().performClick()
        waitFor("the list") { activity.texts().containsAll(listOf("Daily driving time exceeded", "Daily rest too short")) }
        val list = activity.findViewById<RecyclerView>(R.id.infringements_recycler)
        val row = list.findViewHolderForAdapterPosition(0)!!
        row.itemView.findViewById<EditText>(R.id.comment).setText("Traffic jam on the E4")
        // Scrolling hands the row to the other infringement, then back to this one.
        list.adapter!!.bindViewHolder(row, 1)
        list.adapter!!.bindViewHolder(row, 0)
        assertEquals("Traffic jam on the E4", row.itemView.findViewById<EditText>(R.id.comment).text.toString())
    }
}
