package com.garvivik.driverapp.android.mobile.ui.garnetor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.garvivik.driverapp.android.R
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
import org.robolectric.Shadows.shadowOf
import shared.library.authentication.usecase.SignInWithRefreshTokenUseCase
import stubs.backend.BackendStandIn
import testsupport.endNetworkMode
import testsupport.startNetworkMode

/**
 * Network mode against the backend stand-in, inside MainActivity: the eco-driver landing shows the recently completed
 * quest's dialog, the badges, quests and lessons rows, and each row's button opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
class EcoDriverLandingScreenTest {

    private val backend = BackendStandIn().start()
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java) }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        endNetworkMode(backend)
        System.clearProperty("launchdarkly.flags")
    }

    private fun waitUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("the screen did not get there")
    }

    /** The visible texts below [view], laid out on a phone-sized screen. */
    private fun texts(view: View): List<String> {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
        fun walk(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList()
        else listOfNotNull((v as? TextView)?.text?.toString()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        return walk(view)
    }

    @Test
    fun theLandingShowsACompletedQuestAndItsRowsOpenTheirScreens() {
        // The landing loads once the badges flag answers (the flag client's data, as LaunchDarkly serves it).
        System.setProperty("launchdarkly.flags", """{"enable-pro-driver-badges":{"isFeatureEnabled":true}}""")
        stopKoin()
        startNetworkMode(backend)
        runBlocking { SignInWithRefreshTokenUseCase().execute().toList() }
        val activity = controller.setup().get()
        val navController = activity.navController
        navController.navigate(R.id.action_eco_driver)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

        // The quest completed three days ago opens its completion dialog over the landing.
        lateinit var completion: DialogFragment
        waitUntil {
            (host.childFragmentManager.findFragmentByTag("TAG_QUEST_COMPLETION") as? DialogFragment)?.also { completion = it }?.view != null
        }
        assertEquals("Smooth anticipation", completion.requireView().findViewById<TextView>(R.id.quest_title).text.toString())
        completion.requireView().findViewById<View>(R.id.close_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val landing = host.childFragmentManager.primaryNavigationFragment as GarneTorFragment
        val list = landing.requireView().findViewById<RecyclerView>(R.id.garne_tor_recycler)
        waitUntil { texts(list).containsAll(listOf("Use cruise control", "Engine", "All badges")) }

        fun opens(button: Int, destination: Int) {
            texts(list)
            list.findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            assertEquals(destination, navController.currentDestination!!.id)
            navController.popBackStack()
            shadowOf(Looper.getMainLooper()).idle()
        }
        opens(R.id.all_quests_button, R.id.navigation_quests_list_container)
        opens(R.id.all_badges_button, R.id.navigation_badges_list)
        opens(R.id.all_lesson_button, R.id.navigation_learning_lesson_list)

        // A learning category's card opens the lessons list filtered to that category.
        texts(list)
        val category = list.findViewById<ViewGroup>(R.id.learning_categories_pager).let { pager ->
            fun find(v: View): View? = if (v is TextView && v.text.toString() == "Safety") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(pager)!!.parent as View
        }
        category.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertEquals(R.id.navigation_learning_lesson_list, navController.currentDestination!!.id)
        assertEquals("safety", navController.currentBackStackEntry!!.arguments!!.getString("selectedLearningCategoryType"))
    }
}
