/*
 * Renders the quest details dialog from a UiState. Loading shows the spinner. Success fills the
 * fragment's binding with the title, category icon, completion date, state-dependent action button
 * and level views, status, and performance chart. Empty and failure both stop the spinner and call
 * showLoadingState, and failure also shows a generic error whisper. Within success the steps run
 * in a fixed order: header fields, the quest-state switch, status, bindQuestDetails, then chart
 * data. Later steps can therefore overwrite what earlier ones set. All work goes through
 * fragment.binding, so the handler must only run while the dialog's view exists.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests

import androidx.core.content.ContextCompat
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import app.util3.ResourceStrings
import com.launchdarkly.sdk.android.p0_2
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperManager
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperType
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import com.garvivik.driverapp.android.mobile.utils.showView
import quests.CanBeAccepted
import quests.CanBeCancelled
import quests.CannotBeAccepted
import quests.Cancelled
import quests.Failed
import quests.QuestDetailsUiModel
import quests.Succeeded
import quests.UnknownOutcome
import quests.UnknownResult
import shared.library.garnetor.domain.common.ContentCategory
import shared.library.garnetor.domain.common.ContentCategoryIconType
import shared.library.garnetor.domain.quests.QuestLevel

internal class SetupObserversUiStateHandler(private val fragment: QuestDetailsDialogFragment) : (UiState<*>) -> Unit {
    override fun invoke(response: UiState<*>) {
        when (response) {
            // Loading only turns the spinner on; content bound by an earlier success stays in
            // place under it.
            LoadingState -> fragment.showLoading(true)
            is SuccessState -> {
                fragment.showLoading(false)
                // The payload is cast unchecked, so a SuccessState carrying anything other than
                // QuestDetailsUiModel throws ClassCastException here.
                val model = response.data as QuestDetailsUiModel
                with(fragment.binding) {
                    title.text = model.title
                    // Every icon type maps to a drawable. TRUCK and UNKNOWN share the truck icon,
                    // and because the when is exhaustive, a new enum value will not compile until
                    // it is mapped here.
                    val imageResourceId =
                        when (model.categoryIcon) {
                            ContentCategoryIconType.SPEEDING -> R.drawable.ic_speedometer
                            ContentCategoryIconType.IDLING -> R.drawable.ic_idling
                            ContentCategoryIconType.COASTING -> R.drawable.ic_coasting
                            ContentCategoryIconType.CRUISE_CONTROL -> R.drawable.ic_cruisecontrol
                            ContentCategoryIconType.ANTICIPATION -> R.drawable.ic_anticipation
                            ContentCategoryIconType.HILL_DRIVING -> R.drawable.ic_hilldriving
                            ContentCategoryIconType.TRUCK -> R.drawable.ic_garnetor_truck
                            ContentCategoryIconType.UNKNOWN -> R.drawable.ic_garnetor_truck
                        }
                    // The drawable is resolved through the application instance, not through the
                    // fragment's context.
                    val icon =
                        ContextCompat.getDrawable(
                            DriverApplication.instance,
                            imageResourceId,
                        )
                    // The icon goes into the left slot of categoryTitle at its intrinsic size, and
                    // the top, right and bottom slots are cleared to null.
                    categoryTitle.setCompoundDrawablesWithIntrinsicBounds(
                        icon,
                        null,
                        null,
                        null,
                    )
                    categoryTitle.text = model.categoryTitle
                    // A non-null completion date shows the date view with that text, and null
                    // hides it. For example, completedAt "12 Mar" shows the row, while a
                    // still-running quest with null shows no row.
                    model.completedAt?.let {
                        questCompletionDate.showView()
                        questCompletionDate.text = it
                    }
                        ?: run {
                            questCompletionDate.hideView()
                        }
                    additionalInformation.text = model.additionalInformation
                    // The info icon appears only when additionalInformation has a non-whitespace
                    // character, so both "" and "   " hide it.
                    infoIcon.setViewVisible(!model.additionalInformation.isBlank())

                    // Each quest state sets its own mix of button, description, picker and
                    // level-text views. Views a branch does not touch keep whatever an earlier
                    // emission gave them.
                    when (model.state) {
                        // Acceptable quest: the button is enabled with the start label and accept
                        // background. The picker is shown with its labels enabled, and the level
                        // is reset to EASY on every emission, replacing any level picked before.
                        CanBeAccepted -> {
                            // This branch shows the button container directly instead of going
                            // through setActionButtonVisible like the others.
                            questActionButtonContainer.showView()
                            startQuest.text =
                                DriverApplication.instance.getString(R.string.GarneTor_StartQuest)
                            startQuest.background =
                                ContextCompat.getDrawable(
                                    DriverApplication.instance,
                                    R.drawable.garnetor_accept_quest_button_selector,
                                )
                            startQuest.isEnabled = true
                            description.text = model.description
                            questLevelText.hideView()
                            targetPickerView.showView()
                            targetPickerView.pickedLevel = QuestLevel.EASY
                            with(targetPickerView.binding) {
                                titleView.isEnabled = true
                                detailView.isEnabled = true
                                secondaryTextView.isEnabled = true
                            }
                        }

                        // Same layout as CanBeAccepted, but the button and the picker's three
                        // labels are disabled, so the default EASY goal is visible but cannot be
                        // chosen.
                        CannotBeAccepted -> {
                            fragment.setActionButtonVisible(true)
                            startQuest.text =
                                DriverApplication.instance.getString(R.string.GarneTor_StartQuest)
                            startQuest.background =
                                ContextCompat.getDrawable(
                                    DriverApplication.instance,
                                    R.drawable.garnetor_accept_quest_button_selector,
                                )
                            startQuest.isEnabled = false
                            description.text = model.description
                            questLevelText.hideView()
                            targetPickerView.showView()
                            targetPickerView.pickedLevel = QuestLevel.EASY
                            with(targetPickerView.binding) {
                                titleView.isEnabled = false
                                detailView.isEnabled = false
                                secondaryTextView.isEnabled = false
                            }
                        }

                        // Running quest: the same button is relabelled to leave the quest and
                        // given an outline background. The picker is swapped for a text label of
                        // the chosen level, and a null goal passes a null level to getLevelLabel.
                        CanBeCancelled -> {
                            fragment.setActionButtonVisible(true)
                            startQuest.text =
                                DriverApplication.instance.getString(R.string.GarneTor_LeaveQuest)
                            startQuest.background =
                                ContextCompat.getDrawable(
                                    DriverApplication.instance,
                                    R.drawable.outline_button_selector,
                                )
                            startQuest.isEnabled = true
                            description.text = model.description
                            targetPickerView.hideView()
                            questLevelText.showView()
                            questLevelText.text =
                                fragment.getLevelLabel(model.chosenPerformanceGoal?.level)
                        }

                        // Finished without success: the button is hidden, and the chosen level is
                        // shown as text. The goal-not-reached string replaces model.description.
                        Cancelled, Failed -> {
                            fragment.setActionButtonVisible(false)
                            targetPickerView.hideView()
                            questLevelText.showView()
                            questLevelText.text =
                                fragment.getLevelLabel(model.chosenPerformanceGoal?.level)
                            description.text =
                                DriverApplication.instance.getString(R.string.GarneTor_QuestGoalNotReached)
                        }

                        // Same layout as the failed branch, but the description becomes the
                        // goal-reached string.
                        Succeeded -> {
                            fragment.setActionButtonVisible(false)
                            targetPickerView.hideView()
                            questLevelText.showView()
                            questLevelText.text =
                                fragment.getLevelLabel(model.chosenPerformanceGoal?.level)
                            description.text =
                                DriverApplication.instance.getString(R.string.GarneTor_QuestGoalReached)
                        }

                        // Shows the level label but never sets description, so the text from an
                        // earlier emission, if any, stays.
                        UnknownOutcome -> {
                            fragment.setActionButtonVisible(false)
                            targetPickerView.hideView()
                            questLevelText.showView()
                            questLevelText.text =
                                fragment.getLevelLabel(model.chosenPerformanceGoal?.level)
                        }

                        // Only hides the action button, leaving the picker, level text and
                        // description as earlier emissions left them.
                        UnknownResult -> fragment.setActionButtonVisible(false)
                    }

                    p0_2.T(status, model.status, model.completionReason)

                    // Runs after the state switch, so anything bindQuestDetails sets overrides the
                    // values assigned above.
                    fragment.bindQuestDetails(model)
                    // graphData is the receiver of apply, and this@apply hands the whole graph
                    // data object to the chart.
                    model.graphData.apply {
                        with(fragment.binding) {
                            // The chart is drawn only when there is at least one work day. For
                            // example, lastWorkDays 5 fills the chart and formats 5 into the
                            // work-days text, while null or 0 hides that text and shows the
                            // no-data message.
                            if (lastWorkDays != null && lastWorkDays != 0) {
                                lastWorkDays?.let {
                                    chartWorkDaysText.text =
                                        DriverApplication.instance.getString(R.string.GarneTor_LastWorkDays, it)
                                }
                                    ?: chartWorkDaysText.hideView()
                                // The legend text follows the graph category, and GENERAL and
                                // UNKNOWN get an empty legend.
                                chartGraphLegend.text =
                                    when (category) {
                                        ContentCategory.CRUISE_CONTROL ->
                                            DriverApplication.instance.getString(R.string.GarneTor_QuestDetailsGraphLegend)
                                        ContentCategory.IDLING ->
                                            DriverApplication.instance.getString(R.string.GarneTor_IdlingGraphLegend)
                                        ContentCategory.ANTICIPATION ->
                                            DriverApplication.instance.getString(R.string.GarneTor_AnticipationGraphLegend)
                                        ContentCategory.HILL_DRIVING_ ->
                                            DriverApplication.instance.getString(R.string.GarneTor_HillDrivingGraphLegend)
                                        ContentCategory.COASTING ->
                                            DriverApplication.instance.getString(R.string.GarneTor_CoastingGraphLegend)
                                        ContentCategory.GENERAL,
                                        ContentCategory.UNKNOWN,
                                        -> ""
                                    }
                                chartGraph.setChartData(this@apply)
                                // The no-data message is hidden explicitly because an earlier
                                // emission without work days may have shown it.
                                noDataAvailableText.hideView()
                            } else {
                                // Only the two text views change here; setChartData is not called,
                                // so the chart is not updated.
                                chartWorkDaysText.hideView()
                                noDataAvailableText.showView()
                            }
                        }
                    }
                }
            }
            // Empty stops the spinner and calls showLoadingState, with no message to the user.
            EmptyState -> {
                fragment.showLoading(false)
                fragment.showLoadingState()
            }

            is FailureState -> {
                fragment.showLoading(false)
                fragment.showLoadingState()
                // Shows a generic something-went-wrong and retry-later whisper on the binding's
                // root view; nothing from the failure itself is displayed.
                WhisperManager.showSimple(
                    type = WhisperType.ERROR,
                    context = fragment.requireContext(),
                    view = fragment.binding.root.rootView,
                    title = ResourceStrings.getString2(R.string.ErrorMsgs_SomethingWentWrong),
                    description = ResourceStrings.getString2(R.string.ErrorMsgs_RetryLater),
                )
            }
        }
    }
}
