/*
 * Drives MainActivity in demo mode through the equipment selection, reached from the vehicle tab's
 * select button, by clicking views and polling with waitFor until the window's texts change.
 * Clicks take effect asynchronously, so every check follows a wait. The screen is not the only
 * place results are read: favourites are checked in the Koin-held EquipmentRepository. After the
 * select button is pressed, the saved truck and trailers are checked in PreferencesFacade.
 */
package com.garvivik.driverapp.android.mobile.ui.selectequipment

import android.view.View
import android.widget.TextView
import app.dashboard.PreferencesFacade
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import shared.library.veldaria.datasource.EquipmentRepository
import testsupport.endDemoMain
import testsupport.tapTarget
import testsupport.texts
import testsupport.startDemoMain
import testsupport.withText
import testsupport.waitFor

/** Selecting equipment inside MainActivity in demo mode, from the vehicle tab: filter, favourite and unfavourite, select and deselect; the tabs follow. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class SelectEquipmentScreenTest {

    /**
     * Kept so tearDown can end the demo session even when the test fails partway. It stays null
     * until startDemoMain returns.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = endDemoMain(main)

    /**
     * Gives the texts of the whole window. The checks below test whether a text is present and,
     * for the selection, where texts sit relative to each other in this list.
     */
    private fun MainActivity.texts() = window.decorView.texts()

    /** The list row that shows [name]. */
    private fun MainActivity.row(name: String): View = window.decorView.withText(name)!!.tapTarget()

    @Test
    fun aTrailerIsFilteredFavouritedAndSelectedWithAnotherTruckAndTheTabsFollow() {
        main = startDemoMain("demo-truck-1")
        val activity = main!!.get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // Switching the bottom navigation tab brings up the vehicle info screen, which holds the
        // select button.
        tabs.selectedItemId = R.id.vehicle_info_graph
        waitFor("the vehicle tab") { activity.findViewById<View>(R.id.vehicle_info_select_vehicle_button)?.isShown == true }
        activity.findViewById<View>(R.id.vehicle_info_select_vehicle_button).performClick()
        // The list counts as loaded once both truck 9100002 and trailer T-40404 appear in it.
        waitFor("the equipment list") { activity.texts().containsAll(listOf("All equipment", "9100002", "T-40404")) }

        // Trucks and buses filtered out: the trailer is left.
        activity.findViewById<View>(R.id.truck_filter_chip).performClick()
        activity.findViewById<View>(R.id.bus_filter_chip).performClick()
        // The wait checks both conditions, the truck gone and the trailer still shown, so a list
        // that has not been redrawn yet cannot pass.
        waitFor("the trailers only") { "9100002" !in activity.texts() && "T-40404" in activity.texts() }

        val repository = GlobalContext.get().get<EquipmentRepository>()
        // Reads the stored flag from the repository on each call, so the waits see saved state
        // rather than the icon. single fails if the name is missing or appears twice.
        val favourite = { repository.equipmentHolder.allEquipmentList.single { it.name == "T-40404" }.isFavorite }
        activity.row("T-40404").findViewById<View>(R.id.favorite_image).performClick()
        waitFor("the favourite") { favourite() }
        // A second click on the same icon toggles the flag back off.
        activity.row("T-40404").findViewById<View>(R.id.favorite_image).performClick()
        waitFor("the favourite undone") { !favourite() }

        // The trailer selected, the first truck deselected and the other one selected, then saved.
        activity.row("T-40404").performClick()
        // Turning the truck chip back on makes both trucks clickable again.
        activity.findViewById<View>(R.id.truck_filter_chip).performClick()
        waitFor("the trucks again") { "9100002" in activity.texts() }
        activity.row("9100001").performClick()
        // Selected rows sit above the "Favourites" heading, so a row listed after it is no longer
        // selected.
        waitFor("the first truck deselected") { activity.texts().let { it.indexOf("9100001") > it.indexOf("Favourites") } }
        activity.row("9100002").performClick()
        waitFor("the truck among the selected") { activity.texts().let { it.indexOf("9100002") < it.indexOf("Favourites") } }
        // The select button saves the selection and leaves the screen. The wait is on the
        // navigation destination, and the preferences are read only after it.
        activity.findViewById<View>(R.id.select_button).performClick()
        waitFor("the vehicle tab again") { activity.navController.currentDestination!!.id != R.id.navigation_select_vehicle }
        // One truck and a list of trailers are saved together. Only the second truck is kept.
        assertEquals("9100002", PreferencesFacade.getSelectedTruck()?.name)
        assertEquals(listOf("T-40404"), PreferencesFacade.getSelectedTrailerList().map { it.name })
        waitFor("the vehicle tab's truck") { activity.findViewById<TextView>(R.id.vehicle_info_vehicle_name)?.text == "9100002" }

        // The dashboard's toolbar names the truck now selected.
        tabs.selectedItemId = R.id.dashboard_graph
        // "To do" appearing marks the dashboard as loaded, so its texts can then be checked.
        waitFor("the dashboard") { "To do" in activity.texts() }
        assertTrue("9100002" in activity.texts())
    }
}
