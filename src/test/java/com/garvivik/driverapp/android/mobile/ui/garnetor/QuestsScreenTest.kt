package com.garvivik.driverapp.android.mobile.ui.garnetor

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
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
import stubs.backend.with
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
        try {
            controller.pause().stop().destroy()
        } finally {
            endNetworkMode(backend)
        }
    }

    private fun quest(id: String) = backend.store.find("quests", "id", id)!!

    private val activity by lazy {
        stopKoin()
        startNetworkMode(backend)
        runBlocking { SignInWithRefreshTokenUseCase().execute().toList() }
        controller.setup().get()
    }
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
    private fun container() = host.childFragmentManager.primaryNavigationFragment as QuestsListContainerFragment
    private fun details(): DialogFragment? = container().childFragmentManager.findFragmentByTag("quest_details_dialog_tag") as? DialogFragment

    /** The to-do tab lists the quests not started yet; the details of the one titled [title] open from its card. */
    private fun openFromToDoTab(title: String): View {
        activity.navController.navigate(R.id.action_quests_list_container, bundleOf("selectedQuestHistoryId" to null))
        waitOnMainLooper { (host.childFragmentManager.primaryNavigationFragment as? QuestsListContainerFragment)?.view?.viewWithText(title) != null }
        tap(container().requireView().viewWithText(title)!!)
        waitOnMainLooper { details()?.view?.viewWithText(title) != null }
        return details()!!.requireView()
    }

    /** The container opened with a quest's id (as the landing's quest card opens it) shows its details over the history tab. */
    private fun openById(id: String, title: String) {
        activity.navController.navigate(R.id.action_quests_list_container, bundleOf("selectedQuestHistoryId" to id))
        waitOnMainLooper { details()?.view?.viewWithText(title) != null && container().binding.questListPager.currentItem == 1 }
    }

    @Test
    fun aQuestIsAcceptedAtAPickedLevelAnotherLeftAndItsCategorysLessonsOpen() {
        val sheet = openFromToDoTab("Cut idling")
        val navController = activity.navController

        // Accepted at the hard level picked in the target picker.
        sheet.findViewById<View>(R.id.hard_level).performClick()
        sheet.findViewById<View>(R.id.quest_action_button).performClick()
        waitOnMainLooper { quest("quest-1").str("status") == "inProgress" && details() == null }
        assertEquals("hard", quest("quest-1").str("goalLevel"))

        // The history tab lists the completed quest.
        container().requireView().findViewById<View>(R.id.quest_history_tab_text).performClick()
        waitOnMainLooper { container().requireView().viewWithText("Smooth anticipation") != null }

        // A quest in progress is left after the confirmation.
        openById("quest-2", "Use cruise control")
        details()!!.requireView().findViewById<View>(R.id.quest_action_button).performClick()
        lateinit var leave: View
        waitOnMainLooper { activity.supportFragmentManager.findFragmentByTag("DriverAppDialog")?.view?.viewWithText("Leave quest")?.also { leave = it } != null }
        tap(leave)
        waitOnMainLooper { quest("quest-2").str("completionReason") == "cancelled" }
        assertEquals("completed", quest("quest-2").str("status"))

        // The details' lessons button opens the lessons of the quest's category.
        openById("quest-1", "Cut idling")
        details()!!.requireView().findViewById<View>(R.id.learning_category_button).performClick()
        waitOnMainLooper { navController.currentDestination!!.id == R.id.navigation_learning_lesson_list }
        assertEquals("idling", navController.currentBackStackEntry!!.arguments!!.getString("selectedLearningCategoryType"))
    }

    @Test
    fun aQuestStartedMeanwhileIsRefusedAndTheSheetStaysWithTheError() {
        val sheet = openFromToDoTab("Cut idling")
        // The quest was started from elsewhere since the list was loaded: the server refuses to accept it again.
        quest("quest-1").let { backend.store.replace("quests", it, it.with("status" to "inProgress", "goalLevel" to "easy")) }

        sheet.findViewById<View>(R.id.quest_action_button).performClick()
        waitOnMainLooper { activity.supportFragmentManager.fragments.any { it.view?.viewWithText("The quest could not be started") != null } }
        assertEquals("easy", quest("quest-1").str("goalLevel"))
        assertEquals("Cut idling", details()?.view?.findViewById<TextView>(R.id.quest_title)?.text?.toString())
    }

    @Test
    fun theDetailsSheetComesBackWhenTheActivityIsRecreatedAndItsLessonsButtonStillWorks() {
        openFromToDoTab("Cut idling")

        // As after a rotation: the activity and its fragments are made again from the saved state.
        val recreated = controller.recreate().get()
        val host = recreated.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        fun sheet() = (host.childFragmentManager.primaryNavigationFragment as? QuestsListContainerFragment)
            ?.childFragmentManager?.findFragmentByTag("quest_details_dialog_tag") as? DialogFragment
        waitOnMainLooper { sheet()?.view?.viewWithText("Cut idling") != null }

        sheet()!!.requireView().findViewById<View>(R.id.learning_category_button).performClick()
        waitOnMainLooper { recreated.navController.currentDestination!!.id == R.id.navigation_learning_lesson_list }
        assertEquals("idling", recreated.navController.currentBackStackEntry!!.arguments!!.getString("selectedLearningCategoryType"))
    }
}
