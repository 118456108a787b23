/*
 * Shows a single text lesson in a bottom-sheet dialog. The "lesson_id" and "content_type"
 * arguments drive a rating request and, when no lesson state exists yet, a lesson-details load on
 * two view models scoped to this fragment. Observers on their LiveData switch between the progress
 * bar and the content. On success they fill the image, title, icon, HTML body and status chip, and
 * log an analytics event. Rating changes made by the user go back through the rating view model,
 * whose result event hides the feedback card and shows a success or error message. onViewCreated
 * then opens the sheet fully expanded.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media

import analytics.LessonsAnalyticUtils
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentTextLessonDialogBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperManager
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperType
import com.garvivik.driverapp.android.mobile.ui.garnetor.rating.RatingViewModel
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.loadImageCacheable
import com.garvivik.driverapp.android.mobile.utils.showView
import delegates.autoCleared
import livedata.observeNotNull as observeData
import livedata.observeNotNull as observeValues
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import shared.library.garnetor.domain.common.ContentCategoryIconType
import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType
import shared.library.garnetor.domain.learninglessonsdetails.LessonsStatusType
import shared.library.ecodriver.domain.learninglessonsdetails.uiModels.TextLessonUiModel
import shared.library.garnetor.domain.ratings.RatingsType
import text.resString

class TextLessonDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView before any observer or setLoadingState can touch it, so every later
     * access finds an inflated layout.
     */
    private var binding: FragmentTextLessonDialogBinding by autoCleared()
    /**
     * Assigned only in onViewCreated. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Scoped to this fragment by viewModels(), so its rating state survives view recreation along
     * with the fragment.
     */
    val ratingViewModel: RatingViewModel by viewModels()
    /**
     * Also fragment-scoped. Its lessonDetails value persisting across view recreation is what lets
     * onCreateView skip a second load.
     */
    private val lessonViewModel: LessonViewModel by viewModels()

    /**
     * Keeps exactly one side visible: either the progress bar, or the scroll container with the
     * collapsing app bar. A failure also calls this with false, so the content views reappear even
     * though nothing was filled in.
     */
    private fun setLoadingState(isLoading: Boolean) {
        val collapsingToolbar = binding.collapsableAppBar
        val scrollContainer = binding.scrollContainer
        if (isLoading) {
            hideView(scrollContainer)
            hideView(collapsingToolbar)
            showView(binding.progressBar)
        } else {
            showView(scrollContainer)
            showView(collapsingToolbar)
            hideView(binding.progressBar)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The safe calls skip this when no dialog exists yet, so the custom window animation is
        // applied only if the dialog is already available.
        dialog?.window?.attributes?.windowAnimations = R.style.LessonDialogAnimation

        binding = FragmentTextLessonDialogBinding.inflate(inflater, container, false)

        // Both arguments must be present. If either is missing, neither the rating nor the lesson
        // is requested, and the observers below only show whatever the view models already hold.
        arguments?.getString("lesson_id")?.let { lessonId ->
            arguments?.getString("content_type")?.let { contentType ->
                ratingViewModel.getRating(RatingsType.LESSON, lessonId)
                // Loads only when lessonDetails has no value, so a recreated view reuses the
                // existing state instead of fetching again. The rating, by contrast, is requested
                // on every onCreateView.
                if (lessonViewModel.lessonDetails.value == null) {
                    lessonViewModel.loadLessonDetails(lessonId, LessonsContentType.fromString(contentType))
                }
            }
        }

        // Cancelling, whether by back press or an outside tap, explicitly dismisses the dialog.
        dialog?.setOnCancelListener { it.dismiss() }

        with(binding) {
            closeButton.setOnClickListener {
                dismiss()
            }

            // The fromUser check matters because the rating observer below sets ratingBar.rating
            // programmatically, which fires this listener with fromUser false. Without the check,
            // a loaded rating would be sent straight back as an update. toInt() truncates, so 3.5
            // stars becomes 3.
            ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) {
                    arguments?.getString("lesson_id")?.let { lessonId ->
                        ratingViewModel.updateRating(RatingsType.LESSON, lessonId, rating.toInt())
                    }
                }
            }

            lessonViewModel.lessonDetails.observeData(viewLifecycleOwner) { response ->
                if (response is LoadingState) {
                    setLoadingState(true)
                } else if (response is SuccessState<*>) {
                    setLoadingState(false)
                    response.data.let { selectedLesson ->
                        if (selectedLesson is TextLessonUiModel) {
                            with(binding) {
                                // Runs for every SuccessState delivered to this observer, so a
                                // recreated view that receives the stored success again logs the
                                // lesson again.
                                LessonsAnalyticUtils.logLessonShown(
                                    selectedLesson.assessmentId,
                                    selectedLesson.contentType,
                                    selectedLesson.status,
                                    selectedLesson.title,
                                )
                                // Marks a newly added lesson completed as soon as it is shown. The
                                // chip below still reads the status from this same model, so it
                                // shows the not-started label until a new model arrives.
                                if (selectedLesson.status == LessonsStatusType.NEWLY_ADDED) {
                                    lessonViewModel.markLessonAsCompleted(selectedLesson.assessmentId)
                                }
                                lessonImage.loadImageCacheable(url = selectedLesson.image)
                                // Both dimensions are converted to floats so the fade ratio below
                                // uses float division.
                                val slideScrollHeight = resources.getDimensionPixelSize(R.dimen.eco_driver_text_lesson_image_height).toFloat()
                                val closeButtonOffset = resources.getDimensionPixelSize(R.dimen.eco_driver_text_lesson_close_button_placeholder).toFloat()
                                // verticalOffset is 0 when the app bar is fully expanded and grows
                                // negative as it collapses. With an image height of 200px and a
                                // placeholder of 56px, an offset of -72 gives 72/144 = 0.5, and
                                // -144 or beyond clamps to 1.
                                collapsableAppBar.addOnOffsetChangedListener { _, verticalOffset ->
                                    // Fades in the placeholder once the image has scrolled under the close button
                                    val progress = (-verticalOffset / (slideScrollHeight - closeButtonOffset)).coerceIn(0f, 1f)
                                    viewPlaceholder.alpha = progress
                                }
                                lessonTitle.text = selectedLesson.title
                                // Drawables are resolved from the application context rather than
                                // the fragment's. TRUCK and UNKNOWN share the truck icon.
                                lessonTypeIcon.setImageDrawable(
                                    when (selectedLesson.categoryIconType) {
                                        ContentCategoryIconType.SPEEDING -> {
                                            ContextCompat.getDrawable(
                                                DriverApplication.instance,
                                                R.drawable.ic_speedometer,
                                            )
                                        }
                                        ContentCategoryIconType.IDLING -> {
                                            ContextCompat.getDrawable(
                                                DriverApplication.instance,
                                                R.drawable.ic_idling,
                                            )
                                        }
                                        ContentCategoryIconType.COASTING -> {
                                            ContextCompat.getDrawable(
                                                DriverApplication.instance,
                                                R.drawable.ic_coasting,
                                            )
                                        }
                                        ContentCategoryIconType.CRUISE_CONTROL -> {
                                            ContextCompat.getDrawable(
                                                DriverApplication.instance,
                                                R.drawable.ic_cruisecontrol,
                                            )
                                        }
                                        ContentCategoryIconType.ANTICIPATION -> {
                                            ContextCompat.getDrawable(
                                                DriverApplication.instance,
                                                R.drawable.ic_anticipation,
                                            )
                                        }
                                        ContentCategoryIconType.HILL_DRIVING -> {
                                            ContextCompat.getDrawable(
                                                DriverApplication.instance,
                                                R.drawable.ic_hilldriving,
                                            )
                                        }
                                        ContentCategoryIconType.TRUCK -> {
                                            ContextCompat.getDrawable(
                                                DriverApplication.instance,
                                                R.drawable.ic_garnetor_truck,
                                            )
                                        }
                                        ContentCategoryIconType.UNKNOWN -> {
                                            ContextCompat.getDrawable(
                                                DriverApplication.instance,
                                                R.drawable.ic_garnetor_truck,
                                            )
                                        }
                                    },
                                )
                                lessonCategory.text = selectedLesson.category
                                // A null content leaves the WebView untouched. Otherwise its
                                // background is set to black with alpha 1 of 255, almost
                                // transparent, before the HTML is loaded with no base URL.
                                selectedLesson.content?.let {
                                    lessonContentWebview.setBackgroundColor(Color.argb(1, 0, 0, 0))
                                    lessonContentWebview.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
                                }
                                // The text colour is first set to white. Both handled branches
                                // override it to black, so only the other statuses keep white text
                                // over the layout's own background.
                                statusChip.let {
                                    it?.setTextColor(ContextCompat.getColor(DriverApplication.instance, R.color.white))
                                    when (selectedLesson.status) {
                                        LessonsStatusType.COMPLETED -> {
                                            // Passing an empty argument array formats the string
                                            // with no substitutions.
                                            it?.text = DriverApplication.instance.getString(R.string.Check_Done, *emptyArray<Any>())
                                            it?.setTextColor(ContextCompat.getColor(DriverApplication.instance, R.color.black))
                                            it?.chipBackgroundColor = ColorStateList.valueOf(
                                                ContextCompat.getColor(
                                                    DriverApplication.instance,
                                                    R.color.scania_tag_positive,
                                                ),
                                            )
                                        }
                                        LessonsStatusType.NEWLY_ADDED, LessonsStatusType.UNKNOWN -> {
                                            it?.text =
                                                DriverApplication.instance.getString(R.string.GarneTor_NotStarted, *emptyArray<Any>())
                                            it?.setTextColor(ContextCompat.getColor(DriverApplication.instance, R.color.black))
                                            it?.chipBackgroundColor = ColorStateList.valueOf(
                                                ContextCompat.getColor(
                                                    DriverApplication.instance,
                                                    R.color.grey_200,
                                                ),
                                            )
                                        }
                                        else -> {
                                            // Other states keep the chip's layout text and background
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (response is FailureState) {
                    // Only hides the progress bar. The content area shows whatever it held before,
                    // with no error message from this observer.
                    setLoadingState(false)
                }
            }

            // Expects the success data to be an Int and casts it directly, so other data would
            // throw ClassCastException. For example, 4 becomes 4.0 stars. Setting the rating here
            // fires the bar's listener with fromUser false.
            ratingViewModel.rating.observeValues(viewLifecycleOwner) { state ->
                if (state is SuccessState<*>) {
                    binding.ratingBar.rating = (state.data as Int).toFloat()
                }
            }
            // A successful update hides the feedback card for the rest of this view's life. Both
            // outcomes anchor their message to the window's root view rather than the sheet
            // itself.
            ratingViewModel.ratingEvent.observeValues(viewLifecycleOwner) { state ->
                if (state is SuccessState<*>) {
                    hideView(binding.feedbackCard)
                    WhisperManager.showSimple(
                        WhisperType.SUCCESS,
                        requireContext(),
                        binding.root.rootView,
                        resString(R.string.GarneTor_RatingToastSuccessTitle),
                        resString(R.string.GarneTor_RatingToastSuccessDescription),
                    )
                } else if (state is FailureState) {
                    WhisperManager.showSimple(
                        WhisperType.ERROR,
                        requireContext(),
                        binding.root.rootView,
                        resString(R.string.GarneTor_RatingToastErrorTitle),
                        resString(R.string.GarneTor_RatingToastErrorDescription),
                    )
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment's view is placed inside the dialog's bottom-sheet container, so its parent
        // carries the BottomSheetBehavior. BottomSheetBehavior.from throws
        // IllegalArgumentException if that parent has none.
        with(BottomSheetBehavior.from(view.parent as View)) {
            bottomSheetBehavior = this
            skipCollapsed = true
            // Opens the sheet straight into the expanded state instead of a partial peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // With hiding disabled, the sheet cannot be dragged away. It closes through the close
        // button or a dialog cancel.
        bottomSheetBehavior.isHideable = false
    }
}
