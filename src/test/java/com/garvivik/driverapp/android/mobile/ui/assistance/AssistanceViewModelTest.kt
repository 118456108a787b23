/*
 * Runs AssistanceViewModel against a Koin context that holds the default session state and
 * KindedDataSource(0) as the AssistanceDataSource, with the profile set directly in AppStore. No
 * profile gives EmptyState, and a full profile gives a SuccessState carrying the local number. A
 * new view model is made for each profile. tearDown stops Koin and clears the profile, which
 * AppStore holds statically.
 */
package com.garvivik.driverapp.android.mobile.ui.assistance

import android.os.Looper
import app.dashboard.AppStore
import app.dashboard.SessionState
import app.dashboard.SessionStateStore
import app.profile.dto.ProfileModel
import app.profile.dto.ProfileSettings
import app.result.EmptyState
import app.result.SuccessState
import datasource.AssistanceDataSource
import datasource.KindedDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shared.library.assistance2.AssistanceUiModel
import shared.library.profile.domain.FuelConsumptionMeasurementType
import shared.library.profile.domain.GasMeasurementType
import shared.library.profile.domain.MeasurementSystemType
import shared.library.veldaria.domain.VehicleIdentifierType
import testsupport.startTestFirebase

/** The assistance numbers of the profile's country in demo mode, through the view model and use case. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AssistanceViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
        AppStore.userProfile = null
    }

    /**
     * Polls up to 100 times. Each round runs the due main-looper tasks and returns a SuccessState
     * or EmptyState; any other value waits 50 ms, so after about five seconds it fails with the
     * last state.
     */
    private fun AssistanceViewModel.awaitState(): Any? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = assistanceInfo.value
            if (state is SuccessState<*> || state == EmptyState) return state
            Thread.sleep(50)
        }
        throw AssertionError("no assistance state: ${assistanceInfo.value}")
    }

    @Test
    fun theProfileCountryGetsTheAssistanceNumbersAndNoCountryGetsNone() {
        startTestFirebase()
        startKoin {
            modules(module {
                single<SessionState> { SessionStateStore.DEFAULT }
                single<AssistanceDataSource> { KindedDataSource(0) }
            })
        }

        // Set explicitly, since a profile left by another test would change the first answer.
        AppStore.userProfile = null
        assertEquals(EmptyState, AssistanceViewModel().awaitState())

        AppStore.userProfile = ProfileModel("staff-1", "customer-1", "Ann", "Driver", "ann@example.com", "+46 70 000 00 00", "ann", "Haulage", "SE", emptyList(),
            ProfileSettings(MeasurementSystemType.values()[0], FuelConsumptionMeasurementType.values()[0], GasMeasurementType.values()[0], VehicleIdentifierType.values()[0]))
        val numbers = (AssistanceViewModel().awaitState() as SuccessState<*>).data as AssistanceUiModel
        assertEquals("+46 8 555 010 00", numbers.localPhoneNumber)
    }
}
