/*
 * Exercises the eco-driver view models and use cases without an activity, under a plain
 * Application. setUp starts test Firebase, sets AppStore.isDebugMode and starts Koin with a
 * BadgeRepository bound to MockGarneTorDataSource; tearDown stops Koin and clears the flag. Each
 * test creates view models or calls use cases directly, then drains the main looper with idle so
 * posted LiveData updates arrive before the asserts. Use case flows are collected with toList, and
 * only their last state is read.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor

import android.os.Looper
import app.dashboard.AppStore
import app.garnetor.GarneTorMeldeRen
import app.garnetor.GarneTorQuestOverview
import app.garnetor.quests.QuestsViewModel
import app.lessons2.AllCategories
import app.lessons2.LessonPreviewUiModel
import app.result.SuccessState
import badges.BadgeDetailsUiModel
import com.garvivik.driverapp.android.mobile.ui.garnetor.badges.BadgeListViewModel
import com.garvivik.driverapp.android.mobile.ui.garnetor.badges.GetBadgeDetailsObserver
import com.garvivik.driverapp.android.mobile.ui.garnetor.rating.RatingViewModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mock.BadgeRepository
import mock.MockGarneTorDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import quests.Cancelled
import quests.QuestDetailsUiModel
import quests.QuestsOverviewResponseUiModel
import shared.library.ecodriver.domain.learninglessonsdetails.uiModels.TextLessonUiModel
import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType
import shared.library.garnetor.domain.learninglessonsdetails.LessonsStatusType
import shared.library.garnetor.domain.ratings.RatingsType
import shared.library.garnetor.usecases.GetBadgeDetailsUseCase
import shared.library.garnetor.usecases.GetLearningLessonsUseCase
import shared.library.garnetor.usecases.GetLessonDetailsUseCase
import shared.library.garnetor.usecases.MarkLessonAsCompleteUseCase
import androidx.lifecycle.viewModelScope
import testsupport.startTestFirebase

/** Demo mode: the eco-driver screens' view models, fed by the use cases and MockGarneTorDataSource. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EcoDriverScreensDemoTest {

    @Before
    fun setUp() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        startTestFirebase(context)
        // AppStore's flag is assigned globally, so it is set for each test and reset in tearDown.
        AppStore.isDebugMode = true
        startKoin { modules(module { single<BadgeRepository> { MockGarneTorDataSource() } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        AppStore.isDebugMode = false
    }

    /**
     * Runs every task that is queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun landingLoadsQuestsOverviewAndLearningCategories() {
        val viewModel = GarneTorViewModel()
        viewModel.loadData()
        idle()

        val items = viewModel.items.value as List<*>
        val quests = items.filterIsInstance<GarneTorQuestOverview>().single()
        assertTrue(quests.dataState is SuccessState<*>)
        assertEquals(2, (quests.questsOverviewUiModel as QuestsOverviewResponseUiModel).questsCompletedThisMonth)
        val categories = items.filterIsInstance<GarneTorMeldeRen>().single()
        assertTrue(categories.dataState is SuccessState<*>)
        assertTrue((categories.meldeRen as List<*>).isNotEmpty())
        // Equal counts mean that every request the landing started has answered.
        assertEquals(viewModel.requestCount, viewModel.completedCount)
    }

    @Test
    fun aRecentQuestsAnswerWithoutAQuestStillEndsTheLandingsLoad() {
        val viewModel = GarneTorViewModel()
        // The last fetch still open is the recent-quests one (started outside debug mode); it answers with no quest.
        viewModel.requestCount = 1
        RecentCompletedQuestsCallback(viewModel).invoke(SuccessState(null))

        assertEquals(1, viewModel.completedCount)
        var loaded = false
        // observeForever delivers a value that is already set straight away. `loaded` is therefore
        // true only if the callback has already posted overviewLoaded.
        viewModel.overviewLoaded.observeForever { loaded = true }
        assertTrue("the refresh spinner is stopped", loaded)
    }

    @Test
    fun badgeListAndABadgesDetails() {
        val list = BadgeListViewModel()
        idle()
        val badges = (list.badges.value as SuccessState<*>).data
        assertNotNull(badges)

        val details = app.badges.BadgeListViewModel()
        // This details view model is a different class from the list one above. The use case's
        // result reaches it through GetBadgeDetailsObserver, running in that view model's scope.
        GetBadgeDetailsUseCase().fetchBadgeDetails("juniorLearner").subscribe(details.viewModelScope, GetBadgeDetailsObserver(details))
        idle()
        assertTrue(((details.badges.value as SuccessState<*>).data as BadgeDetailsUiModel).title.isNotEmpty())
    }

    @Test
    fun openingATextLessonMarkingItCompleteAndRatingIt() = runBlocking {
        val lesson = (GetLessonDetailsUseCase().fetchLessonDetails("l-text-1", LessonsContentType.TEXT).toList().last()
            as SuccessState<*>).data as TextLessonUiModel
        assertEquals(LessonsStatusType.NEWLY_ADDED, lesson.status)
        assertTrue(lesson.content!!.contains("Keep it steady"))

        val lessonsBefore = GetLearningLessonsUseCase().fetchLearningLessons(AllCategories.INSTANCE).toList().last()
        // Lessons come as a map of lists. They are flattened, and the first one not yet completed
        // is picked, so that marking it visibly changes its status.
        val someLesson = ((lessonsBefore as SuccessState<*>).data as Map<*, *>).values.flatMap { it as List<*> }
            .map { it as LessonPreviewUiModel }.first { it.status != LessonsStatusType.COMPLETED }
        // toList waits for the marking flow to end before the lessons are fetched again.
        MarkLessonAsCompleteUseCase().markLessonAsComplete(someLesson.id).toList()
        val lessonsAfter = GetLearningLessonsUseCase().fetchLearningLessons(AllCategories.INSTANCE).toList().last()
        val marked = ((lessonsAfter as SuccessState<*>).data as Map<*, *>).values.flatMap { it as List<*> }
            .map { it as LessonPreviewUiModel }.first { it.id == someLesson.id }
        assertEquals(LessonsStatusType.COMPLETED, marked.status)

        val rating = RatingViewModel()
        rating.updateRating(RatingsType.LESSON, "l-text-1", 4)
        idle()
        assertEquals(true, (rating.ratingEvent.value as SuccessState<*>).data)
    }

    @Test
    fun leavingAQuestFromItsDetailsShowsItCancelled() {
        val viewModel = QuestsViewModel()
        // Cancels the demo quest by id. The asserts expect a cancel event and the quest's details
        // now in the Cancelled state.
        viewModel.cancelQuest("q-cruise-1")
        idle()

        assertEquals(true, viewModel.cancelEvents.value)
        val quest = (viewModel.overviewData.value as SuccessState<*>).data as QuestDetailsUiModel
        assertEquals(Cancelled.INSTANCE, quest.state)
    }
}
