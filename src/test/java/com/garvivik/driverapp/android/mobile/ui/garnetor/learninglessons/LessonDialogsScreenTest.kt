package com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons

import android.webkit.WebView
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media.AudioLessonDialogFragment
import com.garvivik.driverapp.android.R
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import shared.library.authentication.usecase.SignInWithRefreshTokenUseCase
import stubs.backend.BackendStandIn
import stubs.backend.str
import stubs.backend.with
import testsupport.endNetworkMode
import testsupport.screen
import testsupport.startDemoMain
import testsupport.startNetworkMode
import testsupport.tap
import testsupport.viewWithText
import testsupport.waitOnMainLooper

/** Inside MainActivity: a text lesson (network mode, marked complete on the stand-in) and an audio lesson (demo mode; and in network mode, where the load shows its loading state first) opened from the lessons list. */
@RunWith(RobolectricTestRunner::class)
class LessonDialogsScreenTest {

    private val backend = BackendStandIn().start()
    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        main?.pause()?.stop()?.destroy()
        endNetworkMode(backend)
    }

    /** Opens the lessons list of all categories and taps the lesson titled [title]; the dialog shown under [tag]. */
    private fun openLesson(title: String, tag: String): Fragment {
        val activity = main!!.get()
        activity.navController.navigate(R.id.action_learning_lesson_list, bundleOf("selectedLearningCategoryType" to null))
        fun list() = activity.screen()!!.requireView()
        waitOnMainLooper { list().viewWithText(title) != null }
        tap(list().viewWithText(title)!!)
        waitOnMainLooper { activity.supportFragmentManager.findFragmentByTag(tag)?.view?.viewWithText(title) != null }
        return activity.supportFragmentManager.findFragmentByTag(tag)!!
    }

    /** How many observers this live data holds (LiveData keeps them in its mObservers map). */
    private fun LiveData<*>.observerCount(): Int {
        val field = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        val observers = field.get(this)
        return observers.javaClass.getMethod("size").invoke(observers) as Int
    }

    @Test
    fun aNewTextLessonShowsItsContentAndIsMarkedComplete() {
        stopKoin()
        startNetworkMode(backend)
        runBlocking { SignInWithRefreshTokenUseCase().execute().toList() }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()

        val dialog = openLesson("Why idling costs", "TextLessonDialog")
        val content = dialog.requireView().findViewById<WebView>(R.id.lesson_content_webview)
        assertTrue(shadowOf(content).lastLoadDataWithBaseURL.data.contains("One hour of idling uses about two litres of fuel."))
        waitOnMainLooper { backend.store.find("lessons", "id", "lesson-1")!!.str("status") == "completed" }
    }

    @Test
    fun anAudioLessonOpensInItsPlayer() {
        main = startDemoMain()

        val dialog = openLesson("Why idling costs", "AudioLessonDialog")
        // The player shows the lesson's title (openLesson waits for it) and the rating card.
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.feedback_card).visibility)
    }

    @Test
    fun anAudioLessonWatchesItsRatingOnceWhateverTheLoadShows() {
        backend.store.find("lessons", "id", "lesson-2")!!.let { backend.store.replace("lessons", it, it.with("type" to "audio")) }
        stopKoin()
        startNetworkMode(backend)
        runBlocking { SignInWithRefreshTokenUseCase().execute().toList() }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()

        // The load shows its loading state, then the lesson: the rating and the rating's result still have one observer each.
        val dialog = openLesson("Keeping distance", "AudioLessonDialog") as AudioLessonDialogFragment
        assertEquals(1, dialog.ratingViewModel.rating.observerCount())
        assertEquals(1, dialog.ratingViewModel.ratingEvent.observerCount())
    }
}
