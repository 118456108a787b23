/*
 * Checks the BrideVex defect-report flows in demo mode: the list in BrideVexViewModel with its
 * active, closed and all filters, report details, adding a report, and the guard for a missing
 * truck. Every test gets a demo SessionState and BrideVexDemoRepository from Koin. selectDemoTruck
 * stores a vehicle in that session, and the tests that need a truck call it before they touch a
 * use case or the view model. tearDown clears the selected vehicle and the profile, which live in
 * global stores, and stops Koin.
 */
package shared.library.brideVex.usecase

import app.bridevex.AddEditDefectResponseUIModel
import app.bridevex.BrideVexListsModel
import app.bridevex.IxdaViaReportUIModel
import app.bridevex.BrideVexUIModel
import app.bridevex.data.BrideVexDataSourceProvider
import app.bridevex.data.BrideVexDemoRepository
import app.cache.EquipmentUiModel
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.dashboard.SessionState
import app.dashboard.SessionStateStore
import app.profile.dto.ProfileModel
import app.profile.dto.ProfileSettings
import android.os.Looper
import app.result.EmptyState
import app.result.FailureState
import com.garvivik.driverapp.android.mobile.ui.defectreports.BrideVexViewModel
import org.robolectric.Shadows.shadowOf
import shared.library.brideVex.domain.DefectFilterTypeEnum
import app.result.LoadingState
import app.result.SuccessState
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shared.library.DemoSessionStateDefinition
import shared.library.brideVex.GetBrideVexListError
import shared.library.brideVex.domain.DefectSeverity
import shared.library.brideVex.domain.DefectStatus
import shared.library.profile.domain.FuelConsumptionMeasurementType
import shared.library.profile.domain.GasMeasurementType
import shared.library.profile.domain.MeasurementSystemType
import shared.library.veldaria.domain.EquipmentType
import shared.library.veldaria.domain.VehicleIdentifierType
import testsupport.startTestFirebase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefectReportUseCasesTest {

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        startTestFirebase()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single<SessionState>(definition = DemoSessionStateDefinition)
                single<BrideVexDataSourceProvider> { BrideVexDemoRepository() }
            })
        }
    }

    /**
     * The model is built positionally, so a change in the constructor's parameter order silently
     * moves these values; the equipment name asserted later comes from the sixth argument.
     */
    private fun selectDemoTruck() {
        // Bits 0 and 4 keep the reference and the name; 278528 marks the two required fields.
        GlobalContext.get().get<SessionState>().setSelectedVehicle(
            EquipmentUiModel(
                278528 or 1 or 16, "demo-truck-1", null, null, false, "Demo truck", null, null, false, false, false,
                false, EquipmentType.TRUCK, null, null, null, null, false, true, false, null
            )
        )
    }

    @After
    fun tearDown() {
        // The selected vehicle is held in SessionStateStore, not in Koin, so it would outlast
        // stopKoin unless cleared here.
        SessionStateStore.selectedVehicle = null
        AppStore.userProfile = null
        stopKoin()
    }

    @Test
    fun theDefectListOfTheSelectedTruckIsFilteredActiveClosedAndAll() {
        selectDemoTruck()

        val viewModel = BrideVexViewModel()
        // Observing forever makes hasDefects active; LiveData derived through transformations only
        // computes its value while active, and the last assertion reads that value.
        viewModel.hasDefects.observeForever { }
        // Polls for at most 200 rounds of 20 ms, about four seconds. Each round runs the tasks
        // queued on Robolectric's main looper and stops as soon as status is a SuccessState; if it
        // never gets there, the casts below fail instead of the loop hanging.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.status.value is SuccessState<*>) break
            Thread.sleep(20)
        }

        val active = (viewModel.defectItems.value as List<*>).map { it as BrideVexUIModel }
        // The default list holds only the active reports, in this order; the resolved one appears
        // only under CLOSED, and ALL gives all three.
        assertEquals(listOf(DefectStatus.UNREVIEWED, DefectStatus.ACCEPTED), active.map { it.defectStatus })
        assertEquals("Demo truck", active[0].equipmentName)
        // Edit permission is expected per report: true for the unreviewed one, false for the
        // accepted one.
        assertEquals(listOf(true, false), active.map { it.hasEditPermission })
        assertEquals(listOf(DefectStatus.RESOLVED), viewModel.filterDefects(DefectFilterTypeEnum.CLOSED).map { (it as BrideVexUIModel).defectStatus })
        assertEquals(3, viewModel.filterDefects(DefectFilterTypeEnum.ALL).size)
        assertEquals(true, viewModel.hasDefects.value)
    }

    @Test
    fun demoReportDetailsAreMappedAndAnUnknownReportIsEmpty() = runBlocking {
        // No truck is selected in this test, and the flow starts with LoadingState, so the result
        // is read at index 1.
        val states = GetBrideVexDetailsUseCase().execute("demo-defect-0003").toList()

        assertSame(LoadingState, states[0])
        val report = (states[1] as SuccessState<*>).data as BrideVexUIModel
        assertEquals(DefectStatus.RESOLVED, report.defectStatus)
        assertEquals(DefectSeverity.MINOR, report.severity)
        assertEquals("Blade replaced at the workshop.", report.comment)
        assertEquals("Long haul truck", report.equipmentName) // the report's own equipment details: no truck selected
        // An unknown id still emits LoadingState first, then EmptyState rather than a failure.
        assertSame(EmptyState, GetBrideVexDetailsUseCase().execute("no-such-report").toList()[1])
    }

    @Test
    fun aDemoReportIsAddedForTheSelectedTruck() = runBlocking {
        selectDemoTruck()
        // The profile is set in the global AppStore, which tearDown clears; its fields are
        // positional like the equipment above.
        AppStore.userProfile = ProfileModel(
            "staff-1", "customer-1", "Alex", "Demo", "", "", "", "", "", emptyList(),
            ProfileSettings(MeasurementSystemType.METRIC, FuelConsumptionMeasurementType.FUEL_PER_DISTANCE, GasMeasurementType.KG, VehicleIdentifierType.ALIAS)
        )

        val states = IxdaViaReportUseCase().execute(
            EquipmentType.TRUCK, IxdaViaReportUIModel(DefectSeverity.MAJOR, "Horn", "The horn does not sound."), arrayListOf()
        ).toList()

        assertSame(LoadingState, states[0])
        // The header asserted is the one submitted in the IxdaViaReportUIModel above.
        assertEquals("Horn", ((states[1] as SuccessState<*>).data as AddEditDefectResponseUIModel).defectHeader)
    }

    @Test
    fun withoutASelectedTruckTheListFailsBeforeLoading() = runBlocking {
        val states = GetDefectReportsUseCase().execute().toList()
        // single() also requires that no LoadingState came first, and === needs the very instance
        // NoTruckSelected.
        assertTrue((states.single() as FailureState).error === GetBrideVexListError.NoTruckSelected)
    }
}
