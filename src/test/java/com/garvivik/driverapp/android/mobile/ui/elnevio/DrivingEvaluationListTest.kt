package com.garvivik.driverapp.android.mobile.ui.elnevio

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.common.ExpandableCardView
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.library.authentication.usecase.SignInDemoModeUseCase
import testsupport.startTestFirebase

/**
 * Demo mode, inside MainActivity: the driving evaluation list shows the selected day's trip figures and one score
 * details card per graded parameter, with its tip.
 */
@RunWith(RobolectricTestRunner::class)
class DrivingEvaluationListTest {

    @Before
    fun setUp() = runBlocking {
        startTestFirebase()
        FakeAndroidKeyStore.install()
        SignInDemoModeUseCase().execute().toList()
        Unit
    }

    @After
    fun tearDown() {
        AppStore.userProfile = null
        stopKoin()
    }

    /** Lays the list out on a phone-sized screen, so that its rows and their inner lists are bound. */
    private fun layOut(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST),
        )
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    /** The visible texts of the views with [id] below [view]. */
    private fun texts(view: View, id: Int): List<String> {
        val found = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v.id == id && v is TextView) found += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return found
    }

    private fun cards(view: View): List<ExpandableCardView> =
        if (view is ExpandableCardView) listOf(view)
        else if (view is ViewGroup) (0 until view.childCount).flatMap { cards(view.getChildAt(it)) } else emptyList()

    @Test
    fun theDaysTripFiguresAndScoreDetailsWithTipsAreListed() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        activity.navController.navigate(R.id.navigation_driver_evaluation)
        controller.start().resume().visible()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        var list: View? = null
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            list = (host.childFragmentManager.primaryNavigationFragment as? ElneVioFragment)?.view
            list?.let { layOut(it) }
            if (list != null && texts(list, R.id.recommendation_text).isNotEmpty()) break
            Thread.sleep(20)
        }
        val shown = list!!

        assertTrue(texts(shown, R.id.label_text).contains("Distance"))
        assertTrue(texts(shown, R.id.label_value).any { it.endsWith(" km") })
        assertTrue(texts(shown, R.id.title_evaluation_type).contains("Speeding"))
        assertTrue(texts(shown, R.id.recommendation_text).all { it.isNotBlank() })

        // A card opens on a tap of its header and shows the parameter's grade videos.
        val braking = cards(shown).single { texts(it, R.id.title_evaluation_type) == listOf("Harsh brake applications") }
        braking.findViewById<View>(R.id.top_container).performClick()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            layOut(shown)
        }
        assertEquals(listOf("Smooth braking"), texts(braking, R.id.grade_video_title))
    }
}
