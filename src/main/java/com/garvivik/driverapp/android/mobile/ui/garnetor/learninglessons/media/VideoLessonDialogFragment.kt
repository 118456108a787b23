/*
 * Shows a video lesson inside a full-height bottom sheet dialog and keeps its playback and rating
 * UI in sync with two fragment-scoped view models. onCreateView reads the lesson id and content
 * type from the arguments, requests the lesson's rating, and loads the lesson details unless the
 * view model already holds them. onViewCreated sets up the sheet and observes the lesson details,
 * the rating and one-shot rating events. The loaded lesson configures the player, which then
 * resumes at any position saved in onSaveInstanceState. The ratingSubmitted flag in the rating
 * view model decides whether the feedback card is shown.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import callbacks.BackCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentVideoLessonDialogBinding
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperMessages as WhisperManager
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperType
import com.garvivik.driverapp.android.mobile.ui.garnetor.rating.RatingViewModel
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import com.garvivik.driverapp.android.mobile.utils.showView
import delegates.createHelper
import playback.VideoPlayerListener
import analytics.LessonsAnalyticUtils.logLessonShown as logLessonDetails
import livedata.observeEvent
import livedata.observeNonNull
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType
import shared.library.garnetor.domain.learninglessonsdetails.LessonsStatusType
import shared.library.ecodriver.domain.learninglessonsdetails.uiModels.VideoLessonUiModel
import shared.library.garnetor.domain.ratings.RatingsType
import app.util3.ResourceStrings

class VideoLessonDialogFragment : BottomSheetDialogFragment(), VideoPlayerListener {
    var binding: FragmentVideoLessonDialogBinding by createHelper()
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    val ratingViewModel: RatingViewModel by viewModels()
    private val lessonViewModel: LessonViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window animation is set before the view is inflated, so it applies when the dialog
        // first appears.
        dialog?.window?.attributes?.windowAnimations = R.style.LessonDialogAnimation
        val view = inflater.inflate(R.layout.fragment_video_lesson_dialog, container, false)
        binding = FragmentVideoLessonDialogBinding.bind(view)

        // Both arguments must be present; if either is null, neither the rating nor the lesson is
        // requested and the sheet stays empty.
        val bundleId = arguments?.getString(ARG_LESSON_ID)
        val contentType = arguments?.getString(ARG_CONTENT_TYPE)
        bundleId?.let { id ->
            contentType?.let { type ->
                ratingViewModel.getRating(RatingsType.LESSON, id)
                // viewModels() outlives view recreation, for example on rotation, so this check
                // stops an already loaded lesson from being fetched again.
                if (lessonViewModel.lessonDetails.value == null) {
                    lessonViewModel.loadLessonDetails(id, LessonsContentType.fromString(type))
                }
            }
        }

        dialog?.setOnCancelListener {
            dismiss()
        }

        // The flag is kept in the view model, so a sheet rebuilt after a rating was sent keeps the
        // feedback card hidden.
        if (ratingViewModel.ratingSubmitted) {
            binding.playerView.findViewById<View>(R.id.feedback_card)?.let { feedbackCard ->
                feedbackCard.hideView()
            }
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This reads the player's position so that the success branch below can seek back to it
        // after recreation.
        val currentPosition = binding.playerView.getCurrentPosition()
        // Playback position, restored once the lesson is loaded again
        lessonViewModel.lessonId = currentPosition
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment's view must already be attached; its parent is the sheet container that
        // BottomSheetBehavior.from needs.
        val parent = this.view?.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent).apply {
            // Together these settings open the sheet fully expanded, skip the half-open state, and
            // stop the user from dragging it to hidden.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false

            // Set behavior based on orientation
            if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape, dragging is turned off entirely, so swipes on the player do not
                // move the sheet.
                isDraggable = false
            }
        }

        (dialog as ComponentDialog).onBackPressedDispatcher.addCallback(this, BackCallback(this))
        // LoadingState shows the indicator, SuccessState fills the player, and FailureState only
        // hides the indicator.
        lessonViewModel.lessonDetails.observeNonNull(viewLifecycleOwner) { response ->
            when (response) {
                LoadingState -> {
                    showLoading(true)
                }

                is SuccessState<*> -> {
                    showLoading(false)
                    // Success data of any other type is ignored, so only the loading indicator
                    // changes.
                    if (response.data is VideoLessonUiModel) {
                        val lesson = response.data as VideoLessonUiModel
                        lesson.apply {
                            val contentTypeText = lessonViewModel.contentType ?: ""
                            // The player is set up with the token before the title and URL are
                            // set; a missing token becomes an empty string.
                            binding.playerView.setUpPlayer(lessonViewModel.token.orEmpty())
                            binding.playerView.setTitle(contentTypeText)
                            logLessonDetails(lessonId, contentType, status, videoTitle)
                            videoUrl?.let { binding.playerView.setVideoUrl(it) }
                            binding.playerView.setVideoTitle(videoTitle)

                            binding.playerView.findViewById<View>(R.id.feedback_card)
                                ?.let { feedbackCard ->
                                    if (!ratingViewModel.ratingSubmitted) feedbackCard.showView()
                                }
                            // Playback starts on its own. The saved position is applied only when
                            // the view model holds one, so a first load starts from the beginning.
                            binding.playerView.player?.playWhenReady = true
                            lessonViewModel.lessonId?.let { time ->
                                binding.playerView.player?.seekTo(time)
                            }
                            // Only lessons with the NEWLY_ADDED status are marked completed when
                            // opened; lessons with any other status are left as they are.
                            if (status == LessonsStatusType.NEWLY_ADDED) {
                                lessonViewModel.markLessonAsCompleted(lessonId)
                            }
                        }
                    }
                }

                is FailureState -> {
                    showLoading(false)
                }
            }
        }
            // A successful rating result is expected to carry an Int; loading and failure states
            // leave the player's rating unchanged.
            ratingViewModel.rating.observeNonNull(viewLifecycleOwner) {
                when (it) {
                    is SuccessState<*> -> {
                        binding.playerView.setRating(it.data as Int)
                    }

                    is FailureState -> {}
                    LoadingState -> {}
                }
            }
            // observeEvent handles each submission result once, so a rebuilt view does not show
            // the message again.
            ratingViewModel.ratingEvent.observeEvent(viewLifecycleOwner) { event ->
                when (event) {
                    is SuccessState<*> -> {
                        binding.playerView.findViewById<View>(R.id.feedback_card)?.let { feedbackCard ->
                            feedbackCard.hideView()
                        }
                        // Setting this flag keeps the card hidden both in later success renders
                        // and in any rebuilt view.
                        ratingViewModel.ratingSubmitted = true
                        WhisperManager.showSimple(
                            type = WhisperType.SUCCESS,
                            context = requireContext(),
                            containerView = binding.root.rootView,
                            title = ResourceStrings.getString(R.string.GarneTor_RatingToastSuccessTitle),
                            text = ResourceStrings.getString(R.string.GarneTor_RatingToastSuccessDescription),
                        )
                    }

                    is FailureState -> {
                        WhisperManager.showSimple(
                            type = WhisperType.ERROR,
                            context = requireContext(),
                            containerView = binding.root.rootView,
                            title = ResourceStrings.getString(R.string.GarneTor_RatingToastErrorTitle),
                            text = ResourceStrings.getString(R.string.GarneTor_RatingToastErrorDescription),
                        )
                    }

                    else -> {}
                }
            }
        // The fragment registers itself as the player's listener only after all observers are in
        // place.
        binding.playerView.listener = this
    }

    /**
     * This does something only in portrait; in landscape, neither the indicator nor the play state
     * is touched. When showing, it first reapplies the player's play state from its own checked
     * value.
     */
    private fun showLoading(show: Boolean) {
        val orientation = requireActivity().resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (show) {
                binding.playerView.let {
                    it.applyPlayState(it.doIPlayChecked())
                }
            }
            binding.loadingIndicator.setViewVisible(show)
        }
    }

    /**
     * These keys name the arguments that onCreateView reads; callers must supply both.
     */
    companion object {
        const val ARG_LESSON_ID = "lesson_id"
        const val ARG_CONTENT_TYPE = "content_type"
    }
}
