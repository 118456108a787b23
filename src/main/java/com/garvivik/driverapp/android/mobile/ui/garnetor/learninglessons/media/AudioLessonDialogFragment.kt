/*
 * Shows an audio lesson in a bottom sheet that opens fully expanded, from the lesson id and
 * content type passed in the fragment arguments. onCreateView sets up the binding and asks the two
 * ViewModels for the rating and the lesson details. onViewCreated then observes the results. A
 * loaded audio lesson sets up the player view, starts playback, logs the lesson and marks it
 * completed if it is newly added. Rating results update the player view and show whisper messages.
 * The binding is shared with the companion's setLoadingState, so that helper only works after
 * onCreateView has run.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentAudioLessonDialogBinding
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperMessages as WhisperManager
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperType
import com.garvivik.driverapp.android.mobile.ui.garnetor.rating.RatingViewModel
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import com.garvivik.driverapp.android.mobile.utils.showView
import delegates.helper
import analytics.LessonsAnalyticUtils.logLessonShown as onLessonLoaded
import livedata.observeNotNull as observeResponse
import livedata.observeNotNull as observeResult
import playback.AudioPlayerListener
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType
import shared.library.garnetor.domain.learninglessonsdetails.LessonsStatusType
import shared.library.ecodriver.domain.learninglessonsdetails.uiModels.AudioLessonUiModel
import shared.library.garnetor.domain.ratings.RatingsType
import app.util3.ResourceStrings
import app.lessons.ui.LessonCancelListener

class AudioLessonDialogFragment : BottomSheetDialogFragment(), AudioPlayerListener {

    /**
     * Scoped to this fragment by viewModels(). onCreateView calls it to request the rating, and
     * onViewCreated observes its rating value and its rating event.
     */
    val ratingViewModel: RatingViewModel by viewModels()

    /**
     * Supplies the lesson details stream, the player token and the content type that the success
     * branch hands to the player view.
     */
    private val audioLessonViewModel by viewModels<LessonViewModel>()

    /**
     * Assigned in onCreateView before anything reads it. The companion's setLoadingState reaches
     * into it, so calling that helper earlier would fail.
     */
    var binding by helper<FragmentAudioLessonDialogBinding>()

    /**
     * lateinit and set only in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog may be null here, in which case the window animation is simply not set.
        dialog?.window?.attributes?.windowAnimations = R.style.LessonDialogAnimation
        binding = FragmentAudioLessonDialogBinding.inflate(inflater, container, false)
        // Both arguments must be present. If either one is missing, neither the rating nor the
        // details are requested, and the sheet stays empty with no loading indicator.
        arguments?.getString("lesson_id")?.let { contentId ->
            arguments?.getString("content_type")?.let { contentType ->
                ratingViewModel.getRating(RatingsType.LESSON, contentId)
                // Loads only while the lesson details hold no value, so a recreated view reuses
                // the result kept by the fragment-scoped ViewModel instead of reloading and
                // replaying the lesson.
                if (audioLessonViewModel.getLessonDetails().value == null)
                    audioLessonViewModel.loadLessonDetails(
                        contentId,
                        LessonsContentType.fromString(contentType)
                    )
            }
        }
        // Cancelling the dialog, by back press or a tap outside, goes through closeAudioLesson.
        // Calling dismiss() does not fire this listener.
        dialog?.setOnCancelListener { closeAudioLesson() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment root sits inside the sheet container that the dialog creates, so the
        // behavior is taken from that parent.
        bottomSheetBehavior = BottomSheetBehavior.from(this.view?.parent as View)
        // Fully expanded, no collapsed step and not hideable by dragging, so the sheet closes only
        // by cancelling or through closeDialog.
        bottomSheetBehavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
        }
        // Tied to viewLifecycleOwner, so the observer goes away with the view and is registered
        // again when the view is recreated.
        audioLessonViewModel.getLessonDetails().observeResponse(viewLifecycleOwner) { audioLessonResponse ->
            when (audioLessonResponse) {
                LoadingState -> {
                    // The receiver here is the fragment itself. Entering loading stops the player
                    // before the indicator appears.
                    setLoadingState(this, true)
                }

                is SuccessState<*> -> {
                    setLoadingState(this, false)
                    when (audioLessonResponse.data) {
                        is AudioLessonUiModel -> {
                            val audioResponse = audioLessonResponse.data as AudioLessonUiModel
                            // The token is set up before the URL and title are set. A null token
                            // becomes an empty string through orEmpty.
                            binding.playerView.setUpPlayer(audioLessonViewModel.token.orEmpty())
                            binding.playerView.setContentType(audioLessonViewModel.getContentType().orEmpty())
                            // With no audioUrl the URL is left unset, but play() below is still
                            // called.
                            audioResponse.audioUrl?.let {
                                binding.playerView.setAudioUrl(it)
                            }
                            binding.playerView.setAudioTitle(audioResponse.title)
                            val feedbackCard =
                                binding.playerView.findViewById<View>(R.id.feedback_card)
                            // The feedback card is shown on every successful load. The rating
                            // event success branch hides it again.
                            showView(feedbackCard)
                            // If getPlayer() returns null, nothing starts playing.
                            binding.playerView.getPlayer()?.play()
                            audioResponse.backgroundUrl?.let {
                                binding.playerView.setPlayerBackground(it)
                            }
                            // Logged before the completion call, so a NEWLY_ADDED lesson is
                            // reported with that status.
                            onLessonLoaded(
                                audioResponse.lessonId,
                                audioResponse.contentType,
                                audioResponse.status,
                                audioResponse.title
                            )
                            // Only NEWLY_ADDED lessons are marked completed. Any other status is
                            // left unchanged.
                            if (audioResponse.status == LessonsStatusType.NEWLY_ADDED) {
                                audioLessonViewModel.markLessonAsCompleted(audioResponse.lessonId)
                            }
                        }

                        else -> {

                        }
                    }

                }

                is FailureState -> {
                    // A failure only hides the indicator and shows no message.
                    setLoadingState(this, false)
                }
            }
        }
            // Rating observers are registered once per view, not on each lesson response
            ratingViewModel.getRating().observeResult(viewLifecycleOwner) { ratingResponse ->
                when (ratingResponse) {
                    is SuccessState<*> -> {
                        // The stored rating value is handed to the player view.
                        binding.playerView.setRating(ratingResponse.data as Int)
                    }

                    else -> {}
                }
            }
            // Success hides the feedback card and shows a success whisper. Failure shows an error
            // whisper. Loading and any other state are ignored.
            ratingViewModel.getRatingEvent().observeResult(viewLifecycleOwner) { ratingEvent ->
                when (ratingEvent) {
                    is SuccessState<*> -> {
                        val feedbackCard =
                            binding.playerView.findViewById<View>(R.id.feedback_card)
                        hideView(feedbackCard)
                        // The whisper is attached to the top view of the window hierarchy that
                        // holds the binding root.
                        WhisperManager.showSimpleWhisper(
                            type = WhisperType.SUCCESS,
                            context = requireContext(),
                            rootView = binding.root.rootView,
                            title = ResourceStrings.getString(R.string.GarneTor_RatingToastSuccessTitle),
                            message = ResourceStrings.getString(R.string.GarneTor_RatingToastSuccessDescription)
                        )
                    }

                    is FailureState -> {
                        WhisperManager.showSimpleWhisper(
                            type = WhisperType.ERROR,
                            context = requireContext(),
                            rootView = binding.root.rootView,
                            title = ResourceStrings.getString(R.string.GarneTor_RatingToastErrorTitle),
                            message = ResourceStrings.getString(R.string.GarneTor_RatingToastErrorDescription)
                        )
                    }

                    else -> {}
                }
            }
        // Set after the observers are registered. From then on the player view calls back into
        // this fragment through AudioPlayerListener.
        binding.playerView.listener = this
    }

    /** Cancelling the sheet stops playback and tracks the lessons overview again. */
    private fun closeAudioLesson() = LessonCancelListener(this, 0).onCancel(dialog)

    /** The close button of the player: the same as cancelling, then the sheet closes. */
    fun closeDialog() {
        // Called explicitly because dismiss() does not trigger the cancel listener set in
        // onCreateView. It runs while the dialog is still showing.
        closeAudioLesson()
        dismiss()
    }

    companion object {
        /**
         * true stops the player, passing its current state, then shows the indicator. false only
         * hides the indicator and leaves playback as it is.
         */
        fun setLoadingState(fragment: AudioLessonDialogFragment, isLoading: Boolean) {
            if (isLoading) {
                val playerView = fragment.binding.playerView
                playerView.stop(playerView.getPlayerState())
            }
            fragment.binding.loadingIndicator.setViewVisible(isLoading)
        }
    }
}
