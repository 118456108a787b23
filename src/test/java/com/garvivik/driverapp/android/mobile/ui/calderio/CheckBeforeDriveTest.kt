/*
 * Drives the check before drive through ChecklistViewModel and the done-check use cases against
 * demo data, with no network. setUp starts Koin with a demo session state, the demo data source
 * and the real checklist repository, then selects the demo truck and sets a user profile. tearDown
 * clears both of those globals and stops Koin, so the next test can start it again. awaitValue
 * polls the main looper until a value appears, and awaitStep builds on it to read one check step
 * at a time.
 */
package com.garvivik.driverapp.android.mobile.ui.calderio

import android.os.Looper
import app.bridevex.data.BrideVexDataSourceProvider
import app.bridevex.data.BrideVexDemoRepository
import app.cache.EquipmentUiModel
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.dashboard.SessionState
import app.dashboard.SessionStateStore
import app.profile.dto.ProfileModel
import app.profile.dto.ProfileSettings
import app.result.LoadingState
import app.result.SuccessState
import checklist.data.ChecklistRepository
import checklist.data.ChecklistRepositoryImpl
import checklist.performcheck.SendCheckUiModel
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper
import donecheck.DoneCheckModel
import donecheck.DoneCheckSummaryItemUiModel
import donecheck.DoneCheckSummaryUiModel
import donecheck.DoneCheckUiModel
import donecheckmapping.toDoneChecks
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shared.library.DemoSessionStateDefinition
import shared.library.checklist.domain.performcheck.CheckState
import shared.library.checklist.domain.performcheck.ItemCheckResult
import shared.library.checklist.usecase.GetDoneCheckSummaryUseCase
import shared.library.checklist.usecase.GetDoneChecksUseCase
import shared.library.profile.domain.FuelConsumptionMeasurementType
import shared.library.profile.domain.GasMeasurementType
import shared.library.profile.domain.MeasurementSystemType
import shared.library.veldaria.domain.EquipmentType
import shared.library.veldaria.domain.VehicleIdentifierType
import testsupport.startTestFirebase

/** Check before drive in demo mode: the bundled checklists and done checks through the real view model and use cases. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckBeforeDriveTest {

    /**
     * Koin must be started before the session state is fetched from GlobalContext below; the key
     * store and Firebase are set up before Koin.
     */
    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        startTestFirebase()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single<SessionState>(definition = DemoSessionStateDefinition)
                single<BrideVexDataSourceProvider> { BrideVexDemoRepository() }
                single<ChecklistRepository> { ChecklistRepositoryImpl() }
            })
        }
        // Bits 0 and 4 keep the reference and the name; 278528 marks the two required fields.
        GlobalContext.get().get<SessionState>().setSelectedVehicle(
            EquipmentUiModel(
                278528 or 1 or 16, "demo-truck-1", null, null, false, "Demo truck", null, null, false, false, false,
                false, EquipmentType.TRUCK, null, null, null, null, false, true, false, null
            )
        )
        // The profile's id is the staff id also used by the done check built in the second test;
        // its settings choose metric units and alias identifiers.
        AppStore.userProfile = ProfileModel(
            "demo-staff-0001", "customer-1", "Alex", "Demo", "", "", "", "", "", emptyList(),
            ProfileSettings(MeasurementSystemType.METRIC, FuelConsumptionMeasurementType.FUEL_PER_DISTANCE, GasMeasurementType.KG, VehicleIdentifierType.ALIAS)
        )
    }

    @After
    fun tearDown() {
        // These holders live outside Koin, so stopKoin alone would leave the truck and the profile
        // for the next test.
        SessionStateStore.selectedVehicle = null
        AppStore.userProfile = null
        // stopKoin lets the next setUp call startKoin again, since Koin refuses a second start
        // while one is running.
        stopKoin()
    }

    /**
     * Tries up to 200 rounds. Each round runs all pending main-looper tasks, returns the first
     * non-null read, then sleeps 20 ms so work on other threads can post its result. After about
     * four seconds of sleeping it throws IllegalStateException with "no value".
     */
    private fun <T> awaitValue(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        error("no value")
    }

    /**
     * Only a success whose data is a SendCheckUiModel with a check state counts. The event is then
     * set back to null, so the following call waits for a new step instead of returning this one
     * again.
     */
    private fun ChecklistViewModel.awaitStep(): SendCheckUiModel = awaitValue {
        ((checkStepEvents.value as? SuccessState<*>)?.data as? SendCheckUiModel)?.takeIf { it.checkState != null }
    }.also { checkStepEvents.value = null }

    @Test
    fun theTruckChecklistIsCheckedItemByItemAndSent() {
        val viewModel = ChecklistViewModel()
        // The equipment type is set on the view model as well as passed to loadChecklist.
        viewModel.equipmentType = EquipmentType.TRUCK
        viewModel.loadChecklist(EquipmentType.TRUCK)
        @Suppress("UNCHECKED_CAST")
        val checklists = awaitValue { viewModel.checklistItems.value as List<ChecklistWrapper>? }
        assertEquals(listOf("Daily truck check"), checklists.map { it.name })
        assertEquals(listOf("Lights", "Tyres", "Mirrors"), checklists[0].items.map { it.name })

        // onStartCheck works on the checklist stored here, so it is selected first.
        viewModel.selectedChecklist.value = checklists[0]
        viewModel.onStartCheck()
        assertEquals(CheckState.STARTED, viewModel.awaitStep().checkState)
        // Each answer emits a step. The first two of the three items leave the check STARTED, and
        // the third, the last item, moves it to COMPLETED.
        viewModel.onItemChecked(0, ItemCheckResult.POSITIVE, false, null)
        assertEquals(CheckState.STARTED, viewModel.awaitStep().checkState)
        viewModel.onItemChecked(1, ItemCheckResult.NEGATIVE, true, null)
        assertEquals(CheckState.STARTED, viewModel.awaitStep().checkState)
        viewModel.onItemChecked(2, ItemCheckResult.POSITIVE, false, null)
        assertEquals(CheckState.COMPLETED, viewModel.awaitStep().checkState)

        viewModel.onSendCheck()
        val sent = viewModel.awaitStep()
        assertEquals(CheckState.SENT, sent.checkState)
        assertEquals("demo-truck-1", sent.externalEquipmentReference)
        // POSITIVE maps to true and NEGATIVE to false, in item order: Lights true, Tyres false,
        // Mirrors true.
        assertEquals(listOf(true, false, true), sent.checklist.checkedItems.values.map { it.checkPassed })
    }

    @Test
    fun doneChecksOfTheSelectedTruckAndTheirSummary() = runBlocking {
        // toList collects the flow to its end, so the first emission is LoadingState and the
        // second carries the data.
        val states = GetDoneChecksUseCase().execute().toList()
        assertEquals(LoadingState, states[0])
        @Suppress("UNCHECKED_CAST")
        val doneChecks = (states[1] as SuccessState<List<DoneCheckUiModel>>).data
        // The trailer's check is left out: only the truck is selected.
        assertEquals(listOf("demo-check-1"), doneChecks.map { it.sk })
        assertEquals("Demo truck", doneChecks[0].equipmentName)
        // The date done shows the calendar year, also in the last days of December.
        val yearEnd = DoneCheckModel("2025-12-30T12:00:00Z", "demo-truck-1", "demo-staff-0001", "Daily truck check", "demo-check-3")
        // Only the first ten characters, the yyyy-MM-dd part, are compared, so the time of day
        // that follows does not matter.
        assertEquals("2025-12-30", listOf(yearEnd).toDoneChecks()[0].performedDate.take(10))

        // The summary flow is read the same way: index 1 is the success that follows loading.
        val summary = (GetDoneCheckSummaryUseCase().execute("demo-check-1").toList()[1] as SuccessState<*>).data as DoneCheckSummaryUiModel
        assertEquals("Daily truck check", summary.checkName)
        @Suppress("UNCHECKED_CAST")
        val items = summary.checkSummary as List<DoneCheckSummaryItemUiModel>
        assertEquals(listOf(true, false, true), items.map { it.checkPassed })
        // The failed Tyres item at index 1 carries the defect reference.
        assertEquals("demo-defect-0001", items[1].defectReference)
    }
}
