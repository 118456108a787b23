/*
 * Runs GetVehicleDataUseCase in network mode against BackendStandIn after signing in with the
 * refresh token. Each test selects truck-1 through the EquipmentRepository by fetching the list,
 * marking the truck and confirming the selection. It then takes the first two states of the
 * polling flow: LoadingState, then the status. The second test first rewrites the profile held in
 * the backend's store to imperial units. tearDown ends network mode and clears the selected
 * vehicle kept by AppPreferencesStore.
 */
package shared.library.vehicledata

import app.dashboard.AppPreferencesStore
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.vehicle.VehicleDisplayConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shared.library.authentication.usecase.SignInWithRefreshTokenUseCase
import shared.library.initKoin
import shared.library.profile.domain.MeasurementSystemType
import shared.library.vehicledata.domain.PropulsionType
import shared.library.vehicledata.usecases.GetVehicleDataUseCase
import shared.library.veldaria.datasource.EquipmentRepository
import stubs.backend.BackendStandIn
import stubs.backend.objOf
import stubs.backend.with
import testsupport.endNetworkMode
import testsupport.startNetworkMode
import testsupport.startTestFirebase

/** Vehicle status polling in network mode: the selected truck's status from the stand-in's equipment status endpoint. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehicleStatusPollingTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly started
     * backend.
     */
    private val backend = BackendStandIn().start()

    @After
    fun tearDown() {
        endNetworkMode(backend)
        AppPreferencesStore.instance.setSelectedVehicle(null)
    }

    @Test
    fun theSelectedTrucksStatusIsPolled_noTruckIsAFailure() = runBlocking {
        startNetworkMode(backend)
        // Cleared so that no truck left by an earlier test is selected.
        AppPreferencesStore.instance.setSelectedVehicle(null)
        // Collected to completion so that sign-in is finished before vehicle data is requested.
        SignInWithRefreshTokenUseCase().execute().toList()

        // first() takes only the first state: with no truck, the flow starts with the failure
        // instead of LoadingState.
        val noTruck = GetVehicleDataUseCase().execute().first()
        assertEquals(GetVehicleDataError.NoTruckSelected, (noTruck as FailureState).error)

        val equipment = GlobalContext.get().get<EquipmentRepository>()
        equipment.fetchEquipmentList()
        // first throws NoSuchElementException if the fetched list has no truck-1.
        equipment.markEquipmentAsSelected(equipment.equipmentHolder.allEquipmentList.first { it.externalEquipmentReference == "truck-1" })
        equipment.confirmSelectedEquipmentList()

        // take(2) stops collecting after the status, and withTimeout fails the test if the two
        // states do not arrive within 20 s.
        val states = withTimeout(20_000) { GetVehicleDataUseCase().execute().take(2).toList() }
        assertEquals(LoadingState, states[0])
        val status = (states[1] as SuccessState<*>).data as VehicleDisplayConfig
        assertEquals(PropulsionType.COMBUSTION, status.propulsionType)
        assertEquals(64, status.combustionPropulsion.fuelLevel)
        assertEquals(80, status.combustionPropulsion.ureaLevel)
        // 152340 is 152340000 m in kilometres, the same distance that the imperial test converts
        // to miles.
        assertEquals(152340, status.rangeValue)
        assertEquals("truck-1", status.unitConfig.externalEquipmentReference)
    }

    /** A driver whose profile reads miles sees the truck's odometer in miles. */
    @Test
    fun anImperialDriverGetsTheOdometerInMiles() = runBlocking {
        val profile = backend.store.profile()
        // fmsSettings is copied with units set to Imperial and stored in place of the old profile
        // before network mode starts, so the profile the app fetches already reads Imperial.
        backend.store.replace("profile", profile, profile.with("fmsSettings" to profile.objOf("fmsSettings")!!.with("units" to "Imperial")))
        startNetworkMode(backend)
        SignInWithRefreshTokenUseCase().execute().toList()
        val equipment = GlobalContext.get().get<EquipmentRepository>()
        equipment.fetchEquipmentList()
        equipment.markEquipmentAsSelected(equipment.equipmentHolder.allEquipmentList.first { it.externalEquipmentReference == "truck-1" })
        equipment.confirmSelectedEquipmentList()

        val states = withTimeout(20_000) { GetVehicleDataUseCase().execute().take(2).toList() }
        val status = (states[1] as SuccessState<*>).data as VehicleDisplayConfig
        assertEquals(MeasurementSystemType.IMPERIAL, status.measurementSystem)
        // 152340000 m over the mile's 1609.34 m.
        assertEquals(94659, status.rangeValue)
    }
}
