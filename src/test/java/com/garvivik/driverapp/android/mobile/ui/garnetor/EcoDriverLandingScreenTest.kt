/*
 * Runs MainActivity in network mode against BackendStandIn and checks the eco-driver landing: the
 * completion dialog for a recent quest, the rows it lists, where each row's button navigates, what
 * survives recreation, and how the badges row binds as its data changes. The activity is lazy. The
 * first access sets the flag property, restarts Koin in network mode, signs in, creates the
 * activity and navigates to the landing, so each test's first use of activity or host performs
 * that setup. tearDown destroys the activity, ends network mode and clears the flag property.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.garnetor.GarneTorBadgesOverview
import app.garnetor.landing.GarneTorLandingAdapter
import badges.BadgesOverview
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.QuestsListContainerFragment
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.library.authentication.usecase.SignInWithRefreshTokenUseCase
import stubs.backend.BackendStandIn
import testsupport.endNetworkMode
import testsupport.startNetworkMode
import testsupport.tap
import testsupport.viewWithText
import testsupport.waitOnMainLooper

/**
 * Network mode against the backend stand-in, inside MainActivity: the eco-driver landing shows the recently completed
 * quest's dialog, the badges, quests and lessons rows, and each row opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
class EcoDriverLandingScreenTest {

    /**
     * Started when the test instance is constructed, which is before the lazy activity setup hands
     * it to startNetworkMode.
     */
    private val backend = BackendStandIn().start()
    /**
     * One controller is shared by the lazy activity, the recreation test and tearDown, so all of
     * them act on the same activity.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java) }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        endNetworkMode(backend)
        // Cleared so that later tests do not read this flag.
        System.clearProperty("launchdarkly.flags")
    }

    private val activity by lazy {
        // The landing loads once the badges flag answers (the flag client's data, as LaunchDarkly serves it).
        System.setProperty("launchdarkly.flags", """{"enable-pro-driver-badges":{"isFeatureEnabled":true}}""")
        // Any Koin context that is running is stopped before network mode starts.
        stopKoin()
        startNetworkMode(backend)
        // Signs in with the refresh token and collects the flow to its end. This means the session
        // exists before the activity starts loading.
        runBlocking { SignInWithRefreshTokenUseCase().execute().toList() }
        // setup takes the activity through create, start and resume. Only then is the landing
        // navigated to.
        controller.setup().get().also { it.navController.navigate(R.id.action_eco_driver) }
    }
    /**
     * A getter rather than a stored value, so it reads the host of the activity that the lazy
     * value created.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    /** The quest completed three days ago opens its completion dialog over the landing. */
    private fun completionDialog(): DialogFragment {
        lateinit var completion: DialogFragment
        // Looks the dialog up by tag in the host's child fragment manager, and captures it. The
        // wait ends once its view exists.
        waitOnMainLooper {
            (host.childFragmentManager.findFragmentByTag("TAG_QUEST_COMPLETION") as? DialogFragment)?.also { completion = it }?.view != null
        }
        return completion
    }

    @Test
    fun theLandingShowsACompletedQuestAndItsRowsOpenTheirScreens() {
        val navController = activity.navController
        val completion = completionDialog()
        assertEquals("Smooth anticipation", completion.requireView().findViewById<TextView>(R.id.quest_title).text.toString())
        completion.requireView().findViewById<View>(R.id.close_button).performClick()

        // The rows: the quest in progress, the learning categories and the badges.
        // The landing, once it is the screen again after a back step.
        fun list() = (host.childFragmentManager.primaryNavigationFragment as? GarneTorFragment)?.view ?: View(activity)
        waitOnMainLooper { listOf("Use cruise control", "Engine", "All badges").all { list().viewWithText(it) != null } }

        // Each call waits for the button, taps it and checks the destination. It then pops back
        // and waits for the landing, so the next call starts from the landing.
        fun opens(button: String, destination: Int) {
            waitOnMainLooper { list().viewWithText(button) != null }
            tap(list().viewWithText(button)!!)
            waitOnMainLooper { navController.currentDestination!!.id == destination }
            navController.popBackStack()
            waitOnMainLooper { navController.currentDestination!!.id == R.id.navigation_eco_driver }
        }
        opens("All quests", R.id.navigation_quests_list_container)
        opens("All badges", R.id.navigation_badges_list)
        opens("All lessons", R.id.navigation_learning_lesson_list)

        // A learning category's card opens the lessons list filtered to that category.
        waitOnMainLooper { list().viewWithText("Safety") != null }
        tap(list().viewWithText("Safety")!!)
        waitOnMainLooper { navController.currentDestination!!.id == R.id.navigation_learning_lesson_list }
        // Tapping the card labelled Safety passes the argument "safety" to the lessons list.
        assertEquals("safety", navController.currentBackStackEntry!!.arguments!!.getString("selectedLearningCategoryType"))
    }

    @Test
    fun theCompletedQuestsDetailsButtonOpensTheQuestInTheHistory() {
        // The dialog is not closed first: its details button is pressed directly.
        completionDialog().requireView().findViewById<View>(R.id.view_quest_details_button).performClick()

        waitOnMainLooper { activity.navController.currentDestination!!.id == R.id.navigation_quests_list_container }
        val container = host.childFragmentManager.primaryNavigationFragment as QuestsListContainerFragment
        // Passes only when the container's details dialog shows the completed quest and the pager
        // is on index 1.
        waitOnMainLooper {
            (container.childFragmentManager.findFragmentByTag("quest_details_dialog_tag") as? DialogFragment)
                ?.view?.viewWithText("Smooth anticipation") != null && container.binding.questListPager.currentItem == 1
        }
    }

    @Test
    fun theCompletedQuestsDialogClosesWhenTheActivityIsRecreatedAndTheLandingStays() {
        completionDialog()

        // As after a rotation: the activity and its fragments are made again from the saved state.
        val recreated = controller.recreate().get()
        // The old host belonged to the destroyed activity, so the host is read again from the
        // recreated one.
        val host = recreated.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        waitOnMainLooper {
            // The completion dialog must be gone while the landing's rows are shown again.
            host.childFragmentManager.findFragmentByTag("TAG_QUEST_COMPLETION") == null &&
                listOf("Use cruise control", "All badges").all { host.childFragmentManager.primaryNavigationFragment?.view?.viewWithText(it) != null }
        }
    }

    @Test
    fun theBadgesRowShowsTheBadgesThatCameAfterAnAnswerWithoutAny() {
        completionDialog().requireView().findViewById<View>(R.id.close_button).performClick()
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.garne_tor_recycler)
        // Waits until the first item is the badges overview with its model loaded.
        waitOnMainLooper { list.adapter!!.itemCount > 0 && (list.adapter as GarneTorLandingAdapter).currentList[0].let { it is GarneTorBadgesOverview && it.badgesOverviewUiModel != null } }
        val adapter = list.adapter as GarneTorLandingAdapter
        val badges = adapter.currentList[0] as GarneTorBadgesOverview
        val earned = badges.badgesOverviewUiModel!!
        assertTrue(earned.badges.isNotEmpty())

        // The row's holder is bound again as the answers come: first none, then the earned badges.
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        // Binds first with an empty overview, then with the earned badges on the same holder. This
        // checks that the empty state does not stay after real badges arrive.
        badges.badgesOverviewUiModel = BadgesOverview(false, emptyList())
        adapter.onBindViewHolder(holder, 0)
        badges.badgesOverviewUiModel = earned
        adapter.onBindViewHolder(holder, 0)
        val badgeList = holder.itemView.findViewById<ViewGroup>(R.id.list_badges)
        assertEquals(View.VISIBLE, badgeList.visibility)
        assertEquals(View.VISIBLE, badgeList.getChildAt(0).visibility)
    }
}
