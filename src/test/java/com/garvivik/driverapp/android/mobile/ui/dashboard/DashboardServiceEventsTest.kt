package com.garvivik.driverapp.android.mobile.ui.dashboard

import android.os.Looper
import app.cache.EquipmentUiModel
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.dashboard.SessionState
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.DashboardTodoItemType
import dashboard.DashboardBookedServices
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servicebooking.ServiceBookingState
import shared.library.KoinSetup
import shared.library.authentication.usecase.SignInDemoModeUseCase
import shared.library.serviceevents.domain.melradex.ServiceNeedListUiModel
import shared.library.serviceevents.domain.melradex.ServiceNeedUIModel
import testsupport.startTestFirebase

/** Demo mode: the selected truck's service needs and proposal become to-dos, its booked service the booked card, and both are announced. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class DashboardServiceEventsTest {

    @After
    fun tearDown() {
        AppStore.userProfile = null
        stopKoin()
    }

    @Test
    fun serviceNeedsAndBookingsFeedTheDashboard() {
        startTestFirebase(DriverApplication.instance)
        FakeAndroidKeyStore.install()
        runBlocking { SignInDemoModeUseCase().execute().toList() }
        @Suppress("UNCHECKED_CAST")
        val truck = KoinSetup.json().decodeFromString(
            EquipmentUiModel.Companion.serializer() as KSerializer<EquipmentUiModel>,
            """{"externalEquipmentReference":"demo-truck-1","name":"Long haul truck","rtcType":"C400","isScaniaEquipment":false}""",
        )
        GlobalContext.get().get<SessionState>().setSelectedVehicle(truck)

        val viewModel = DashboardViewModel()
        var waited = 0
        while (viewModel.driveTimeData.value.isNullOrEmpty() && waited++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val serviceTodos = viewModel.findTodoSection()!!.todoItemMap.items[DashboardTodoItemType.SERVICE_ITEM.ordinal].orEmpty().toList()
        assertEquals(listOf("ProCare", "Front brake pads"), (serviceTodos[0] as ServiceNeedListUiModel).melraDex.map { (it as ServiceNeedUIModel).headerTitle })
        assertEquals("6", (serviceTodos[1] as ServiceBookingState).dashboardModel.externalBookingReference)
        val booked = viewModel.todoItems.value!!.filterIsInstance<DashboardBookedServices>().single()
        assertEquals(listOf("2"), booked.servicesList!!.map { (it as ServiceBookingState).dashboardModel.externalBookingReference })
        assertEquals(listOf("demo-truck-1:ProCare:Front brake pads", "6"), viewModel.driveTimeData.value!!.map { it.notificationId })
    }
}
