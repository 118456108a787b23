package com.garvivik.driverapp.android.mobile.ui.elnevio

import android.os.Looper
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.result.SuccessState
import com.garvivik.driverapp.android.mobile.enums.ShiftDirectionState
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shared.library.authentication.usecase.SignInDemoModeUseCase
import shared.library.elnevio.domain.DrivingProfileIntervalType
import shared.library.initKoin
import state.GradeState
import state.ScoreDetailsState
import testsupport.startTestFirebase

/** Demo mode: the driving evaluation's view model over the use cases and the demo driving profiles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DrivingEvaluationDemoTest {

    @Before
    fun setUp() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        startTestFirebase(app)
        FakeAndroidKeyStore.install()
        initKoin { androidContext(app) }
        SignInDemoModeUseCase().execute().toList()
        Unit
    }

    @After
    fun tearDown() {
        AppStore.userProfile = null
        stopKoin()
    }

    /** Runs the main looper until [done] holds (the grade videos load on a background dispatcher). */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun rows(viewModel: ElneVioViewModel) = viewModel.items.value as List<*>

    @Test
    fun gradesByDayAndWeekScoreDetailsWithTipsAndVideosMarkedViewed() {
        val viewModel = ElneVioViewModel()
        val details = rows(viewModel).filterIsInstance<ScoreDetailsState>().single()
        idleUntil { details.details.isNotEmpty() }

        // Daily: five days of overall grades, the selected one with its score, and a card per graded parameter.
        val grades = rows(viewModel).filterIsInstance<GradeState>().single()
        assertTrue(grades.uiState is SuccessState<*>)
        assertEquals(5, grades.dailyGrades.size)
        assertEquals(viewModel.currentState().selectedDate, grades.selectedGrade!!.date)
        assertTrue(details.details.all { it.score.grade.isNotEmpty() })
        val braking = details.details.single { it.videos.any { video -> video.title == "Smooth braking" } }
        assertEquals("HARSH_BRAKES", braking.score.parameter.name)

        // A day back: the selection moves one day earlier.
        val day = viewModel.currentState().selectedDate
        viewModel.selectShiftDirection(ShiftDirectionState.LEFT)
        idleUntil { grades.selectedDate != day }
        assertNotEquals(day, grades.selectedDate)

        // Weekly: the week's grades replace the days'.
        viewModel.intervalType = DrivingProfileIntervalType.Weekly
        viewModel.loadData()
        idleUntil { viewModel.currentState().selectedDate.isNotEmpty() && grades.selectedDate == viewModel.currentState().selectedDate }
        assertEquals(5, grades.dailyGrades.size)

        // Watching a grade video marks it viewed.
        viewModel.markGradeVideoAsViewed(braking.videos.single())
        idleUntil { viewModel.gradeVideoState.value != null }
        val viewed = (viewModel.gradeVideoState.value as SuccessState<*>).data as app.elnevio.model.GradeVideoModel
        assertEquals("Smooth braking", viewed.title)
        assertTrue(viewed.viewed)
    }
}
