/*
 * Shows a bottom sheet that sums up a finished quest, built from the QuestDetailsUiModel passed in
 * at construction. onCreateView fills the binding with the quest's title, outcome texts, category
 * icon, completion time, level and status chip. It shows performance against the goal on a
 * vertical bar for idling, or on a two-ring circular indicator for four other aggregation types.
 * onViewCreated then opens the sheet fully expanded. The details button closes the sheet and,
 * after a delay, hands navigation to the GarneTorFragment given at construction.
 */
package app.garnetor.quests

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentQuestCompletionDialogBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.garnetor.GarneTorFragment
import app.garnetor.landing.QuestNavigationRunnable
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.showView
import delegates.autoCleared
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import quests.Cancelled
import quests.Failed
import quests.QuestDetailsUiModel
import quests.Succeeded
import shared.library.garnetor.domain.common.ContentCategoryIconType
import shared.library.garnetor.domain.quests.QuestAggregationParameterType
import shared.library.garnetor.domain.quests.QuestLevel
import app.util3.ResourceStrings

/**
 * Both constructor arguments default to null, so the class also has the no-argument constructor
 * the framework uses when it recreates a fragment.
 */
class QuestCompletionDialog(private val quest: QuestDetailsUiModel? = null, private val fragment: GarneTorFragment? = null) : BottomSheetDialogFragment() {
    // Made again through the no-argument constructor after a rotation or process death, without
    // its quest: it then closes at once.
    private val questDetails get() = quest!!
    private val listener get() = fragment!!

    /**
     * Assigned only on the path where a quest is present. The early-return path in onCreateView
     * never sets it.
     */
    private var binding: FragmentQuestCompletionDialogBinding by autoCleared()

    /**
     * Set in onViewCreated, which runs after onCreateView has returned a view.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before the quest check, so the animation style applies even to the empty view. If
        // there is no dialog or window yet, the safe calls skip the assignment.
        dialog?.window?.attributes?.windowAnimations = R.style.LessonDialogAnimation
        // Returning a bare View keeps the non-null return type. Dismissing here means none of the
        // binding code below runs for a recreated instance.
        if (quest == null) return View(inflater.context).also { dismiss() }

        binding = FragmentQuestCompletionDialogBinding.inflate(inflater, container, false).apply {
            // Both buttons close the dialog, and dismissNow does so at once rather than on a
            // later frame.
            closeButton.setOnClickListener { dismissNow() }
            viewQuestDetailsButton.setOnClickListener {
                dismissNow()
                // A moment later the quests list opens on its history tab, with this quest's details.
                Handler(Looper.getMainLooper()).postDelayed(QuestNavigationRunnable(listener, questDetails.id, 0), 250)
            }
            questTitle.text = questDetails.title
            // A state not matched here leaves both texts as the layout defines them.
            when (questDetails.state) {
                is Failed, is Cancelled -> {
                    completionDescription.text = ResourceStrings.getString2(R.string.GarneTor_BetterLuckDescription)
                    completionTitle.text = ResourceStrings.getString2(R.string.GarneTor_BetterLuck)
                }

                is Succeeded -> {
                    completionDescription.text = ResourceStrings.getString2(R.string.GarneTor_CongratulationsDescription)
                    completionTitle.text = ResourceStrings.getString2(R.string.GarneTor_Congratulations)
                }
            }
            // Only the start (left) drawable is set, at its intrinsic size. TRUCK and UNKNOWN
            // share the same truck icon.
            questTypeTitle.setCompoundDrawablesWithIntrinsicBounds(
                when (questDetails.categoryIcon) {
                    ContentCategoryIconType.SPEEDING -> ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_speedometer)
                    ContentCategoryIconType.IDLING -> ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_idling)
                    ContentCategoryIconType.COASTING -> ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_coasting)
                    ContentCategoryIconType.CRUISE_CONTROL -> ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_cruisecontrol)
                    ContentCategoryIconType.ANTICIPATION -> ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_anticipation)
                    ContentCategoryIconType.HILL_DRIVING -> ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_hilldriving)
                    ContentCategoryIconType.TRUCK -> ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_garnetor_truck)
                    ContentCategoryIconType.UNKNOWN -> ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_garnetor_truck)
                },
                null, null, null,
            )
            questTypeTitle.text = ResourceStrings.formatString(R.string.GarneTor_QuestTitle, questDetails.categoryTitle)
            // A null completion time shows as empty text.
            completedAt.text = questDetails.completedAt.orEmpty()

            val aggregation = questDetails.aggregationParameter
            val currentGoal = questDetails.chosenPerformanceGoal
            val currentPerformance = questDetails.userAveragePerformance
            // Any other aggregation type falls to the else branch and leaves both progress views
            // and both value texts as the layout defines them.
            when (aggregation) {
                QuestAggregationParameterType.IDLING -> {
                    // INVISIBLE keeps the circular indicator's space in the layout while the bar
                    // is shown.
                    circularProgressIndicator.visibility = View.INVISIBLE
                    verticalProgressBar.showView()
                    // Only an exact 0.0 shows a dash. For example, 12.7 shows as 12 plus the
                    // minutes unit, because toInt truncates, while 0.4 shows as 0 plus the unit. A
                    // null value also shows a dash.
                    currentPerformance
                        ?.toDouble()
                        ?.let {
                            currentAverageValue.text =
                                if (it == 0.0) DriverApplication.instance.getString(R.string.Helper_Dash).format()
                                else "${it.toInt()}${DriverApplication.instance.getString(R.string.Units_Min).format()}"
                        } ?: run {
                        currentAverageValue.text = DriverApplication.instance.getString(R.string.Helper_Dash).format()
                    }
                    // Unlike the current value, a goal of 0 is shown as 0 plus the minutes unit
                    // rather than a dash. Only a missing goal or value gives a dash.
                    currentGoal
                        ?.value
                        ?.toInt()
                        ?.let {
                            goalValue.text = "$it${DriverApplication.instance.getString(R.string.Units_Min).format()}"
                        } ?: run {
                        goalValue.text = DriverApplication.instance.getString(R.string.Helper_Dash).format()
                    }

                    // The bar update runs 250 ms later on the main thread, with the same 250 ms as
                    // the navigation delay. It receives the raw values, including nulls, unrounded
                    // as doubles.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        verticalProgressBar.updateProgress(
                            questDetails.averageWhenGoalWasSet, questDetails.userAveragePerformance?.toDouble(),
                            questDetails.chosenPerformanceGoal?.value?.toDouble(),
                        )
                    }, 250)
                }

                QuestAggregationParameterType.CRUISE_CONTROL,
                QuestAggregationParameterType.ANTICIPATION,
                QuestAggregationParameterType.HILL_DRIVING,
                QuestAggregationParameterType.COASTING,
                -> {
                    circularProgressIndicator.showView()
                    verticalProgressBar.hideView()

                    // Inside run, this is the performance as a double. For example, 73.6 shows the
                    // percent string formatted with 73 and sets the inner ring to 73. A value of
                    // 0.0 shows a dash but still sets the inner ring to 0. A null value takes the
                    // fallback below.
                    currentPerformance?.toDouble()?.run {
                        currentAverageValue.text =
                            if (this == 0.0) DriverApplication.instance.getString(R.string.Helper_Dash).format()
                            else DriverApplication.instance.getString(R.string.number_with_percent).format(toInt())
                        circularProgressIndicator.setInnerProgress(toInt())
                    } ?: run {
                        currentAverageValue.text = DriverApplication.instance.getString(R.string.Helper_Dash).format()
                        circularProgressIndicator.setInnerProgress(0)
                    }

                    // The goal value is truncated by toInt for both the text and the outer ring. A
                    // missing goal or value shows a dash and an empty outer ring.
                    currentGoal
                        ?.value
                        ?.run {
                            goalValue.text = DriverApplication.instance.getString(R.string.number_with_percent).format(toInt())
                            circularProgressIndicator.setOuterProgress(toInt())
                        } ?: run {
                        goalValue.text = DriverApplication.instance.getString(R.string.Helper_Dash).format()
                        circularProgressIndicator.setOuterProgress(0)
                    }
                }

                else -> Unit
            }

            // The chip receives both the status and the completion reason, so it can reflect why
            // the quest ended.
            QuestStatusChip.bind(questStatusChip, questDetails.status, questDetails.completionReason)

            // A goal without a level, or a level other than these three, leaves the level text
            // empty.
            val level = when (questDetails.chosenPerformanceGoal?.level) {
                QuestLevel.EASY -> ResourceStrings.getString2(R.string.GarneTor_Easy)
                QuestLevel.MEDIUM -> ResourceStrings.getString2(R.string.GarneTor_Medium)
                QuestLevel.HARD -> ResourceStrings.getString2(R.string.GarneTor_Hard)
                else -> ""
            }
            questLevelText.text = level
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast assumes the dialog has placed this view inside a parent view.
        val parentView = view.parent as View
        // BottomSheetBehavior.from throws IllegalArgumentException unless that parent's layout
        // params carry a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(parentView)
        bottomSheetBehavior.apply {
            // With skipCollapsed, dragging the sheet down hides it instead of stopping at the
            // collapsed height. STATE_EXPANDED opens it fully, and isFitToContents caps the
            // expanded height at the content's height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            isFitToContents = true
        }
    }
}
