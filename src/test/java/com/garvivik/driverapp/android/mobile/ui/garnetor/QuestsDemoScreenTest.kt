/*
 * Checks quests in demo mode in two ways. The first test opens the quests list container in
 * MainActivity, taps a to-do quest and presses its action button in the details dialog; it expects
 * the disabled-in-demo notice, with the quest still CanBeAccepted and the dialog still added. The
 * second builds a QuestHistoryAdapter by hand and binds one holder twice, checking that the level
 * label follows the quest bound last.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import app.result.SuccessState
import app.ui.questshistory.QuestHistoryAdapter
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.QuestDetailsDialogFragment
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.QuestsListContainerFragment
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import quests.CanBeAccepted
import quests.QuestDetailsUiModel
import quests.QuestHistoryUiModel
import shared.library.garnetor.domain.common.ContentCategoryIconType
import shared.library.garnetor.domain.quests.QuestCompletionReason
import shared.library.garnetor.domain.quests.QuestLevel
import shared.library.garnetor.domain.quests.QuestsContentCategory
import shared.library.garnetor.domain.quests.QuestsStatusType
import testsupport.endDemoMain
import testsupport.screen
import testsupport.startDemoMain
import testsupport.tap
import testsupport.viewWithText
import testsupport.waitOnMainLooper

/** Demo mode, inside MainActivity: a quest's details open from the to-do tab, and accepting only tells that demo mode can't. */
@RunWith(RobolectricTestRunner::class)
class QuestsDemoScreenTest {

    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = endDemoMain(main)

    @Test
    fun acceptingInDemoModeShowsTheNoticeAndLeavesTheQuestOpen() {
        main = startDemoMain()
        val activity = main!!.get()
        // The history id is passed explicitly as null.
        activity.navController.navigate(R.id.action_quests_list_container, bundleOf("selectedQuestHistoryId" to null))
        // A local function reads the screen again on each call, so each use sees the current
        // fragment.
        fun container() = activity.screen() as QuestsListContainerFragment
        waitOnMainLooper { (activity.screen() as? QuestsListContainerFragment)?.requireView()?.viewWithText("Cruise along") != null }
        tap(container().requireView().viewWithText("Cruise along")!!)
        lateinit var details: QuestDetailsDialogFragment
        // The dialog is captured inside the wait, and the wait ends only once its view shows the
        // quest's title.
        waitOnMainLooper {
            (container().childFragmentManager.findFragmentByTag("quest_details_dialog_tag") as? QuestDetailsDialogFragment)
                ?.also { details = it }?.view?.viewWithText("Cruise along") != null
        }

        details.requireView().findViewById<View>(R.id.quest_action_button).performClick()
        val notice = activity.getString(R.string.General_DisabledInDemo)
        // The notice is searched for in the dialog's own window, not the activity's.
        waitOnMainLooper { details.requireDialog().window!!.decorView.viewWithText(notice) != null }
        val quest = (details.viewModel.overviewData.value as SuccessState<*>).data as QuestDetailsUiModel
        assertEquals(CanBeAccepted.INSTANCE, quest.state)
        assertEquals(true, details.isAdded)
    }

    /** A history row the list reuses for another quest shows that quest's level, though the row held one of unknown level. */
    @Test
    fun aReusedHistoryRowShowsTheLevelOfItsNewQuest() {
        // Builds two quests that differ only in level. Deriving the id from the level keeps the
        // ids distinct.
        fun quest(level: QuestLevel) = QuestHistoryUiModel("quest-$level", "Cruise along", QuestsStatusType.COMPLETED, QuestCompletionReason.SUCCESSFUL,
            "2024-05-01", QuestsContentCategory.CRUISE_CONTROL, ContentCategoryIconType.TRUCK, level)
        val adapter = QuestHistoryAdapter(listOf(quest(QuestLevel.UNKNOWN), quest(QuestLevel.EASY)), null)
        // The parent is a FrameLayout with the app theme, so the row inflates with themed
        // attributes; view type 0.
        val row = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_DriverApp)), 0)
        // Binding index 0 and then index 1 to the same holder is what recycling does. The label
        // must end visible, with the easy text.
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        val level = row.itemView.findViewById<TextView>(R.id.quest_level)
        assertEquals(View.VISIBLE, level.visibility)
        assertEquals(level.context.getString(R.string.GarneTor_Easy), level.text.toString())
    }
}
