/*
 * Tests the find workshop view model and the demo dealer source directly, with only a session
 * state and DealerPagingSource(0) registered in Koin. The first test saves a filter with a 100 km
 * radius. It expects all three demo workshops before a location is set and only the nearer two
 * after it; awaitIds polls the view model's workshops value between looper idles. The second test
 * runs two overlapping searches on one source. The first must be cancelled with the workshop
 * list's cancellation message, while the second returns three workshops. Teardown stops Koin and
 * clears the saved filter.
 */
package com.garvivik.driverapp.android.mobile.ui.workshopbookservice

import android.os.Looper
import app.dashboard.PreferencesFacade
import app.dashboard.SessionState
import app.dashboard.SessionStateStore
import app.dealers.DealerPagingSource
import app.dealers.DealerRepository
import app.result.SuccessState
import com.garvivik.driverapp.android.mobile.ui.workshopsfilter.FilterDataSourceType
import dealer.workshop.FindWorkshopsFilterModel
import dealer.workshop.LocationModel
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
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
import shared.library.utils.CancellationExceptionEnum
import workshop.WorkshopModel
import testsupport.startTestFirebase

/** Nearby workshops in demo mode, through the view model, use case and demo data source. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FindWorkshopViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
        SessionStateStore.dealerFindWorkshopsFilter = null
    }

    /**
     * Reads ids only from a SuccessState whose data is a list of WorkshopModel. Any other state
     * gives null and polling goes on, up to 100 rounds of 50 ms, and the failure message shows the
     * last ids seen.
     */
    private fun FindWorkshopViewModel.awaitIds(expected: List<String>): List<String> {
        var ids: List<String>? = null
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            ids = ((workshops.value as? SuccessState<*>)?.data as? List<*>)?.map { (it as WorkshopModel).workshopUiModel.id }
            if (ids == expected) return expected
            Thread.sleep(50)
        }
        throw AssertionError("workshops were $ids, not $expected")
    }

    @Test
    fun workshopsWithinTheSavedRadiusOfTheDeviceComeNearestFirst() {
        startTestFirebase()
        startKoin {
            modules(module {
                single<SessionState> { SessionStateStore.DEFAULT }
                single<DealerRepository> { DealerPagingSource(0) }
            })
        }
        // Saved before the view model is built, and its 100.0 radius with no country is what the
        // located search below applies.
        PreferencesFacade.setDealerFindWorkshopsFilter(FindWorkshopsFilterModel(null, 100.0, true))

        val viewModel = FindWorkshopViewModel(FilterDataSourceType.FIND_WORKSHOP)
        // Without a device location every workshop is listed, by name.
        viewModel.awaitIds(listOf("demo-workshop-1", "demo-workshop-2", "demo-workshop-3"))

        // The request is set before loadWorkshops runs, so that search carries the location, and
        // demo-workshop-3 then drops out under the 100 km radius.
        viewModel.request = LocationModel(18.0686, 59.3293)
        viewModel.loadWorkshops()
        viewModel.awaitIds(listOf("demo-workshop-1", "demo-workshop-2"))
    }

    @Test
    fun aSearchOverlappedByANewerOneIsCancelledRatherThanAnsweredWithItsWorkshops() = runBlocking {
        val workshops = DealerPagingSource(0)
        val here = LocationModel(18.0686, 59.3293)
        // runCatching turns the first search's cancellation into a failed Result instead of
        // letting it end runBlocking.
        val first = async { runCatching { workshops.getWorkshopListSingleJob(FindWorkshopsFilterModel(null, 100.0, true), here) } }
        val second = async { workshops.getWorkshopListSingleJob(FindWorkshopsFilterModel(null, null, true), here) }

        assertEquals(3, second.await().workshops.size)
        // The message, not the exception type, marks the first search as cancelled by the newer
        // one.
        assertEquals(CancellationExceptionEnum.GET_WORKSHOPS_LIST.exceptionString, first.await().exceptionOrNull()?.message)
    }
}
