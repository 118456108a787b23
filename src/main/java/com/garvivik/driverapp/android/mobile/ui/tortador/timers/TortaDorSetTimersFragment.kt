/*
 * Builds the screen for adding or editing one heater timer: it inflates the layout by hand, checks
 * that every required child view exists, and wraps them in a CabHeaterTimersBinding. The timer's
 * data comes from the navigation arguments and is rebuilt into an RHTimerUiModel, which then fills
 * the title, schedule, time and heater widgets. The selected truck's features and RTC type decide
 * which controls are disabled or hidden. On save, the widgets' current values are packed into a
 * ManageTimerQuery on the activity-scoped view model, and then submitTimer is called.
 * updateSaveButtonState reads `binding`, so it only works once onCreateView has assigned it.
 */
package com.garvivik.driverapp.android.mobile.ui.tortador.timers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseToolbarFragment
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.common.TimersCabHeaterWidget
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.setAlphaByEnabled as showAsDisabled
import app.ui.binding.CabHeaterTimersBinding
import app.ui.binding.ListItemViewBinding as RemoteHeaterEngineHeaterBinding
import app.ui.binding.engineHeaterCheckbox
import app.ui.binding.layoutTortaDorEngineHeater
import app.ui.binding.setTimerSaveButton
import app.ui.binding.timerScheduleWidget
import delegates.lazySafe
import app.tortador.TortaDorConfig
import app.dashboard.PreferencesFacade
import app.tortador.timers.TortaDorSetTimersFragmentArgs
import app.tortador.timers.TortaDorTimerListener
import app.propertybinding.DayChangeListener
import shared.library.veldaria.domain.RtcType
import app.tortador.uimodels.RHTimerDepartureTimeUiModel
import app.tortador.uimodels.RHTimerStartTimeUiModel
import app.tortador.uimodels.RHTimerUiModel

/**
 * Registers itself as the cab heater widget's listener and as the schedule widget's day-change
 * listener near the end of onCreateView.
 */
class TortaDorSetTimersFragment : BaseToolbarFragment(false), TortaDorTimerListener, DayChangeListener {

    /**
     * Assigned in onCreateView; updateSaveButtonState reads it, so that method must not run before
     * the assignment.
     */
    var binding: CabHeaterTimersBinding by lazySafe()

    /**
     * Scoped to the activity, so the same instance, with its cabHeaterTemperature and query, is
     * shared with every other fragment of that activity that asks for it.
     */
    val viewModel: TortaDorTimersViewModel by activityViewModels()

    private val args: TortaDorSetTimersFragmentArgs by navArgs()

    /**
     * Set in onCreateView before the title and save button read it.
     */
    private lateinit var timerUiModel: RHTimerUiModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view returned by super is discarded; the fragment returns its own inflated root
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // Bind the views of fragment_remote_heater_set_timers
        val rootView = inflater.inflate(R.layout.fragment_remote_heater_set_timers, null, false)
        // Each lookup throws a NullPointerException that names the missing resource, so a layout
        // without one of these ids fails when the view is created, not later.
        val timersCabHeaterWidget =
            ViewBindings.findChildViewById<TimersCabHeaterWidget>(rootView, R.id.cab_heater_widget)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(R.id.cab_heater_widget)
                )
        // Looked up only to confirm it exists; the result is not kept. The handle lookup further
        // down works the same way.
        ViewBindings.findChildViewById<ScrollView>(rootView, R.id.content_scroll_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.content_scroll_view)
            )
        val engineHeaterView =
            ViewBindings.findChildViewById<View>(rootView, R.id.layout_remote_heater_engine_heater)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.layout_remote_heater_engine_heater)
                )
        // The checkbox, icon and description are searched for inside the engine heater sub-layout,
        // not from the root.
        val engineHeaterCheckbox =
            ViewBindings.findChildViewById<CheckBox>(engineHeaterView, R.id.checkbox_engine_heater)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            engineHeaterView.resources.getResourceName(R.id.checkbox_engine_heater)
                )
        val engineHeaterIcon =
            ViewBindings.findChildViewById<ImageView>(engineHeaterView, R.id.engine_heater_view_icon)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            engineHeaterView.resources.getResourceName(R.id.engine_heater_view_icon)
                )
        // Throws ClassCastException if the included engine heater layout is not a
        // ConstraintLayout.
        val engineHeaterLayout = engineHeaterView as ConstraintLayout
        val engineHeaterDescription =
            ViewBindings.findChildViewById<TextView>(engineHeaterView, R.id.tv_engine_heater_description)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            engineHeaterView.resources.getResourceName(R.id.tv_engine_heater_description)
                )
        // The same ConstraintLayout is passed as both the first and the fourth argument.
        val engineHeaterWidget = RemoteHeaterEngineHeaterBinding(
            engineHeaterLayout,
            engineHeaterCheckbox,
            engineHeaterIcon,
            engineHeaterLayout,
            engineHeaterDescription,
        )
        val cancelButton =
            ViewBindings.findChildViewById<ImageView>(rootView, R.id.set_timer_cancel_button)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(R.id.set_timer_cancel_button)
                )
        ViewBindings.findChildViewById<View>(rootView, R.id.set_timer_handle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.set_timer_handle)
            )
        val saveButton =
            ViewBindings.findChildViewById<Button>(rootView, R.id.set_timer_save_button)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(R.id.set_timer_save_button)
                )
        val timeWidgetBinding =
            ViewBindings.findChildViewById<StartTimeDepartureTimeWidget>(rootView, R.id.start_time_departure_time_widget)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.start_time_departure_time_widget)
                )
        val repeatedWidgetBinding =
            ViewBindings.findChildViewById<TimerScheduleWidget>(rootView, R.id.timer_schedule_widget)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(R.id.timer_schedule_widget)
                )
        val titleTextView =
            ViewBindings.findChildViewById<TextView>(rootView, R.id.title_tv)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(R.id.title_tv)
                )
        binding = CabHeaterTimersBinding(
            rootView as ConstraintLayout,
            timersCabHeaterWidget,
            engineHeaterWidget,
            cancelButton,
            saveButton,
            timeWidgetBinding,
            repeatedWidgetBinding,
            titleTextView,
        )

        // The model is rebuilt field by field from the navigation wrapper. Nested parts that are
        // null in the wrapper (start time, departure time, heater settings) stay null in the
        // model.
        val timerUiModelWrapper = args.timerUiModelWrapper
        val index = timerUiModelWrapper.timerIndex
        val startTime = timerUiModelWrapper.startTime?.let {
            RHTimerStartTimeUiModel(
                it.startTimeHours,
                it.startTimeMinutes,
                it.durationInMinutes,
            )
        }
        val departureTime = timerUiModelWrapper.departureTime?.let {
            RHTimerDepartureTimeUiModel(
                it.hours,
                it.minutes,
            )
        }
        val schedule = timerUiModelWrapper.schedule
        val heaterSettings = timerUiModelWrapper.heaterSettings?.let {
            TortaDorConfig(
                it.cabTemperature,
                it.duration,
                it.startEngineHeater,
                it.startCabinHeater,
            )
        }
        val errorType = timerUiModelWrapper.errorType
        val state = timerUiModelWrapper.state
        val isPlaceholder = timerUiModelWrapper.isPlaceholder
        val isTimerEnabled = timerUiModelWrapper.isEnabled
        val isRepeatedWeekly = timerUiModelWrapper.isRepeatedWeekly

        // Arguments are positional, so their order must match the RHTimerUiModel constructor.
        timerUiModel = RHTimerUiModel(
            index,
            startTime,
            departureTime,
            schedule,
            heaterSettings,
            errorType,
            state,
            isPlaceholder,
            isTimerEnabled,
            isRepeatedWeekly,
        )

        // The format argument is timerIndex + 1, so a timer with index 0 is passed as 1.
        titleTextView.text = with(timerUiModel) {
            if (isPlaceholder) {
                DriverApplication.instance.getString(R.string.Heater_SetTimer, timerIndex + 1)
            } else {
                DriverApplication.instance.getString(R.string.Heater_EditTimer, timerIndex + 1)
            }
        }

        with(timerUiModel) {
            repeatedWidgetBinding.setRepeatedWeekly(isRepeatedWeekly)
            // Keeps only the days flagged true, for example {MON=true, TUE=false} becomes [MON]. A
            // null schedule gives an empty list, which keeps the save button disabled.
            val schedule = schedule?.mapNotNull { (day, isScheduled) -> if (isScheduled) day else null }
            repeatedWidgetBinding.scheduledDays = schedule ?: listOf()
        }
        timeWidgetBinding.restoreState(timerUiModel)

        // Defaults used when the timer has no heater settings: temperature 21, cabin heater on,
        // engine heater on.
        val cabTemperature = timerUiModel.heaterSettings?.initialCabTemperature ?: 21
        val startCabinHeater = timerUiModel.heaterSettings?.isCabinHeaterEnabled ?: true
        val startEngineHeater = timerUiModel.heaterSettings?.isPreStartEnabled ?: true
        // With no selected truck, both features count as absent and both heater controls are
        // disabled.
        val hasCabHeaterFeature = PreferencesFacade.getSelectedTruck()?.let { it.hasCabHeater } ?: false
        val hasEngineHeaterFeature = PreferencesFacade.getSelectedTruck()?.let { it.hasEngineHeater } ?: false

        // Only this branch writes the temperature to the view model. Otherwise
        // viewModel.cabHeaterTemperature keeps whatever value it already had, and the save query
        // still uses it.
        if (hasCabHeaterFeature) {
            binding.cabHeaterWidget.restoreState(cabTemperature, startCabinHeater)
            viewModel.cabHeaterTemperature = cabTemperature
        } else {
            binding.cabHeaterWidget.setWidgetEnablement(false)
        }

        // Without the engine heater feature, the row is dimmed to 0.38 alpha and disabled. A
        // disabled view does not run its click listener, so the row-to-checkbox forwarding further
        // down has no effect.
        if (hasEngineHeaterFeature) {
            engineHeaterWidget.engineHeaterCheckbox.isChecked = startEngineHeater
        } else {
            engineHeaterWidget.root.alpha = 0.38f
            engineHeaterWidget.engineHeaterCheckbox.isEnabled = false
            engineHeaterWidget.root.isEnabled = false
        }

        // New timers get the add label, with an empty string as its format argument; existing
        // timers get the save-changes label.
        saveButton.text = with(timerUiModel) {
            if (isPlaceholder) {
                DriverApplication.instance.getString(R.string.Heater_AddTimer, "")
            } else {
                DriverApplication.instance.getString(R.string.General_SaveChanges, *emptyArray<Any>())
            }
        }

        // C400 units: weekly repetition is forced on and the time layout is hidden
        if (PreferencesFacade.getSelectedTruck()?.rtcType == RtcType.C400) {
            // For C400 units, the weekly-repeat checkbox is forced checked and locked, overriding
            // the value restored above.
            repeatedWidgetBinding.repeatedDayItemView.repeatedWeekly.apply {
                isEnabled = false
                showAsDisabled()
            }

            repeatedWidgetBinding.repeatedDayItemView.repeatedWeeklyCheckbox.apply {
                isChecked = true
                isEnabled = false
            }

            timeWidgetBinding.startEngineDepartureTimeLayout.timeLayout.hideView()
            timeWidgetBinding.startEngineDepartureTimeLayout.whatTimeText.hideView()
        }

        // Registering these listeners lets schedule changes and cab heater changes reach this
        // fragment.
        repeatedWidgetBinding.dayChangedListener = this
        timersCabHeaterWidget.listener = this

        // Cancel behaves like the back button, so nothing is written to the view model.
        cancelButton.setOnClickListener { requireActivity().onBackPressed() }
        saveButton.setOnClickListener {
            // startTimer is true only when at least one day is selected and at least one heater is
            // on. Exactly one of startTimerTime and startCabHeaterTime is filled, chosen by the
            // widget's timerType; any other type leaves both null. The schedule maps each selected
            // day to true, for example [MON, WED] becomes {MON=true, WED=false absent}, meaning
            // unselected days are left out rather than stored as false.
            viewModel.query = ManageTimerQuery(
                index = timerUiModel.timerIndex,
                startTimer = repeatedWidgetBinding.scheduledDays.isNotEmpty() &&
                        (timersCabHeaterWidget.switchCabHeater.isChecked ||
                        engineHeaterWidget.engineHeaterCheckbox.isChecked),
                startTimerTime = if (timeWidgetBinding.timerType == TimerType.START_TIME) RHTimerStartTimeUiModel(
                    timeWidgetBinding.startTime.hours,
                    timeWidgetBinding.startTime.minutes,
                    timeWidgetBinding.duration.totalMinutes(),
                ) else null,
                startCabHeaterTime = if (timeWidgetBinding.timerType == TimerType.DEPARTURE_TIME) RHTimerDepartureTimeUiModel(
                    timeWidgetBinding.departureTime.hours,
                    timeWidgetBinding.departureTime.minutes,
                ) else null,
                settings = TortaDorConfig(
                    viewModel.cabHeaterTemperature,
                    timeWidgetBinding.duration.totalMinutes(),
                    engineHeaterWidget.engineHeaterCheckbox.isChecked,
                    timersCabHeaterWidget.switchCabHeater.isChecked,
                ),
                schedule = repeatedWidgetBinding.scheduledDays.associateWith { true },
                isRepeatedWeekly = repeatedWidgetBinding.repeatedWeekly,
                isPlaceholder = timerUiModel.isPlaceholder,
            )
            // Runs after the query is assigned, so the view model already holds the values
            // captured from the widgets.
            viewModel.submitTimer()
        }
        // Toggling the engine heater re-checks whether saving is allowed.
        engineHeaterWidget.engineHeaterCheckbox.setOnCheckedChangeListener { _, _ ->
            updateSaveButtonState()
        }
        // Tapping anywhere on the row toggles the checkbox through performClick, which also fires
        // the change listener above.
        engineHeaterWidget.root.setOnClickListener { engineHeaterWidget.engineHeaterCheckbox.performClick()}
        // Sets the initial save button state from the restored values, after `binding` has been
        // assigned.
        updateSaveButtonState()

        return binding.root
    }

    /**
     * Enables saving only when both conditions hold: at least one scheduled day, and the engine
     * heater checkbox or the cab heater switch on. For example, days [MON] with both heaters off
     * leaves the button disabled.
     */
    fun updateSaveButtonState() {
        val isScheduledDaysSelected = binding.timerScheduleWidget.scheduledDays.isNotEmpty()
        val hasAnyHeaterEnabled =
            binding.layoutTortaDorEngineHeater.engineHeaterCheckbox.isChecked ||
                    binding.cabHeaterWidget.switchCabHeater.isChecked

        with(binding.setTimerSaveButton) {
            isEnabled = isScheduledDaysSelected && hasAnyHeaterEnabled
            // Keeps clickability matched to the enabled state, so a disabled button also ignores
            // taps.
            isClickable = isEnabled
        }
    }

    /**
     * Shows the RETRIEVE_DATA banner when the base fragment calls initContent.
     */
    override fun initContent() {
        showBanner(BannerType.RETRIEVE_DATA)
    }
}
