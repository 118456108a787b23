/*
 * Drives the find map tab of a demo-mode MainActivity through its real fragment. Each test starts
 * the activity, opens the tab with openMap, then acts on views or map gestures and checks marker
 * ids, saved settings or visible details. Saved filters and map style live in Realm, which
 * outlives one activity, so the @Before step empties both tables before each test. The persistence
 * tests end the activity and start a new one, so the second openMap sees only what was written to
 * Realm. markerIds is the common measure: the sorted ids of clustered markers that carry a model.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap

import android.os.SystemClock
import shared.library.map.usecase.GetSavedMapStyleUseCase
import shared.library.map.domain.MapStyleType
import kotlinx.coroutines.flow.toList
import com.here.sdk.mapview.MapScheme
import app.result.SuccessState
import android.view.MotionEvent
import android.view.View
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.slider.RangeSlider
import com.google.android.material.textfield.TextInputLayout
import androidx.recyclerview.widget.RecyclerView
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapMeasure
import io.realm.kotlin.ext.query
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import shared.library.RealmOperations
import shared.library.map.domain.MapMarkerFiltersDao
import shared.library.map.domain.MapMarkerFiltersRealmDbOperations
import shared.library.map.domain.MapStyleDao
import testsupport.endDemoMain
import android.widget.TextView
import testsupport.layOut
import testsupport.screen
import testsupport.startDemoMain
import testsupport.viewWithText
import testsupport.waitFor

/** The find map tab inside MainActivity in demo mode: markers on the map stand-in, filters, search, map style, charge point details. */
@RunWith(RobolectricTestRunner::class)
class FindMapScreenTest {

    /**
     * Ends up holding the last activity started. The persistence tests end the first activity
     * themselves and reassign this field, so tearDown only has to end the second one.
     */
    private var controller: ActivityController<MainActivity>? = null

    /** The filters and map style that an earlier test saved: Realm opens once per class loader (RealmOperations). */
    @Before
    fun forgetSavedMapSettings() = RealmOperations.getRealm().writeBlocking {
        // Deletes every saved filter row and every saved style row in one blocking write. Each
        // test then starts from the defaults, whatever order the tests run in.
        delete(query<MapMarkerFiltersDao>().find())
        delete(query<MapStyleDao>().find())
    }

    @After
    fun tearDown() = endDemoMain(controller)

    /** The find map tab of [activity], its camera over Stockholm once its markers are there. */
    private fun openMap(activity: MainActivity, markers: Int = 4): FindMapFragment {
        // Setting the selected item opens the tab as a user's tap would. The fragment appears
        // later, which is why the next line waits for it.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_find_map
        val fragment = waitFor { activity.screen() as? FindMapFragment }
        // The camera is moved before the wait. The wait passes once at least `markers` ids are
        // present: the default of 4 fits the four demo places, and the reopened map with charging
        // filtered out passes 2.
        fragment.flyToCoordinates(GeoCoordinates(59.3293, 18.0686), MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, 8.0))
        waitFor("the markers around Stockholm") { markerIds(fragment).size >= markers }
        return fragment
    }

    /**
     * Markers with no metadata or no model are skipped. Sorting makes the list independent of the
     * cluster's order, so the demo data gives the two charge ids before the two workshop ids.
     */
    private fun markerIds(fragment: FindMapFragment) = fragment.mapMarkerCluster.markers.mapNotNull { app.marker.MarkerMetadata.of(it)?.model?.id }.sorted()

    /** Drags the slider's [thumb] (0 lower, 1 upper) by [dx] pixels, as a finger does. */
    private fun RangeSlider.drag(thumb: Int, dx: Float) {
        // Lays out the tree so that width and padding hold real values. Without this, width can be
        // 0 and every event lands at the left padding.
        rootView.layOut()
        // `from` is the thumb's fraction of the range. For example, a thumb at 250 on a 0 to 1000
        // range gives 0.25, and with width 1000 and 50 px padding on each side, x is 50 + 0.25 ×
        // 900 = 275.
        val from = (values[thumb] - valueFrom) / (valueTo - valueFrom)
        val x = paddingLeft + from * (width - paddingLeft - paddingRight)
        val y = height / 2f
        // All four events share one down time, so they form one gesture. The midway MOVE makes it
        // a drag before the final position, and UP at the same x ends the gesture there.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to x + dx / 2, MotionEvent.ACTION_MOVE to x + dx, MotionEvent.ACTION_UP to x + dx)
            .forEach { (action, at) -> dispatchTouchEvent(MotionEvent.obtain(time, time, action, at, y, 0)) }
    }

    @Test
    fun movingTheMapShowsTheWorkshopAndChargePointMarkersAround() {
        controller = startDemoMain()
        val fragment = openMap(controller!!.get())
        assertEquals(listOf("demo-charge-1", "demo-charge-2", "demo-workshop-1", "demo-workshop-2"), markerIds(fragment))
    }

    @Test
    fun theChargingFiltersAreSavedAndReadBackOnTheNextVisit() {
        controller = startDemoMain()
        var activity = controller!!.get()
        openMap(activity)
        activity.findViewById<View>(R.id.find_user_location).performClick()
        // Clicking the chip toggles truck charging. After the restart the chip reads unchecked and
        // the charge points are gone, so this click turns it off.
        activity.findViewById<Chip>(R.id.truck_charging_chip).performClick()
        val slider = activity.findViewById<RangeSlider>(R.id.charging_speed_slider)
        // Drags the lower thumb right by a quarter of the slider's width. The assert that follows
        // records the values this drag lands on.
        slider.drag(0, slider.width / 4f)
        assertEquals(listOf(200f, 750f), slider.values)
        val map = activity.screen() as FindMapFragment
        // Waits until the filters read back from Realm equal the view model's current ones. This
        // ensures the save has finished before the activity is ended.
        waitFor("the filters saved") { runBlocking { MapMarkerFiltersRealmDbOperations().getSavedMapMarkerFilters() } == map.viewModel.currentFilters }

        // The app is started again: a new activity, a new view model reading the saved filters.
        endDemoMain(controller)
        // Only Realm carries the filters over to this new activity.
        controller = startDemoMain()
        activity = controller!!.get()
        // Truck charging is off: the charge points around are gone, the workshops stay.
        assertEquals(listOf("demo-workshop-1", "demo-workshop-2"), markerIds(openMap(activity, 2)))
        activity.findViewById<View>(R.id.find_user_location).performClick()
        assertFalse(activity.findViewById<Chip>(R.id.truck_charging_chip).isChecked)
        assertEquals(listOf(200f, 750f), activity.findViewById<RangeSlider>(R.id.charging_speed_slider).values)
    }

    @Test
    fun thePickedMapStyleIsKeptForTheNextVisit() {
        controller = startDemoMain()
        var map = openMap(controller!!.get())
        // The style options are clicked after this button's click, which brings them into reach.
        map.binding.moveSearchButton.performClick()
        map.requireView().findViewById<View>(R.id.map_style_satellite).findViewById<View>(R.id.map_style_image).performClick()
        // The use case's flow is collected to its end, and only its last state counts. The wait
        // ends once the stored style is satellite.
        waitFor("the style saved") { runBlocking { GetSavedMapStyleUseCase().execute().toList() }.last() == SuccessState(MapStyleType.SATELLITE) }
        assertEquals(MapScheme.SATELLITE, map.mapView.mapScene.scheme)

        endDemoMain(controller)
        controller = startDemoMain()
        map = openMap(controller!!.get())
        // The scheme here comes from the saved style: @Before runs only once per test, so nothing
        // cleared it between the two activities.
        assertEquals(MapScheme.SATELLITE, map.mapView.mapScene.scheme)
    }

    @Test
    fun tappingAChargePointMarkerShowsItsDetails() {
        controller = startDemoMain()
        val map = openMap(controller!!.get())
        val marker = map.mapMarkerCluster.markers.first { app.marker.MarkerMetadata.of(it)?.model?.id == "demo-charge-2" }
        // Centres the camera on the marker at zoom 14 before the tap, so that the marker's
        // coordinates convert to a point inside the view.
        map.flyToCoordinates(marker.coordinates, MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, 14.0))
        // Calls the map's tap listener directly at the marker's view point, without dispatching a
        // touch event.
        map.mapView.gestures.tapListener!!.onTap(map.mapView.geoToViewCoordinates(marker.coordinates))
        val address = map.requireView().findViewById<TextView>(R.id.address)
        // The details arrive asynchronously. The address text is the sign that they are shown.
        waitFor("the charge point's details") { address.text.contains("Verkstadsvägen 3") }
        assertEquals(View.VISIBLE, map.binding.chargePointDetailsContainer.root.visibility)
    }

    @Test
    fun searchingByNameListsTheMatchingPlaces() {
        controller = startDemoMain()
        val map = openMap(controller!!.get())
        map.requireView().findViewById<TextInputLayout>(R.id.search_input).editText!!.setText("depot")
        val results = map.requireView().findViewById<RecyclerView>(R.id.rv_search_result)
        // Lays out the root on each round so the result row exists as a child view that
        // viewWithText can find. Both the count and the row's text must hold before the wait ends.
        waitFor("the search results") { results.adapter!!.itemCount == 1 && results.rootView.apply { layOut() }.viewWithText("Södertälje Depot") != null }
        assertEquals(1, results.adapter!!.itemCount)
    }
}
