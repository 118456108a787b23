package com.garvivik.driverapp.android.mobile.ui.elnevio

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.common.ExpandableCardView
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import state.ScoreDetailsState
import testsupport.endDemoMain
import testsupport.row
import testsupport.screen
import testsupport.startDemoMain
import testsupport.texts
import testsupport.waitFor

/** Demo mode: the driving evaluation screen inside MainActivity, opened as the dashboard's card opens it. */
@RunWith(RobolectricTestRunner::class)
class DrivingEvaluationScreenTest {

    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = endDemoMain(main)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun gradesByDayWeekAndMonthScoreDetailsWithTipsAndAGradeVideoMarkedViewed() {
        main = startDemoMain()
        val activity = main!!.get()
        activity.navController.navigate(R.id.action_driver_evaluation)
        val screen = waitFor("the driving evaluation") { activity.screen() is ElneVioFragment }.let { activity.screen() as ElneVioFragment }
        val details = (screen.viewModel.items.value as List<*>).filterIsInstance<ScoreDetailsState>().single()
        waitFor("the score details") { details.details.isNotEmpty() }
        val list = screen.requireView() as RecyclerView

        // Days: the latest day with grades, its grade letter and trip figures, and a day back with the left arrow.
        val chart = list.row(1)
        assertEquals("Yesterday", chart.text(R.id.tv_driver_evaluation_chart_day))
        assertTrue(chart.text(R.id.driver_evaluation_grade_letter) in listOf("A", "B", "C", "D", "E"))
        assertTrue(list.row(2).texts().let { "Distance" in it && it.any { text -> text.endsWith(" km") } })
        chart.findViewById<View>(R.id.driver_evaluation_chart_left_arrow).performClick()
        waitFor("the day before") { list.row(1).text(R.id.tv_driver_evaluation_chart_day) != "Yesterday" }

        // Score details: a card per graded parameter; opening one shows its tip and its grade videos.
        val cards = list.row(3) as RecyclerView
        val braking = (0 until cards.adapter!!.itemCount).map { cards.row(it) as ExpandableCardView }
            .first { card -> card.findViewById<RecyclerView>(R.id.video_list)?.adapter?.itemCount ?: 0 > 0 }
        braking.findViewById<View>(R.id.top_container).performClick()
        waitFor("the tip") { braking.text(R.id.recommendation_text).isNotEmpty() }

        // A grade video opens in the browser and is marked viewed.
        val videos = braking.findViewById<RecyclerView>(R.id.video_list)
        videos.row(0).performClick()
        waitFor("the video marked viewed") { videos.row(0).findViewById<View>(R.id.grade_video_viewed).visibility == View.VISIBLE }
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        // Weeks and months: the interval picker shows the week's and then the month's grades.
        (list.row(0) as RecyclerView).row(1).performClick()
        waitFor("the week's grades") { list.row(1).text(R.id.tv_driver_evaluation_chart_day).startsWith("Week") }
        val thisMonth = SimpleDateFormat("MMMM", Locale.getDefault()).format(Date())
        (list.row(0) as RecyclerView).row(0).performClick()
        waitFor("the month's grades") { list.row(1).text(R.id.tv_driver_evaluation_chart_day) == thisMonth }
    }
}
