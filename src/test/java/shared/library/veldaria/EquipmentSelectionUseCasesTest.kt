package shared.library.veldaria

import app.cache.EquipmentListUiState
import app.dashboard.SessionState
import app.dashboard.SessionStateStore
import app.result.SuccessState
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shared.library.DemoModeModulesLambda3
import shared.library.veldaria.datasource.EquipmentRepository
import shared.library.veldaria.usecases.FetchEquipmentListUseCase
import shared.library.veldaria.usecases.ObserveEquipmentListUseCase
import shared.library.veldaria.usecases.SelectEquipmentUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EquipmentSelectionUseCasesTest {

    @After
    fun tearDown() {
        stopKoin()
        SessionStateStore.selectedVehicle = null
        SessionStateStore.selectedDealer = null
    }

    @Test
    fun demoListGroupsFavouritesAndSelectingABusReplacesTheTruck() = runBlocking {
        SessionStateStore.selectedVehicle = null
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) FirebaseApp.initializeApp(
            RuntimeEnvironment.getApplication(),
            FirebaseOptions.Builder().setApplicationId("1:1234567890:android:0123456789abcdef").setApiKey("AIzaSyA00000000000000000000000000000000").setProjectId("driverapp").build()
        )
        startKoin {
            modules(module {
                single<SessionState> { SessionStateStore.DEFAULT }
                single<EquipmentRepository>(definition = DemoModeModulesLambda3)
            })
        }
        val states = async {
            ObserveEquipmentListUseCase().execute().filterIsInstance<SuccessState<*>>().take(2).toList()
                .map { it.data as EquipmentListUiState }
        }
        delay(300)
        withTimeout(5000) { FetchEquipmentListUseCase().execute().toList() }
        val truck = GlobalContext.get().get<EquipmentRepository>().equipmentHolder.allEquipmentList
            .first { it.externalEquipmentReference == "demo-truck-1" }
        SelectEquipmentUseCase().invoke(truck)
        val (listed, selected) = withTimeout(5000) { states.await() }

        assertEquals(listOf("demo-truck-1"), listed.favoriteEquipmentList.map { (it as app.cache.EquipmentUiModel).externalEquipmentReference })
        assertEquals(listOf("demo-truck-1"), selected.selectedEquipmentList.map { (it as app.cache.EquipmentUiModel).externalEquipmentReference })

        val repository = GlobalContext.get().get<EquipmentRepository>()
        repository.markEquipmentAsSelected(repository.equipmentHolder.allEquipmentList.first { it.externalEquipmentReference == "demo-bus-1" })
        repository.confirmSelectedEquipmentList()
        assertEquals("demo-bus-1", SessionStateStore.selectedVehicle?.externalEquipmentReference)
        assertEquals("Long haul truck", truck.name)
    }
}
