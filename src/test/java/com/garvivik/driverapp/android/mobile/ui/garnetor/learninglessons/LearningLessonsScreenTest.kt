package com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons

import android.os.Looper
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.lessons2.LessonPreviewUiModel
import app.result.SuccessState
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media.VideoLessonDialogFragment
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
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
 * Demo mode, inside MainActivity: the learning lessons list, its category filter (ClickDispatcher kind 20) and a
 * video lesson opened from the list (kind 21) and rated in its player.
 */
@RunWith(RobolectricTestRunner::class)
class LearningLessonsScreenTest {

    @Before
    fun setUp() {
        startTestFirebase()
        FakeAndroidKeyStore.install()
        runBlocking { SignInDemoModeUseCase().execute().toList() }
    }

    @After
    fun tearDown() {
        AppStore.userProfile = null
        AppStore.isDebugMode = false
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lays the list out around [position] until the row's holder stands (the list adapters diff off the main thread). */
    private fun RecyclerView.rowAt(position: Int): RecyclerView.ViewHolder {
        idleUntil {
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
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.navController.navigate(R.id.navigation_learning_lesson_list, bundleOf("selectedLearningCategoryType" to null))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        lateinit var fragment: LearningLessonsListFragment
        idleUntil {
            (host.childFragmentManager.primaryNavigationFragment as? LearningLessonsListFragment)?.also { fragment = it }
                ?.viewModel?.lessonsLiveData?.value is SuccessState<*>
        }
        fun lessons() = ((fragment.viewModel.lessonsLiveData.value as SuccessState<*>).data as List<*>)
            .filterIsInstance<LessonPreviewUiModel>()
        assertEquals(4, lessons().size)

        // The filter chip of the "idling" category: only it stays selected and only its lesson is listed.
        val chips = fragment.requireView().findViewById<RecyclerView>(R.id.learning_lessons_categories_filter_recycler)
        val idling = fragment.viewModel.categoriesLiveData.value!!.indexOfFirst { it.type == "idling" }
        chips.rowAt(idling).itemView.performClick()
        idleUntil { lessons().size == 1 }
        assertEquals(listOf("idling"), fragment.viewModel.categoriesLiveData.value!!.filter { it.selected }.map { it.type })
        assertEquals(listOf("l-audio-1"), lessons().map { it.id })

        // Back to all categories, then the video lesson's row opens the video lesson dialog with its lesson.
        val all = fragment.viewModel.categoriesLiveData.value!!.indexOfFirst { it.type == "all" }
        chips.rowAt(all).itemView.performClick()
        idleUntil { lessons().size == 4 }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.learning_lessons_recycler)
        fun videoRow() = (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
            .indexOfFirst { (it as? LessonPreviewUiModel)?.id == "l-video-1" }
        idleUntil { videoRow() >= 0 }
        list.rowAt(videoRow()).itemView.performClick()
        lateinit var dialog: VideoLessonDialogFragment
        idleUntil {
            (activity.supportFragmentManager.findFragmentByTag("VideoLessonDialog") as? VideoLessonDialogFragment)
                ?.also { dialog = it }?.view?.findViewById<TextView>(R.id.video_title)?.text?.isNotEmpty() == true
        }
        assertEquals("Reading the road ahead", dialog.requireView().findViewById<TextView>(R.id.video_title).text.toString())
        val feedback = dialog.requireView().findViewById<View>(R.id.feedback_card)
        assertEquals(View.VISIBLE, feedback.visibility)

        // Rating the lesson in the player: the rating is saved and the feedback card goes away.
        val ratingBar = dialog.requireView().findViewById<RatingBar>(R.id.rating_bar)
        ratingBar.rating = 4f
        ratingBar.onRatingBarChangeListener.onRatingChanged(ratingBar, 4f, true)
        idleUntil { dialog.ratingViewModel.ratingEvent.value != null }
        assertTrue(dialog.ratingViewModel.ratingSubmitted)
        assertEquals(View.GONE, feedback.visibility)
        controller.pause().stop().destroy()
    }
}
