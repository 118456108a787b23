/*
 * Shows one badge's details in a bottom sheet. onCreateView reads a badge id from the arguments
 * and starts GetBadgeDetailsUseCase with a GetBadgeDetailsObserver, which writes each resulting
 * UiState into viewModel.badges. The fragment observes that same value to switch between the
 * progress bar, the badge content and an error whisper, so the view model is the only link between
 * the fetch and the UI. onViewCreated then opens the sheet fully expanded.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.badges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import delegates.createHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import livedata.observeNotNull as observeResult
import badges.BadgeDetailsUiModel
import app.badges.BadgeListViewModel as BadgeDetailsViewModel
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.util3.ResourceStrings as StringResources
import app.clicks.ScreenClickListener
import app.util3.ResourceStrings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentBadgeDetailsDialogBinding
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperManager
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperType
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.loadImageWithDrawables
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import androidx.core.content.ContextCompat
import shared.library.garnetor.domain.badges.BadgeStatusType
import shared.library.garnetor.usecases.GetBadgeDetailsUseCase

class BadgeDetailsDialogFragment : BottomSheetDialogFragment() {

    /**
     * Filled in onCreateView. Every later use, including the observer callback and setLoading,
     * depends on that assignment having happened first.
     */
    private var binding: FragmentBadgeDetailsDialogBinding by createHelper()

    private val viewModel: BadgeDetailsViewModel by viewModels()

    /**
     * Assigned in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The safe calls make this a no-op when there is no dialog or window yet, leaving the
        // default animation.
        dialog
            ?.window
            ?.attributes
            ?.windowAnimations = R.style.LessonDialogAnimation

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentBadgeDetailsDialogBinding.inflate(
            inflater,
            container,
            false
        )

        // If "badge_id" is missing, no fetch starts and the sheet shows only what viewModel.badges
        // already holds.
        val getBadgeId = arguments?.getString("badge_id")
        getBadgeId?.let {
            // Results never reach the views directly; the observer stores each state in
            // viewModel.badges, which the block below renders.
            GetBadgeDetailsUseCase().fetchBadgeDetails(it).subscribe(viewModel.viewModelScope, GetBadgeDetailsObserver(viewModel))
        }

        binding.closeButton.setOnClickListener(ScreenClickListener(this, 13))

        // LoadingState shows only the progress bar. EmptyState shows the content group with
        // whatever it already contains. SuccessState fills that group, and FailureState adds an
        // error whisper.
        viewModel.badges.observeResult(
            viewLifecycleOwner
        ) { badgeResult ->
            when (badgeResult) {
                is LoadingState -> setLoading(true)
                is EmptyState -> setLoading(false)
                is SuccessState<*> -> {
                    setLoading(false)

                    // The cast throws ClassCastException if the success data is not a
                    // BadgeDetailsUiModel.
                    with(badgeResult.data as BadgeDetailsUiModel) {
                        with(binding) {
                            badgeTitle.text = title
                            badgeDescription.text = description

                            // Both drawables are resolved from the application instance rather
                            // than the fragment's context.
                            badgeIcon.loadImageWithDrawables(
                                image,
                                ContextCompat.getDrawable(
                                    DriverApplication.instance,
                                    R.drawable.ic_badge_placeholder
                                ),
                                ContextCompat.getDrawable(
                                    DriverApplication.instance,
                                    R.drawable.ic_badge_error
                                )
                            )

                            with(badgeCompletionStatus) {
                                // COMPLETED gives a positive chip with a trailing tick.
                                // NOT_COMPLETED gives a neutral chip with no icon, and UNKNOWN
                                // hides the chip. Any other value leaves the chip as it was.
                                when (status) {
                                    BadgeStatusType.COMPLETED -> {
                                        background = ContextCompat.getDrawable(
                                            DriverApplication.instance,
                                            R.drawable.corner_positive_chip_background
                                        )

                                        setCompoundDrawablesWithIntrinsicBounds(
                                            null,
                                            null,
                                            ContextCompat.getDrawable(
                                                DriverApplication.instance,
                                                R.drawable.ic_chip_tick
                                            ),
                                            null
                                        )

                                        text = StringResources.getString(
                                            arrayOf<Any>(),
                                            0,
                                            DriverApplication.instance,
                                            R.string.Departure_Completed,
                                            "getString(...)"
                                        )
                                    }

                                    BadgeStatusType.NOT_COMPLETED -> {
                                        background = ContextCompat.getDrawable(
                                            DriverApplication.instance,
                                            R.drawable.corner_neutral_chip_background
                                        )

                                        // Clearing all four slots removes a tick left by an
                                        // earlier COMPLETED render.
                                        setCompoundDrawablesWithIntrinsicBounds(
                                            null,
                                            null,
                                            null,
                                            null
                                        )

                                        text = StringResources.getString(
                                            arrayOf<Any>(),
                                            0,
                                            DriverApplication.instance,
                                            R.string.GarneTor_NotCompleted,
                                            "getString(...)"
                                        )
                                    }

                                    BadgeStatusType.UNKNOWN -> hideView()

                                    else -> Unit
                                }
                            }

                            with(badgeCompletionDate) {
                                // A null completedAt hides the date view; otherwise the string is
                                // shown exactly as received, with no formatting.
                                completedAt?.let {
                                    text = it
                                } ?: hideView()
                            }
                        }
                    }
                }

                is FailureState -> {
                    // The progress bar goes away and the content group becomes visible even though
                    // no badge data was bound.
                    setLoading(false)

                    // Anchored to the window's root view, so the message is not limited to the
                    // sheet's own layout.
                    WhisperManager.showSimple(
                        WhisperType.ERROR,
                        requireContext(),
                        binding.root.rootView,
                        ResourceStrings.getString(R.string.ErrorMsgs_SomethingWentWrong),
                        ResourceStrings.getString(R.string.ErrorMsgs_RetryLater)
                    )
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog content sits inside the bottom sheet container, which owns the behavior
        (view.parent as View).let {
            // BottomSheetBehavior.from throws IllegalArgumentException if that parent has no
            // BottomSheetBehavior in its layout params.
            bottomSheetBehavior = BottomSheetBehavior.from(it)
            with(bottomSheetBehavior) {
                // With skipCollapsed set, dragging the sheet down goes straight to hidden instead
                // of stopping at the collapsed height.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                // Keeps the expanded height equal to the content's height rather than the
                // parent's.
                isFitToContents = true
            }
        }
    }

    /**
     * Keeps the two views in opposite visibility: true shows only the progress bar, and false
     * shows only the content group.
     */
    private fun setLoading(isLoading: Boolean) {
        with(binding) {
            contentGroup.setViewVisible(!isLoading)
            progressBar.setViewVisible(isLoading)
        }
    }
}
