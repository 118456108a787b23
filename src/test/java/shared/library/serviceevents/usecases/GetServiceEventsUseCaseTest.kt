package shared.library.serviceevents.usecases

import app.booking.ServiceBookingsDemoRepository
import app.booking.ServiceBookingsRepository
import app.cache.EquipmentUiModel
import app.dashboard.SessionState
import app.dashboard.SessionStateStore
import app.result.LoadingState
import app.result.SuccessState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import servicebooking.ServiceBookingState
import shared.library.bottombarbadge.datasource.BottomBarBadgeDataSource
import shared.library.DatabaseModuleDeclaration
import shared.library.bottombarbadge.datasource.BottomBarBadgeNetworkRepository
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum
import shared.library.localnotifications.datasource.LocalNotificationsDataSource
import shared.library.localnotifications.datasource.LocalNotificationsRealmDataSource
import shared.library.localnotifications.datasource.LocalNotificationsRepository
import shared.library.localnotifications.domain.LocalNotificationType
import shared.library.serviceevents.domain.melradex.ServiceNeedListUiModel
import shared.library.serviceevents.domain.melradex.ServiceNeedUIModel
import shared.library.serviceevents.domain.servicebooking.ServiceBookingStatusEnum
import shared.library.veldaria.domain.EquipmentType
import shared.library.veldaria.domain.RtcType
import testsupport.startTestFirebase

/** The dashboard's service events in demo mode: the truck's needs and bookings, their notifications and the tab badge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetServiceEventsUseCaseTest {

    @After
    fun tearDown() {
        stopKoin()
        SessionStateStore.selectedVehicle = null
        FeatureConfiguration.availableFeatures = arrayListOf()
    }

    @Test
    fun needsAndBookingsOfTheSelectedTruckAreListedAnnouncedAndBadged() = runBlocking {
        startTestFirebase()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // The app's own Realm configuration: Realm opens once per class loader (RealmOperations), with every model.
            modules(module(moduleDeclaration = DatabaseModuleDeclaration), module {
                single<SessionState> { SessionStateStore.DEFAULT }
                single<ServiceBookingsRepository> { ServiceBookingsDemoRepository() }
                single<LocalNotificationsDataSource> { LocalNotificationsRealmDataSource() }
                single<BottomBarBadgeDataSource> { BottomBarBadgeNetworkRepository() }
            })
        }
        SessionStateStore.selectedVehicle = EquipmentUiModel(
            "demo-truck-1", null, null, false, "Long haul truck", null, null, false, false, false, false,
            EquipmentType.TRUCK, null, null, RtcType.values().first(), null, false, false, null, 2 or 4 or 32 or 64 or 32768
        )
        FeatureConfiguration.availableFeatures = arrayListOf(FeatureTypeEnum.SERVICE_BOOKINGS, FeatureTypeEnum.SERVICE_NEEDS)
        val notifications = GlobalContext.get().get<LocalNotificationsDataSource>() as LocalNotificationsRepository
        val published = async(start = CoroutineStart.UNDISPATCHED) { notifications.notificationsFlow.first() }
        val badge = async(start = CoroutineStart.UNDISPATCHED) { GlobalContext.get().get<BottomBarBadgeDataSource>().badgeState.first() }

        val states = GetServiceEventsUseCase().execute().toList()

        assertEquals(LoadingState, states.first())
        val events = (states.last() as SuccessState<*>).data as List<*>
        val needs = events[0] as ServiceNeedListUiModel
        assertEquals(listOf("ProCare", "Front brake pads"), needs.melraDex.map { (it as ServiceNeedUIModel).headerTitle })
        assertEquals("Long haul truck", needs.equipmentName)
        // Bookings within ten days, latest first: the booked one (in 7 days), then the proposal (in 5).
        assertEquals(
            listOf(ServiceBookingStatusEnum.BOOKED, ServiceBookingStatusEnum.PROPOSAL),
            events.drop(1).map { (it as ServiceBookingState).dashboardModel.serviceStatus }
        )
        assertEquals("Harbour Truck Service", (events[2] as ServiceBookingState).requestModel.workshopModel.name)
        assertEquals(listOf(LocalNotificationType.SERVICE_NEED, LocalNotificationType.BOOKING_PROPOSAL), published.await().map { it.type })
        assertEquals(true, badge.await())
    }
}
