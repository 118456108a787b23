package com.garvivik.driverapp.android.mobile.ui.garnetor

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.QuestsListContainerFragment
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.library.authentication.usecase.SignInWithRefreshTokenUseCase
import stubs.backend.BackendStandIn
import stubs.backend.str
import testsupport.endNetworkMode
import testsupport.tap
import testsupport.viewWithText
import testsupport.waitOnMainLooper
import testsupport.startNetworkMode

/**
 * Network mode against the backend stand-in, inside MainActivity: the quests container's to-do and history tabs, a
 * quest accepted at the level picked in its details, another left, and the lessons of a quest's category.
 */
@RunWith(RobolectricTestRunner::class)
class QuestsScreenTest {

    private val backend = BackendStandIn().start()
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java) }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        endNetworkMode(backend)
    }

    private fun quest(id: String) = backend.store.find("quests", "id", id)!!

    @Test
    fun aQuestIsAcceptedAtAPickedLevelAnotherLeftAndItsCategorysLessonsOpen() {
        stopKoin()
        startNetworkMode(backend)
        runBlocking { SignInWithRefreshTokenUseCase().execute().toList() }
        val activity = controller.setup().get()
        val navController = activity.navController
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        fun container() = host.childFragmentManager.primaryNavigationFragment as QuestsListContainerFragment
        fun details(): DialogFragment? = container().childFragmentManager.findFragmentByTag("quest_details_dialog_tag") as? DialogFragment

        // The to-do tab lists the quest not started yet; its details open from its card.
        navController.navigate(R.id.action_quests_list_container, bundleOf("selectedQuestHistoryId" to null))
        waitOnMainLooper { container().requireView().viewWithText("Cut idling") != null }
        tap(container().requireView().viewWithText("Cut idling")!!)
        waitOnMainLooper { details()?.view?.viewWithText("Cut idling") != null }

        // Accepted at the hard level picked in the target picker.
        val sheet = details()!!.requireView()
        sheet.findViewById<View>(R.id.hard_level).performClick()
        sheet.findViewById<View>(R.id.quest_action_button).performClick()
        waitOnMainLooper { quest("quest-1").str("status") == "inProgress" && details() == null }
        assertEquals("hard", quest("quest-1").str("goalLevel"))

        // The history tab lists the completed quest.
        container().requireView().findViewById<View>(R.id.quest_history_tab_text).performClick()
        waitOnMainLooper { container().requireView().viewWithText("Smooth anticipation") != null }

        // A quest in progress opened by its id (as the landing's quest card does) is left after the confirmation.
        navController.navigate(R.id.action_quests_list_container, bundleOf("selectedQuestHistoryId" to "quest-2"))
        waitOnMainLooper { details()?.view?.viewWithText("Use cruise control") != null }
        details()!!.requireView().findViewById<View>(R.id.quest_action_button).performClick()
        lateinit var confirm: Fragment
        waitOnMainLooper { activity.supportFragmentManager.findFragmentByTag("DriverAppDialog")?.also { confirm = it }?.view != null }
        tap(confirm.requireView().viewWithText("Leave quest")!!)
        waitOnMainLooper { quest("quest-2").str("completionReason") == "cancelled" }
        assertEquals("completed", quest("quest-2").str("status"))

        // The details' lessons button opens the lessons of the quest's category.
        navController.navigate(R.id.action_quests_list_container, bundleOf("selectedQuestHistoryId" to "quest-1"))
        waitOnMainLooper { details()?.view?.viewWithText("Cut idling") != null }
        details()!!.requireView().findViewById<View>(R.id.learning_category_button).performClick()
        waitOnMainLooper { navController.currentDestination!!.id == R.id.navigation_learning_lesson_list }
        assertEquals("idling", navController.currentBackStackEntry!!.arguments!!.getString("selectedLearningCategoryType"))
    }
}
