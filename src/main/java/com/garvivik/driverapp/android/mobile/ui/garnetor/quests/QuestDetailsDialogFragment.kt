/*
 * Shows one quest's details in a bottom sheet that can't be dragged, and lets the driver accept
 * the quest at a picked level or leave it after a confirmation dialog. onCreateView fetches
 * details for the id in the arguments, wires the buttons and observes the view model. Successful
 * overview data is mapped into detailsData, and its observer fills the texts, progress views and
 * action button. Loading events disable the action button until new details arrive, and a
 * successful navigation event closes the sheet. Picking a level records analytics and swaps the
 * chosen goal in detailsData, which redraws through the same observer.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests

import analytics.AnalyticsTracker3
import analytics.QuestIdFilter
import analytics.QuestLevelFilter
import analytics.QuestUserAverageFilter
import analytics.QuestUserGoalFilter
import analyticsutils.putFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.dashboard.AppStore
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentQuestDetailsDialogBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import app.dialog.CallbackView as DialogButton
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType
import com.garvivik.driverapp.android.mobile.utils.setViewGone
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import delegates.createHelper
import app.common.util.CommonUtils.showInfoWhisperFragment
import livedata.observeEvent
import livedata.observeNonNull
import text.resString as getLocalizedString
import app.dialog.MessageDialog
import app.garnetor.quests.QuestsViewModel as QuestDetailsViewModel
import app.garnetor.quests.QuestEventListener
import quests.CanBeAccepted
import quests.CanBeCancelled
import quests.QuestDetailsUiModel
import quests.PerformanceGoalsUiModel
import app.result.SuccessState
import shared.library.analytics.AnalyticsAction
import shared.library.garnetor.domain.quests.QuestAggregationParameterType
import shared.library.garnetor.domain.quests.QuestLevel
import shared.library.garnetor.usecases.AcceptQuestUseCase
import shared.library.garnetor.usecases.GetQuestsDetailsUseCase
import targetpicker.TargetPickerListener

// Loads and presents details of a quest and lets the driver accept or leave it.
class QuestDetailsDialogFragment(private val listener: QuestEventListener? = null) : BottomSheetDialogFragment(), TargetPickerListener {

    // Made again through the no-argument constructor after a rotation or process death; the
    // fragment that shows the sheet is then its listener.
    private val questDetailsListener get() = listener ?: parentFragment as QuestEventListener

    /**
     * Scoped to this fragment, so it survives a configuration change, and the fetch or accept
     * subscribed on its viewModelScope ends only when this view model is cleared.
     */
    val viewModel: QuestDetailsViewModel by viewModels()
    /**
     * Assigned in onCreateView before any click listener or observer can read it.
     */
    private var binding: FragmentQuestDetailsDialogBinding by createHelper()
    /**
     * Set in onViewCreated, after onCreateView has returned the root view.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If the dialog or its window is null, the window animation is simply not set.
        dialog?.window?.attributes?.windowAnimations = R.style.LessonDialogAnimation
        val view = inflater.inflate(R.layout.fragment_quest_details_dialog, container, false)
        binding = FragmentQuestDetailsDialogBinding.bind(view)

        // Without a quest id argument nothing is fetched. Each view creation, including one after
        // rotation, starts a new fetch.
        arguments?.getString(QUEST_ID_KEY)?.let { questId ->
            GetQuestsDetailsUseCase().fetchQuestsDetails(questId)
                .subscribe(viewModel.viewModelScope, QuestDetailsViewModelGetQuestDetails1(viewModel))
        }

        binding.closeButton.setOnClickListener { dismiss() }
        binding.questActionButton.setOnClickListener { onActionButtonClick(binding) }
        binding.learningCategoryButton.setOnClickListener {
            val lessonsNavigationRoute = LessonsNavigationRoute(questDetailsListener)
            // Falls back to an empty category value when no details are loaded yet or the category
            // is missing. The sheet closes right after starting the navigation.
            lessonsNavigationRoute.navigateTo(requireActivity(), viewModel.detailsContent?.category?.stringValue.orEmpty())
            dismiss()
        }
        binding.targetPickerView.listener = this

        // Only success states are mapped here; loading and failure states from overviewData are
        // ignored by this fragment.
        observeNonNull(viewModel.overviewData, viewLifecycleOwner) {
            if (it is SuccessState<*>) viewModel.mapResults(it.data)
        }
        observeNonNull(viewModel.detailsData, viewLifecycleOwner) { questDetails ->
            //title and description
            binding.questTitle.text = questDetails.title
            binding.questDescription.text = questDetails.description
            //category
            binding.questTypeTitle.text = questDetails.categoryTitle
            //level
            binding.questLevelText.text = questDetails.chosenPerformanceGoal?.level.getLevelLabel()
            //action button, additional info
            binding.additionalInfoText.text = questDetails.additionalInformation
            // Only quests that can be accepted or cancelled get the action button. Hiding it also
            // drops the bottom margin of the scrolling content.
            setActionButtonVisible(questDetails.state is CanBeAccepted || questDetails.state is CanBeCancelled)
            // Any new details end a loading state started by an accept or cancel loading event.
            // This runs before showLoadingState, so the no-data text that showLoadingState turns
            // on is not hidden again.
            setLoading(loading = false)
            // A null average means there is nothing to draw yet, so the no-data state is shown
            // instead of the progress views.
            if (questDetails.userAveragePerformance == null) {
                showLoadingState()
            } else {
                bindQuestDetails(questDetails)
            }
        }
        observeEvent(viewModel.navigationEvents, viewLifecycleOwner) {
            when (it) {
                is GarneTorNavigationEvent.NavigateBackToPreviousScreen -> {
                    // A navigation event that did not succeed leaves the sheet open. Failures are
                    // reported separately through errorEvents.
                    if (it.eventSucceeded) {
                        dismiss()
                    }
                }
            }
        }
        observeNonNull(viewModel.errorEvents, viewLifecycleOwner) {
            when (it) {
                is GarneTorErrorEvent.AcceptQuestError -> {
                    // Error dialogs use the activity, so they don't depend on this sheet's window.
                    QuestDialogUtils.showAcceptQuestErrorDialog(requireActivity(), it.errorException)
                }
                is GarneTorErrorEvent.CancelQuestError -> {
                    QuestDialogUtils.showCancelQuestErrorDialog(requireActivity(), it.errorException)
                }
            }
        }
        observeNonNull(viewModel.loadingEvents, viewLifecycleOwner) {
            when (it) {
                is GarneTorLoadingEvent.AcceptQuest -> {
                    setLoading(loading = true)
                }
                is GarneTorLoadingEvent.CancelQuest -> {
                    setLoading(loading = true)
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The bottom sheet behavior belongs to the parent of this fragment's root view, not the
        // root itself. Setting it here makes the sheet open fully expanded, sized to its content
        // and not draggable.
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.isFitToContents = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = false
    }

    private fun setActionButtonVisible(it: Boolean) {
        setViewVisible(binding.questActionButtonContainer, it)
        // The margin keeps the scrolling content clear of the button container. With the button
        // hidden the margin is 0.
        val bottomMargin = if (it) DriverApplication.instance.resources.getDimensionPixelSize(R.dimen.eco_driver_quest_details_main_container_margin_bottom) else 0
        // New match-parent params are built on every call, with only the bottom margin set.
        binding.scrollableContent.layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            setMargins(0, 0, 0, bottomMargin)
        }
    }

    private fun bindQuestDetails(questDetails: QuestDetailsUiModel) {
        val averagePerformance = questDetails.userAveragePerformance
        val chosenGoal = questDetails.chosenPerformanceGoal
        // IDLING is shown in minutes on the vertical bar. The four percentage parameters use the
        // circular indicator, and any other parameter leaves the progress views as they are.
        when (questDetails.aggregationParameter) {
            QuestAggregationParameterType.IDLING -> {
                binding.circularProgressIndicator.visibility = View.INVISIBLE
                setViewVisible(binding.verticalProgressBar)
                if (averagePerformance != null) {
                    // An average of exactly 0.0 shows a dash. Any other value is truncated, so
                    // 12.7 becomes "12" followed by the minutes unit.
                    binding.currentAverageValue.text = if (averagePerformance == 0.0) DriverApplication.instance.getString(R.string.Helper_Dash) else averagePerformance.toInt().toString() + DriverApplication.instance.getString(R.string.Units_Min)
                } else {
                    binding.currentAverageValue.text = DriverApplication.instance.getString(R.string.Helper_Dash)
                }
                if (chosenGoal != null) {
                    binding.goalValue.text = chosenGoal.value.toInt().toString() + DriverApplication.instance.getString(R.string.Units_Min)
                } else {
                    binding.goalValue.text = DriverApplication.instance.getString(R.string.Helper_Dash)
                }
                // The bar gets the average recorded when the goal was set, the current average and
                // the goal value. A null average or goal is passed on as null.
                binding.verticalProgressBar.updateProgress(questDetails.averageWhenGoalWasSet, averagePerformance, chosenGoal?.value)
            }
            QuestAggregationParameterType.CRUISE_CONTROL, QuestAggregationParameterType.ANTICIPATION, QuestAggregationParameterType.HILL_DRIVING, QuestAggregationParameterType.COASTING -> {
                setViewVisible(binding.circularProgressIndicator)
                setViewGone(binding.verticalProgressBar)
                if (averagePerformance != null) {
                    // An average of 0.0 shows a dash but still sets the inner progress to 0. Other
                    // values are truncated, so 64.9 shows as 64 in the percent format and draws
                    // 64.
                    binding.currentAverageValue.text = if (averagePerformance == 0.0) DriverApplication.instance.getString(R.string.Helper_Dash) else DriverApplication.instance.getString(R.string.number_with_percent, averagePerformance.toInt())
                    binding.circularProgressIndicator.setInnerProgress(averagePerformance.toInt())
                } else {
                    binding.currentAverageValue.text = DriverApplication.instance.getString(R.string.Helper_Dash)
                    binding.circularProgressIndicator.setInnerProgress(0)
                }

                if (chosenGoal != null) {
                    val goalValue = chosenGoal.value.toInt()
                    binding.goalValue.text = DriverApplication.instance.getString(R.string.number_with_percent, goalValue)
                    // The outer ring shows the goal, and the inner ring shows the current average.
                    binding.circularProgressIndicator.setOuterProgress(goalValue)
                } else {
                    binding.goalValue.text = DriverApplication.instance.getString(R.string.Helper_Dash)
                    binding.circularProgressIndicator.setOuterProgress(0)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Shows the no-data text and circular indicator, and hides the vertical bar and the status
     * chip.
     */
    private fun showLoadingState() {
        setViewVisible(binding.noDataAvailableText)
        setViewVisible(binding.circularProgressIndicator)
        setViewGone(binding.verticalProgressBar)
        setViewGone(binding.questStatusChip)
    }

    private fun onActionButtonClick(binding: FragmentQuestDetailsDialogBinding) {
        // In debug mode the button only shows a notice anchored to the dialog's window, and
        // nothing is accepted or cancelled.
        if (AppStore.isDebugMode) {
            val text = DriverApplication.instance.getString(R.string.General_DisabledInDemo)
            val referenceView = dialog?.window?.decorView
            showInfoWhisperFragment(this, text, referenceView, 0, 10)
        } else {
            viewModel.detailsContent?.let { questDetails ->
                val userAVGPerformance = questDetails.userAveragePerformance ?: 0.0
                val userPerformanceGoal = questDetails.chosenPerformanceGoal?.value ?: 0.0
                when (questDetails.state) {
                    is CanBeAccepted -> {
                        val filters = arrayOf(
                            QuestIdFilter(questDetails.id),
                            QuestUserAverageFilter(userAVGPerformance),
                            QuestUserGoalFilter(userPerformanceGoal),
                        )
                        // LinkedHashMap keeps the filters in the order they were listed.
                        val parameters = LinkedHashMap<String, Any>()
                        for (filter in filters) {
                            parameters.putFilter(filter)
                        }
                        AnalyticsTracker3.track(AnalyticsAction.ECO_DRIVER_QUEST_DETAILS_ACCEPT_CLICK, parameters)
                        // The level comes from the target picker at tap time, not from the goal
                        // chosen in detailsData.
                        val pickedLevel = binding.targetPickerView.pickedLevel
                        AcceptQuestUseCase().acceptQuest(questDetails.id, pickedLevel)
                            .subscribe(viewModel.viewModelScope, QuestDetailsViewModelAcceptQuest1(viewModel))
                    }
                    is CanBeCancelled -> {
                        val filters = arrayOf(
                            QuestIdFilter(questDetails.id),
                            QuestUserAverageFilter(userAVGPerformance),
                            QuestUserGoalFilter(userPerformanceGoal),
                        )
                        val parameters = LinkedHashMap<String, Any>()
                        for (filter in filters) {
                            parameters.putFilter(filter)
                        }
                        // Tapping does not leave the quest by itself. Leaving happens only through
                        // the negative button of the dialog built below.
                        AnalyticsTracker3.track(AnalyticsAction.ECO_DRIVER_QUEST_DETAILS_CANCEL_BUTTON_CLICK, parameters)
                        val title = getLocalizedString(R.string.GarneTor_LeaveQuestTitle)
                        val message = getLocalizedString(R.string.GarneTor_LeaveQuestDescription)
                        val buttons = mutableListOf<DialogButton>()
                        buttons += DialogButtonBuilder(requireContext()).apply {
                            text = getLocalizedString(R.string.GarneTor_ContinueQuest)
                            onClick = CancelQuestModalBackTracker(questDetails)
                        }.build()
                        buttons += DialogButtonBuilder(requireContext()).apply {
                            type(DialogButtonType.NEGATIVE)
                            text = getLocalizedString(R.string.GarneTor_LeaveQuest)
                            onClick = CancelQuestModalYesAction(questDetails, this@QuestDetailsDialogFragment)
                        }.build()

                        MessageDialog().apply {
                            this.title = title
                            this.message = message
                            // Not dismissible, so the driver has to choose one of the two buttons
                            // to close it.
                            this.dismissible = false
                            this.buttons += buttons
                            // Shown on the activity's fragment manager under its own tag, so it is
                            // not a child of this sheet.
                            this.dialogTag = "DriverAppDialog"
                        }.let { it.show(requireActivity().supportFragmentManager, it.dialogTag) }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * With loading true, clears the chart, hides the progress views while keeping their space,
     * shows the spinners, hides the status chip and disables the action button. With loading false
     * it reverses these steps but leaves the chart as it is. The no-data text is hidden in both
     * cases.
     */
    private fun setLoading(loading: Boolean) {
        with(binding.averageChartView) {
            if (loading) {
                // Values and marker are cleared only when the chart already holds data. Invalidate
                // still runs either way.
                if (data != null) {
                    clearValues()
                    setMarker(null)
                }
                axisLeft.isEnabled = false
            }
            invalidate()
        }
        setViewGone(binding.noDataAvailableText)
        if (loading) {
            binding.circularProgressIndicator.visibility = View.INVISIBLE
        } else {
            setViewVisible(binding.circularProgressIndicator)
        }
        if (loading) {
            binding.verticalProgressBar.visibility = View.INVISIBLE
        } else {
            setViewVisible(binding.verticalProgressBar)
        }
        setViewVisible(binding.progressIndicatorLoading, isVisible = loading)
        setViewVisible(binding.chartLoadingSpinner, isVisible = loading)
        setViewVisible(binding.questStatusChip, isVisible = loading.not())
        binding.questActionButton.isEnabled = loading.not()
    }

    /**
     * A null level or one not listed here gives an empty label.
     */
    private fun QuestLevel?.getLevelLabel(): String = when (this) {
        QuestLevel.EASY -> DriverApplication.instance.getString(R.string.GarneTor_Easy)
        QuestLevel.MEDIUM -> DriverApplication.instance.getString(R.string.GarneTor_Medium)
        QuestLevel.HARD -> DriverApplication.instance.getString(R.string.GarneTor_Hard)
        else -> ""
    }

    override fun selectLevel(level: QuestLevel) {
        // Analytics are sent only when the overview holds a success state. The quest id is read
        // from that state's data.
        val state = viewModel.overviewData.value
        if (state is SuccessState<*>) {
            val questId = (state.data as QuestDetailsUiModel).id
            val questLevel = level.stringValue
            val filters = arrayOf(
                QuestIdFilter(questId),
                QuestLevelFilter(questLevel),
            )
            val parameters = LinkedHashMap<String, Any>()
            for (filter in filters) {
                parameters.putFilter(filter)
            }
            AnalyticsTracker3.track(AnalyticsAction.ECO_DRIVER_QUEST_LEVEL_SWITCH, parameters)
        }
        // Switch the shown goal to the one matching the picked level
        val pickedGoal = viewModel.detailsContent?.performanceGoals?.filterIsInstance<PerformanceGoalsUiModel>()?.firstOrNull { it.level == level }
        // If no goal matches the picked level, the shown goal stays unchanged. Setting detailsData
        // runs the details observer again, which rebinds the views and ends any loading state.
        if (pickedGoal != null) {
            viewModel.detailsData.value = viewModel.detailsContent?.withChosenPerformanceGoal(pickedGoal)
        }
    }

    companion object {
        /**
         * Callers must put the quest id under this key in the fragment arguments, or onCreateView
         * fetches nothing.
         */
        const val QUEST_ID_KEY = "quest_id"

        /** The action button's tap as the shared click dispatcher hands it on (kind 22). */
        fun onActionButtonClick(fragment: QuestDetailsDialogFragment, binding: FragmentQuestDetailsDialogBinding) =
            fragment.onActionButtonClick(binding)
    }
}
