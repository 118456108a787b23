package com.garvivik.driverapp.android.mobile.ui.garnetor

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.result.SuccessState
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.QuestDetailsDialogFragment
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.QuestsListContainerFragment
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperManager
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
import quests.CanBeAccepted
import quests.QuestDetailsUiModel
import shared.library.authentication.usecase.SignInDemoModeUseCase
import testsupport.startTestFirebase
import testsupport.tap
import testsupport.viewWithText
import testsupport.waitOnMainLooper

/** Demo mode, inside MainActivity: a quest's details open from the to-do tab, and accepting only tells that demo mode can't. */
@RunWith(RobolectricTestRunner::class)
class QuestsDemoScreenTest {

    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java) }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        AppStore.userProfile = null
        AppStore.isDebugMode = false
        stopKoin()
    }

    @Test
    fun acceptingInDemoModeShowsTheNoticeAndLeavesTheQuestOpen() {
        // Whispers of earlier tests' activities may still wait in the static queue, which shows one at a time.
        WhisperManager.queue.clear()
        startTestFirebase()
        FakeAndroidKeyStore.install()
        runBlocking { SignInDemoModeUseCase().execute().toList() }
        val activity = controller.setup().get()
        activity.navController.navigate(R.id.action_quests_list_container, bundleOf("selectedQuestHistoryId" to null))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        fun container() = host.childFragmentManager.primaryNavigationFragment as QuestsListContainerFragment
        waitOnMainLooper { (host.childFragmentManager.primaryNavigationFragment as? QuestsListContainerFragment)?.requireView()?.viewWithText("Cruise along") != null }
        tap(container().requireView().viewWithText("Cruise along")!!)
        lateinit var details: QuestDetailsDialogFragment
        waitOnMainLooper {
            (container().childFragmentManager.findFragmentByTag("quest_details_dialog_tag") as? QuestDetailsDialogFragment)
                ?.also { details = it }?.view?.viewWithText("Cruise along") != null
        }

        details.requireView().findViewById<View>(R.id.quest_action_button).performClick()
        val notice = activity.getString(R.string.General_DisabledInDemo)
        waitOnMainLooper { details.requireDialog().window!!.decorView.viewWithText(notice) != null }
        val quest = (details.viewModel.overviewData.value as SuccessState<*>).data as QuestDetailsUiModel
        assertEquals(CanBeAccepted.INSTANCE, quest.state)
        assertEquals(true, details.isAdded)
    }
}
