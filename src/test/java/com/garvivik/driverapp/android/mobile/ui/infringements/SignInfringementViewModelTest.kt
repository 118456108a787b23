/*
 * Signs a demo infringement without any UI and feeds each state the sign use case emits into
 * SignInfringementObserver, as the list's sign button does. The test runs on a plain Application,
 * with Koin holding only the demo repository. After the flow is collected, the view model's
 * selected id, details state and event flow all carry the signed id. Only after the main looper
 * runs its posted tasks does the details state become null.
 */
package com.garvivik.driverapp.android.mobile.ui.infringements

import app.result.DataState
import app.result.SuccessState
import infringement2.InfringementsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import shared.library.DemoInfringementsDefinition
import shared.library.infringements.datasource.InfringementsRepository
import shared.library.infringements.usecase.SignInfringementsUseCase
import testsupport.startTestFirebase

/** Signing an infringement in demo mode, as the list's sign button does: use case, observer, view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInfringementViewModelTest {

    @After
    fun tearDown() {
        // Koin refuses a second startKoin while a context is running, so each test stops the one
        // it started.
        stopKoin()
    }

    @Test
    fun signingPublishesTheSignedIdAndThenClearsTheState() = runBlocking {
        startTestFirebase()
        // The only binding is the infringements repository, built by DemoInfringementsDefinition.
        startKoin { modules(module { single<InfringementsRepository>(definition = DemoInfringementsDefinition) }) }
        val viewModel = InfringementsViewModel()
        val observer = SignInfringementObserver(viewModel, "demo-infringement-2")

        // runBlocking collects the flow on the test thread, and each emitted state goes to the
        // observer in order before the assertions run.
        SignInfringementsUseCase().execute("demo-infringement-2", "Reduced rest agreed").collect { observer(it as DataState<*>) }

        assertEquals("demo-infringement-2", viewModel.selectedId)
        assertEquals(SuccessState("demo-infringement-2"), viewModel.detailsLiveData.value)
        assertEquals(SuccessState("demo-infringement-2"), viewModel.eventFlow.value)
        // The details state is cleared by work posted to the main looper, so it stays a success
        // until this idle runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.detailsLiveData.value)
    }
}
