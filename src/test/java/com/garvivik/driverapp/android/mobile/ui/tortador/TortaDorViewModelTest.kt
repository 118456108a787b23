/*
 * Builds TortaDorViewModel with a Koin module that holds only the analytics lesson list and the
 * default session state, with AppStore.isDebugMode on. The test reads the view model's state flow
 * twice. First it expects the heater settings to load as a SuccessState. Then, after
 * updateSettings, it expects DemoUnavailableState. awaitState drives the Robolectric main looper
 * between reads, and tearDown resets the flag and Koin.
 */
package com.garvivik.driverapp.android.mobile.ui.tortador

import analytics.LessonList
import app.dashboard.AppStore
import app.dashboard.SessionState
import app.dashboard.SessionStateStore
import app.result.DemoUnavailableState
import app.result.SuccessState
import app.tortador.TortaDorConfig
import app.tortador.TortaDorState
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shared.library.PlatformInfo
import shared.library.analytics.AnalyticsAdapterType
import shared.library.tortador.startstop.domain.Undefined
import testsupport.startTestFirebase

/** Heater start/stop through TortaDorViewModel and its use cases in demo mode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TortaDorViewModelTest {

    @After
    fun tearDown() {
        AppStore.isDebugMode = false
        // Stops Koin so that the next test's startKoin does not fail on an already running
        // context.
        stopKoin()
    }

    /**
     * Polls up to 200 times, idling the main looper and then sleeping 10 ms between checks, which
     * is about two seconds plus idle time. It returns the last state even if the predicate never
     * held, so the assertion reports what was actually there.
     */
    private fun awaitState(viewModel: TortaDorViewModel, until: (Any?) -> Boolean): Any? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(viewModel.state.value)) return viewModel.state.value
            Thread.sleep(10)
        }
        return viewModel.state.value
    }

    @Test
    fun demoModeShowsDefaultSettingsAndApplyingThemAnswersDemoUnavailable() {
        val app = RuntimeEnvironment.getApplication()
        startTestFirebase(app)
        PlatformInfo.appContext = app
        startKoin {
            modules(module {
                single { LessonList(listOf(AnalyticsAdapterType.ADOBE)) }
                single<SessionState> { SessionStateStore.DEFAULT }
            })
        }
        AppStore.isDebugMode = true

        val viewModel = TortaDorViewModel()
        // The view model loads its settings without any call, so the test only waits for the first
        // SuccessState.
        val shown = awaitState(viewModel) { it is SuccessState<*> }
        assertEquals(SuccessState(TortaDorState(TortaDorConfig(21, 30, false, true), Undefined.INSTANCE)), shown)

        viewModel.updateSettings(TortaDorConfig(20, 45, false, true))

        // The refusal replaces the shown settings in the same state flow.
        assertEquals(DemoUnavailableState, awaitState(viewModel) { it == DemoUnavailableState })
    }
}
