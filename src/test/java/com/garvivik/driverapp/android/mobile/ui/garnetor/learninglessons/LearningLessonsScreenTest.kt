package com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.lessons2.LessonPreviewUiModel
import app.result.SuccessState
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media.VideoLessonDialogFragment
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testsupport.endDemoMain
import testsupport.screen
import testsupport.startDemoMain
import testsupport.waitFor

/**
 * Demo mode, inside MainActivity: the learning lessons list, its category filter (ClickDispatcher kind 20) and a
 * video lesson opened from the list (kind 21) and rated in its player.
 */
@RunWith(RobolectricTestRunner::class)
class LearningLessonsScreenTest {

    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = endDemoMain(main)

    /** Lays the list out around [position] until the row's holder stands (the list adapters diff off the main thread). */
    private fun RecyclerView.rowAt(position: Int): RecyclerView.ViewHolder {
        waitFor("row $position") {
            layOut(position)
            findViewHolderForAdapterPosition(position) != null
        }
        return findViewHolderForAdapterPosition(position)!!
    }

    private fun RecyclerView.layOut(position: Int) {
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 4000, 4000)
    }

    @Test
    fun aCategoryFiltersTheLessonsAndAVideoLessonOpensAndIsRated() {
        main = startDemoMain()
        val activity = main!!.get()
        activity.navController.navigate(R.id.navigation_learning_lesson_list, bundleOf("selectedLearningCategoryType" to null))
        lateinit var fragment: LearningLessonsListFragment
        waitFor("the lessons") {
            (activity.screen() as? LearningLessonsListFragment)?.also { fragment = it }?.viewModel?.lessonsLiveData?.value is SuccessState<*>
        }
        fun lessons() = ((fragment.viewModel.lessonsLiveData.value as SuccessState<*>).data as List<*>)
            .filterIsInstance<LessonPreviewUiModel>()
        assertEquals(4, lessons().size)

        // The filter chip of the "idling" category: only it stays selected and only its lesson is listed.
        val chips = fragment.requireView().findViewById<RecyclerView>(R.id.learning_lessons_categories_filter_recycler)
        val idling = fragment.viewModel.categoriesLiveData.value!!.indexOfFirst { it.type == "idling" }
        chips.rowAt(idling).itemView.performClick()
        waitFor("the idling lessons") { lessons().size == 1 }
        assertEquals(listOf("idling"), fragment.viewModel.categoriesLiveData.value!!.filter { it.selected }.map { it.type })
        assertEquals(listOf("l-audio-1"), lessons().map { it.id })

        // Back to all categories, then the video lesson's row opens the video lesson dialog with its lesson.
        val all = fragment.viewModel.categoriesLiveData.value!!.indexOfFirst { it.type == "all" }
        chips.rowAt(all).itemView.performClick()
        waitFor("all lessons") { lessons().size == 4 }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.learning_lessons_recycler)
        fun videoRow() = (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
            .indexOfFirst { (it as? LessonPreviewUiModel)?.id == "l-video-1" }
        waitFor("the video lesson's row") { videoRow() >= 0 }
        list.rowAt(videoRow()).itemView.performClick()
        lateinit var dialog: VideoLessonDialogFragment
        waitFor("the video lesson") {
            (activity.supportFragmentManager.findFragmentByTag("VideoLessonDialog") as? VideoLessonDialogFragment)
                ?.also { dialog = it }?.view?.findViewById<TextView>(R.id.video_title)?.text?.isNotEmpty() == true
        }
        assertEquals("Reading the road ahead", dialog.requireView().findViewById<TextView>(R.id.video_title).text.toString())
        val feedback = dialog.requireView().findViewById<View>(R.id.feedback_card)
        assertEquals(View.VISIBLE, feedback.visibility)
        // The lesson plays in its media3 player.
        assertTrue(dialog.binding.playerView.player!!.playWhenReady)

        // Rating the lesson in the player: the rating is saved and the feedback card goes away.
        val ratingBar = dialog.requireView().findViewById<RatingBar>(R.id.rating_bar)
        ratingBar.rating = 4f
        ratingBar.onRatingBarChangeListener.onRatingChanged(ratingBar, 4f, true)
        waitFor("the rating saved") { dialog.ratingViewModel.ratingEvent.value != null }
        assertTrue(dialog.ratingViewModel.ratingSubmitted)
        assertEquals(View.GONE, feedback.visibility)
    }
}
