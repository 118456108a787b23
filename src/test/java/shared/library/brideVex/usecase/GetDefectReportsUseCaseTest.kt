package shared.library.brideVex.usecase

import app.bridevex.BrideVexListsModel
import app.bridevex.BrideVexUIModel
import app.bridevex.data.BrideVexDataSourceProvider
import app.bridevex.data.BrideVexDemoRepository
import app.cache.EquipmentUiModel
import app.dashboard.FakeAndroidKeyStore
import app.dashboard.SessionState
import app.result.LoadingState
import app.result.SuccessState
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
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
import shared.library.brideVex.domain.DefectStatus
import shared.library.veldaria.domain.EquipmentType

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetDefectReportsUseCaseTest {

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) FirebaseApp.initializeApp(
            RuntimeEnvironment.getApplication(),
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("demo").setApiKey("A" + "0".repeat(38)).build()
        )
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single<SessionState>(definition = DemoSessionStateDefinition)
                single<BrideVexDataSourceProvider> { BrideVexDemoRepository() }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun demoReportsOfTheSelectedTruckAreSplitIntoActiveAndClosed() = runBlocking {
        // Bits 0 and 4 keep the reference and the name; 278528 marks the two required fields.
        GlobalContext.get().get<SessionState>().setSelectedVehicle(
            EquipmentUiModel(
                278528 or 1 or 16, "demo-truck-0001", null, null, false, "Demo truck", null, null, false, false, false,
                false, EquipmentType.TRUCK, null, null, null, null, false, true, false, null
            )
        )

        val states = GetDefectReportsUseCase().execute().toList()

        assertSame(LoadingState, states[0])
        @Suppress("UNCHECKED_CAST")
        val lists = (states[1] as SuccessState<BrideVexListsModel>).data
        assertEquals(3, lists.allDefects.size)
        val active = lists.activeDefects.map { it as BrideVexUIModel }
        val closed = lists.closedDefects.map { it as BrideVexUIModel }
        assertEquals(listOf(DefectStatus.UNREVIEWED, DefectStatus.ACCEPTED), active.map { it.defectStatus })
        assertEquals(listOf(DefectStatus.RESOLVED), closed.map { it.defectStatus })
        assertEquals("Demo truck", active[0].equipmentName)
        assertEquals(listOf(true, false), active.map { it.hasEditPermission })
    }

    @Test
    fun withoutASelectedTruckTheListFailsBeforeLoading() = runBlocking {
        val error = runCatching { GetDefectReportsUseCase().execute().toList() }.exceptionOrNull()
        assertTrue(error === GetBrideVexListError.NoTruckSelected)
    }
}
