package com.garvivik.driverapp.android.mobile.ui.elnevio

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.common.ExpandableCardView
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.library.authentication.usecase.SignInDemoModeUseCase
import state.ScoreDetailsState
import testsupport.row
import testsupport.startTestFirebase

/** Demo mode: the driving evaluation screen inside MainActivity, opened as the dashboard's card opens it. */
@RunWith(RobolectricTestRunner::class)
class DrivingEvaluationScreenTest {

    @Before
    fun setUp() = runBlocking {
        startTestFirebase(RuntimeEnvironment.getApplication())
        FakeAndroidKeyStore.install()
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
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun gradesByDayWeekAndMonthScoreDetailsWithTipsAndAGradeVideoMarkedViewed() {
        // The action is taken before the activity starts, so the dashboard (the start destination) builds no view:
        // its profile toolbar binding does not find its views yet.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        activity.navController.navigate(R.id.action_driver_evaluation)
        controller.start().postCreate(null).resume().visible()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
        val screen = host.childFragmentManager.primaryNavigationFragment as ElneVioFragment
        val details = (screen.viewModel.items.value as List<*>).filterIsInstance<ScoreDetailsState>().single()
        idleUntil { details.details.isNotEmpty() }
        val list = screen.requireView() as RecyclerView

        // Days: the latest day with grades, its grade letter, and a day back with the left arrow.
        val chart = list.row(1)
        assertEquals("Yesterday", chart.text(R.id.tv_driver_evaluation_chart_day))
        assertTrue(chart.text(R.id.driver_evaluation_grade_letter) in listOf("A", "B", "C", "D", "E"))
        chart.findViewById<View>(R.id.driver_evaluation_chart_left_arrow).performClick()
        idleUntil { list.row(1).text(R.id.tv_driver_evaluation_chart_day) != "Yesterday" }
        assertNotEquals("Yesterday", list.row(1).text(R.id.tv_driver_evaluation_chart_day))

        // Score details: a card per graded parameter; opening one shows its tip and its grade videos.
        val cards = list.row(3) as RecyclerView
        val braking = (0 until cards.adapter!!.itemCount).map { cards.row(it) as ExpandableCardView }
            .first { card -> card.findViewById<RecyclerView>(R.id.video_list)?.adapter?.itemCount ?: 0 > 0 }
        braking.findViewById<View>(R.id.top_container).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(braking.text(R.id.recommendation_text).isNotEmpty())

        // A grade video opens in the browser and is marked viewed.
        val videos = braking.findViewById<RecyclerView>(R.id.video_list)
        videos.row(0).performClick()
        idleUntil { videos.row(0).findViewById<View>(R.id.grade_video_viewed).visibility == View.VISIBLE }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(View.VISIBLE, videos.row(0).findViewById<View>(R.id.grade_video_viewed).visibility)

        // Weeks and months: the interval picker shows the week's and then the month's grades.
        val picker = list.row(0) as RecyclerView
        picker.row(1).performClick()
        idleUntil { list.row(1).text(R.id.tv_driver_evaluation_chart_day).startsWith("Week") }
        assertTrue(list.row(1).text(R.id.tv_driver_evaluation_chart_day).startsWith("Week"))
        val thisMonth = SimpleDateFormat("MMMM", Locale.getDefault()).format(Date())
        (list.row(0) as RecyclerView).row(0).performClick()
        idleUntil { list.row(1).text(R.id.tv_driver_evaluation_chart_day) == thisMonth }
        assertEquals(thisMonth, list.row(1).text(R.id.tv_driver_evaluation_chart_day))
    }
}
