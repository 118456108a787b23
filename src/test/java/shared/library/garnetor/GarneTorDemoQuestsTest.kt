/*
 * Runs two eco-driver quest use cases against MockGarneTorDataSource, which Koin serves as the
 * BadgeRepository, and checks the states that each use case's flow emits. Each test collects the
 * whole flow with toList, so the last element is the final result; only the quest-acceptance test
 * also checks that the first element is LoadingState. setUp starts the test Firebase app before
 * Koin, and tearDown stops Koin so the next test can start its own container.
 */
package shared.library.garnetor

import app.result.LoadingState
import app.result.SuccessState
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mock.BadgeRepository
import mock.MockGarneTorDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import quests.CanBeCancelled
import quests.QuestDetailsUiModel
import quests.QuestsOverviewResponseUiModel
import shared.library.garnetor.domain.quests.QuestLevel
import shared.library.garnetor.usecases.AcceptQuestUseCase
import shared.library.garnetor.usecases.GetQuestsOverviewUseCase
import testsupport.startTestFirebase

/** Demo mode: the eco-driver use cases answer from the bundled data through MockGarneTorDataSource. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GarneTorDemoQuestsTest {

    @Before
    fun setUp() {
        // AppLogger's release path writes to Crashlytics, which needs the default Firebase app.
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        startTestFirebase(context)
        // The mock is bound under the BadgeRepository type, so any lookup of that type in this
        // container returns the bundled data.
        startKoin { modules(module { single<BadgeRepository> { MockGarneTorDataSource() } }) }
    }

    @After
    fun tearDown() {
        // Koin's global context can be started only once at a time, so stopping it here lets the
        // next test's setUp call startKoin again.
        stopKoin()
    }

    @Test
    fun acceptingAQuestAtALevelGivesItsDetailsWithThatGoal() = runBlocking {
        val states = AcceptQuestUseCase().execute("q-cruise-1", QuestLevel.MEDIUM).toList()

        assertEquals(LoadingState, states.first())
        val quest = (states.last() as SuccessState<*>).data as QuestDetailsUiModel
        assertEquals(CanBeCancelled.INSTANCE, quest.state)
        assertEquals(QuestLevel.MEDIUM, quest.chosenPerformanceGoal?.level)
        // The MEDIUM goal in the bundled data must be exactly 70.0, because the delta of 0.0
        // allows no difference.
        assertEquals(70.0, quest.chosenPerformanceGoal!!.value, 0.0)
    }

    @Test
    fun questsOverviewListsTheQuestsInProgress() = runBlocking {
        val states = GetQuestsOverviewUseCase().execute().toList()

        val overview = (states.last() as SuccessState<*>).data as QuestsOverviewResponseUiModel
        assertEquals(2, overview.questsCompletedThisMonth)
        // The expected list also fixes the order, so q-anticipation-3 must come before
        // q-coasting-4.
        assertEquals(listOf("q-anticipation-3", "q-coasting-4"), overview.questOverviewList.map { (it as quests.QuestsOverviewUiModel).id })
        assertTrue(overview.questOverviewList.all { (it as quests.QuestsOverviewUiModel).status.name == "IN_PROGRESS" })
    }
}
