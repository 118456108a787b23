/*
 * Drives the map use cases in demo mode. ObserveMapMarkersUseCase is subscribed on a background
 * scope, UpdateMapPositionUseCase sends a new centre, radius and zoom, and the marker command that
 * arrives is checked; then GetChargePointDetailsUseCase loads one of the charge points. Koin wires
 * the demo dealer, charge point and map sources, and the test waits until the map repository's
 * commandFlow has a subscriber before sending the position. A second test checks that MapState's
 * copy with bit mask 31 keeps every field but the search term.
 */
package shared.library.map.usecase

import app.dashboard.SessionState
import app.dashboard.SessionStateStore
import app.dealers.DealerPagingSource
import app.dealers.DealerRepository
import app.chargepoints.ChargePointConnectorGroupUiModel
import app.chargepoints.ChargePointDetailsUiModel
import app.result.LoadingState
import app.result.SuccessState
import charging.ChargePointDataSource
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import local.LocalChargePointRepository
import shared.library.chargepoints.usecase.GetChargePointDetailsUseCase
import dealer.workshop.LocationModel
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import map.markers.MapMarkerCommand
import map.markers.MapMarkerUiModel
import map.markers.MapMarkersFilters
import map.markers.MapPositionSettings
import map.markers.MapState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shared.library.map.datasource.MapMarkersDataSource
import shared.library.map.datasource.MapRepository
import shared.library.map.domain.MapMarkerType
import testsupport.startTestFirebase

/** Workshop and charge point markers around the map's centre, and a charge point's details, in demo mode through the map use cases. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapMarkersUseCasesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun movingTheMapShowsTheMarkersWithinItsRadiusAndAChargePointOpensItsDetails() {
        startTestFirebase()
        startKoin {
            modules(module {
                single<SessionState> { SessionStateStore.DEFAULT }
                single<DealerRepository> { DealerPagingSource(0) }
                single<ChargePointDataSource> { LocalChargePointRepository() }
                single<MapRepository> { MapMarkersDataSource() }
            })
        }
        val states = Collections.synchronizedList(mutableListOf<Any?>())
        // The collector runs on Dispatchers.Default, on threads other than the test's, which is
        // why states is a synchronized list.
        ObserveMapMarkersUseCase().execute().subscribe(CoroutineScope(Dispatchers.Default)) { states.add(it) }
        val repository = GlobalContext.get().get<MapRepository>()
        // Waits up to 100 × 20 ms, about 2 s, for the observer to subscribe, so the position
        // update is not sent before anyone collects the command flow.
        repeat(100) { if (repository.commandFlow.subscriptionCount.value == 0) Thread.sleep(20) }

        UpdateMapPositionUseCase().execute(MapPositionSettings(LocationModel(18.0686, 59.3293), 100.0, 10.0))

        var markers: List<MapMarkerUiModel>? = null
        var waited = 0
        // Polls every 50 ms, at most 100 times (about 5 s), until a marker list is found.
        while (markers == null && waited++ < 100) {
            Thread.sleep(50)
            // Only SuccessState entries are read, so loading or failure states are skipped.
            // markers stays null until a success arrives, and then the newest command's marker
            // list ends the loop.
            markers = states.toList().filterIsInstance<SuccessState<*>>().map { it.data as MapMarkerCommand }.lastOrNull()?.markerList
        }
        // The city charger is too slow for the default truck charging speed.
        assertEquals(listOf("demo-charge-1", "demo-charge-2", "demo-workshop-1", "demo-workshop-2"), markers?.map { it.id }?.sorted())
        // Both marker types must be present, and no third type.
        assertEquals(setOf(MapMarkerType.WORKSHOP, MapMarkerType.CHARGE_POINT), markers?.map { it.type }?.toSet())

        // The details flow is collected with runBlocking, since this test function is not itself a
        // coroutine.
        val details = runBlocking { GetChargePointDetailsUseCase().execute("demo-charge-1").toList() }
        assertEquals(LoadingState, details.first())
        val chargePoint = (details.last() as SuccessState<*>).data as ChargePointDetailsUiModel
        assertEquals("Cargovägen 10, 190 45, Arlanda", chargePoint.address)
        // single() requires exactly one connector group, and its header must read "1/2".
        assertEquals("1/2", (chargePoint.connectors.single() as ChargePointConnectorGroupUiModel).header.availability)
    }

    @Test
    fun aMapStateCopiedWithoutItsSearchTermBitTakesTheOtherFieldsAndAnEmptySearchTerm() {
        val state = MapState(LocationModel(18.0686, 59.3293), 100.0, 10.0, listOf<MapMarkerUiModel>(), MapMarkersFilters(), "Arlanda")
        // Bits 1 to 16 keep centre, radius, zoom, markers and filters; bit 32 (the search term) is left out.
        val copy = MapState.copy(state, null, 0.0, 0.0, null, null, 31)
        // The only field that differs is the search term: "Arlanda" in state and "" in the copy.
        assertEquals(MapState(state.mapCenterLocation, 100.0, 10.0, state.mapMarkerList, state.mapMarkersFilters, ""), copy)
    }
}
