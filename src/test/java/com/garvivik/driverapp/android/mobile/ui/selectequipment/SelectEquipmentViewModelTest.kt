/*
 * Checks SelectEquipmentViewModel against the demo equipment, with Koin started by hand for only
 * the session state and the repository. The view model's list state is polled until it matches
 * each expectation. A type filter is applied through updateSelection. A bus is then selected
 * through SelectEquipmentUseCase, outside the view model, whose list follows the shared
 * repository. Confirming the selection on the repository puts the chosen vehicle into
 * SessionStateStore, which tearDown clears for later tests.
 */
package com.garvivik.driverapp.android.mobile.ui.selectequipment

import app.cache.EquipmentListUiState
import app.cache.EquipmentUiModel
import app.dashboard.SessionState
import app.dashboard.SessionStateStore
import app.result.SuccessState
import kotlinx.coroutines.runBlocking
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
import shared.library.DemoEquipmentDefinition
import shared.library.veldaria.datasource.EquipmentRepository
import shared.library.veldaria.domain.EquipmentType
import shared.library.veldaria.usecases.SelectEquipmentUseCase
import testsupport.startTestFirebase
import testsupport.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectEquipmentViewModelTest {

    @After
    fun tearDown() {
        // Koin must be stopped here, because the next test's startKoin throws if a context is
        // already running.
        stopKoin()
        SessionStateStore.selectedVehicle = null
        SessionStateStore.previouslySelectedVehicle = null
    }

    /** Lets the use cases' background work and the main looper run until the view model shows [expected]. */
    private fun SelectEquipmentViewModel.awaitList(expected: (EquipmentListUiState) -> Boolean): EquipmentListUiState {
        // Returns null while the state is still loading or is not a success holding an
        // EquipmentListUiState, so the wait keeps polling.
        val state = { (equipmentListState.value as? SuccessState<*>)?.data as? EquipmentListUiState }
        waitFor("the list state as expected") { state()?.let(expected) == true }
        return state()!!
    }

    /**
     * Casts each item, so a list holding anything other than EquipmentUiModel fails with a
     * ClassCastException.
     */
    private fun List<*>.refs() = map { (it as EquipmentUiModel).externalEquipmentReference }

    @Test
    fun demoListIsGroupedFilteredByTypeAndTheSavedTruckFollowsTheSelection() {
        // No truck or trailer selected, whatever an earlier test of the process selected.
        SessionStateStore.selectedVehicle = null
        SessionStateStore.selectedTrailerList = emptyList<Any>()
        startTestFirebase()
        startKoin {
            modules(module {
                single<SessionState> { SessionStateStore.DEFAULT }
                single<EquipmentRepository>(definition = DemoEquipmentDefinition)
            })
        }
        val viewModel = SelectEquipmentViewModel()
        val repository = GlobalContext.get().get<EquipmentRepository>()

        val listed = viewModel.awaitList { it.allEquipmentList.isNotEmpty() }
        // The favourite truck is not repeated in the all-equipment list, which holds only the
        // other three vehicles.
        assertEquals(listOf("demo-truck-1"), listed.favoriteEquipmentList.refs())
        // By name: with no identifier chosen, the registration names each (BUS 303, DEM 202, TRL 404).
        assertEquals(listOf("demo-bus-1", "demo-truck-2", "demo-trailer-1"), listed.allEquipmentList.refs())

        // Each removeEquipmentType call returns a new filter. With trucks and buses removed, only
        // trailers remain.
        viewModel.updateSelection(viewModel.veldaRia.removeEquipmentType(EquipmentType.TRUCK).removeEquipmentType(EquipmentType.BUS))
        val trailers = viewModel.awaitList { it.allEquipmentList.refs() == listOf("demo-trailer-1") }
        // The type filter does not touch favourites: the truck stays there while the all-equipment
        // list shows only the trailer.
        assertEquals(listOf("demo-truck-1"), trailers.favoriteEquipmentList.refs())

        // Selects through the use case rather than the view model. The wait below proves the view
        // model's list follows, since both read the same repository.
        SelectEquipmentUseCase().invoke(repository.equipmentHolder.allEquipmentList.first { it.externalEquipmentReference == "demo-bus-1" })
        viewModel.awaitList { it.selectedEquipmentList.refs() == listOf("demo-bus-1") }
        // runBlocking is needed because confirmSelectedEquipmentList suspends. This call is what
        // makes the bus the session's selected vehicle.
        runBlocking { repository.confirmSelectedEquipmentList() }
        assertEquals("demo-bus-1", SessionStateStore.selectedVehicle?.externalEquipmentReference)
        // The name is the bus's registration, because no identifier was chosen for it.
        assertEquals("BUS 303", SessionStateStore.selectedVehicle?.name)
    }
}
