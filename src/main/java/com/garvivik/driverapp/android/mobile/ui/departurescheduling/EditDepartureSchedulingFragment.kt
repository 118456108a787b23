/*
 * Fills the shared departure-scheduling screen with an existing departure taken from the
 * navigation arguments, and lets the user save or delete it. onCreateView inflates the binding and
 * copies the departure's dates, battery values and temperature values into the view model. It then
 * enables or disables control groups by the departure's capabilities and routes save, delete and
 * both sliders to index-tagged listeners that receive this fragment. Three LiveData observers
 * drive the spinners and control states. After a successful save or delete they flag scheduled
 * departures for refresh in AppStore and go back.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.time.DateValue as ActionContext
import app.common.util.CommonUtils
import app.dashboard.AppStore
import app.departure.nav.DepartureSettingsFragment as BaseDepartureSchedulingFragment
import app.departure.nav.EditDepartureSchedulingFragmentArgs
import app.departure.nav.LiveDataObserver
import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.util3.ResourceStrings as StringResources
import app.ui.binding.CreateDepartureSchedulingBinding
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import shared.library.DateFormats
import shared.library.departureSchedule.EditDepartureError
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.dashboard.copy
import extensions.autoCleared
import extensions.showFragmentError
import extensions.showSuccessWhisperFragment

/**
 * Lets the user edit or delete an existing scheduled departure.
 */

class EditDepartureSchedulingFragment : BaseDepartureSchedulingFragment() {
    /**
     * Scoped to this fragment; onCreateView writes this departure's values into it before
     * bindDepartureTimes and bindState run.
     */
    override val viewModel: DepartureSchedulingViewModel by viewModels()
    /**
     * Only valid once onCreateView assigns it, so setControlsEnabled and the show/hide helpers
     * must not run before inflation.
     */
    override var binding: CreateDepartureSchedulingBinding by autoCleared()
    /**
     * The departure wrapper inside supplies the id, start and end dates, battery and temperature
     * models, and capability flags.
     */
    val navArgsLazy: EditDepartureSchedulingFragmentArgs by navArgs()

    /**
     * Runs the base toggle first and then overrides parts of it. Both switches reflect the view
     * model flags whatever `enabled` is, groups whose flag is false are disabled, and the four
     * date and time fields are disabled on every call.
     */
    override fun setControlsEnabled(enabled: Boolean) {
        val currentBinding = binding
        super.setControlsEnabled(enabled)
        // hasMinute holds the battery flag and hasHour the climate flag; onCreateView copies
        // batteryWarning and isPreheatEnabled into them.
        currentBinding.batteryLevelSwitch.isChecked = viewModel.hasMinute
        currentBinding.batteryLevelSwitch.trackDrawable = ContextCompat.getDrawable(
            DriverApplication.instance,
            R.drawable.departure_switch_color
        )
        currentBinding.climateSwitch.isChecked = viewModel.hasHour
        currentBinding.climateSwitch.trackDrawable = ContextCompat.getDrawable(
            DriverApplication.instance,
            R.drawable.departure_switch_color
        )
        // Example: with hasHour false, even setControlsEnabled(true) leaves the climate slider,
        // text, checkbox and switch disabled.
        if (!viewModel.hasHour) {
            hideClimateControls()
        }
        if (!viewModel.hasMinute) {
            hideBatteryControls()
        }
        // Placed after super so these fields stay disabled even when enabled is true.
        ViewUtils.disableView(currentBinding.departureDate)
        ViewUtils.disableView(currentBinding.departureTime)
        ViewUtils.disableView(currentBinding.connectChargerDate)
        ViewUtils.disableView(currentBinding.connectChargerTime)
    }

    /**
     * Called by setControlsEnabled when hasMinute is false and by onCreateView when
     * canSetDepartureDay is false.
     */
    fun hideBatteryControls() {
        ViewUtils.disableView(binding.batteryLevelSlider)
        ViewUtils.disableView(binding.batteryLevelSliderTextValue)
        ViewUtils.disableView(binding.batteryLevelSwitch)
    }

    /**
     * Called by setControlsEnabled when hasHour is false and by onCreateView when
     * canSetBatteryLevel is false.
     */
    fun hideClimateControls() {
        ViewUtils.disableView(binding.climateTemperatureSlider)
        ViewUtils.disableView(binding.climateTemperatureTextValue)
        ViewUtils.disableView(binding.climateWindscreenHeatingCheckbox)
        ViewUtils.disableView(binding.climateWindscreenHeatingText)
        ViewUtils.disableView(binding.climateSwitch)
    }

    /**
     * onCreateView calls this in both capability branches, so the delete controls are always shown
     * on this screen.
     */
    fun showDeleteButton() {
        ViewUtils.showView(binding.deleteButtonText)
        ViewUtils.showView(binding.deleteButton)
        ViewUtils.showView(binding.trashImage)
    }

    /** Parses a UTC date string with the given pattern; unparsable input yields 0. */
    private fun convertDatetoMilliSeconds(dateString: String, format: String): Long {
        val locale = Locale.getDefault()
        val dateFormat: DateFormat = SimpleDateFormat(format, locale)
        // Forcing UTC makes the result independent of the device time zone for the same input
        // string.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        var date: Date? = null
        try {
            date = dateFormat.parse(dateString)
        } catch (e: ParseException) {
            // falls back to 0 below
        }
        // A 0 result is still stored by onCreateView as a start or end date, so a bad string
        // becomes the epoch rather than being skipped.
        return date?.time ?: 0L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called for its side effects only; its return value is ignored and the view comes from
        // the binding inflated next.
        super.onCreateView(inflater, viewGroup, savedInstanceState)

        binding = CreateDepartureSchedulingBinding.inflate(inflater)

        // Runs before the view model receives this departure's flags, so the switches here reflect
        // whatever hasMinute and hasHour held before. The observers call it again later.
        setControlsEnabled(true)


        val binding = binding
        val departureCapabilities = navArgsLazy.departureUiModelWrapper.departureCapabilities
        with(viewModel) {

            // A null start or end date leaves the view model's existing value unchanged.
            navArgsLazy.departureUiModelWrapper.let {  safeArgs ->
                safeArgs.endDate?.let { endTimeDate ->
                    this.endDate = ActionContext(
                        convertDatetoMilliSeconds(
                            endTimeDate.fullDate,
                            DateFormats.SCHEDULED_DEPARTURE_TIME.formatString
                        )
                    )
                }
                safeArgs.startDate?.let { startTimeDate ->
                    this.startDate = ActionContext(
                        convertDatetoMilliSeconds(
                            startTimeDate.fullDate,
                            DateFormats.SCHEDULED_DEPARTURE_TIME.formatString
                        )
                    )
                }

                // The battery level goes into minuteValue and batteryLevel, and the temperature
                // into hourValue and temperatureLevel. setControlsEnabled reads the flags back as
                // hasMinute and hasHour.
                val batteryLevel = safeArgs.batteryUiModel.batteryLevel
                val tempValue = safeArgs.temperatureUiModel.temperature
                val hasBatteryLevel = safeArgs.batteryUiModel.batteryWarning
                val hasTempLevel = safeArgs.temperatureUiModel.isPreheatEnabled

                minuteValue = batteryLevel
                hourValue = tempValue
                hasMinute = hasBatteryLevel
                hasHour = hasTempLevel
                this.batteryLevel = batteryLevel
                temperatureLevel = tempValue
            }
        }
        // Both base-class binds run after the view model is filled, so they see this departure's
        // values.
        bindDepartureTimes()
        super.bindState()

        binding.titleText.text = StringResources.getString(R.string.Departure_EditDeparture)
        binding.saveButtonTv.text = StringResources.getString(R.string.General_Save)

        // When canPreheatCabin is false, the delete controls are still shown but then passed to
        // disableView.
        if (departureCapabilities.canPreheatCabin) {
            showDeleteButton()
        } else {
            showDeleteButton()
            ViewUtils.disableView(binding.deleteButtonText)
            ViewUtils.disableView(binding.deleteButton)
            ViewUtils.disableView(binding.trashImage)
        }
        // canSetBatteryLevel gates the climate controls here, and canSetDepartureDay gates the
        // battery controls below.
        if (departureCapabilities.canSetBatteryLevel) {
            ViewUtils.enableView(binding.climateTemperatureSlider)
            ViewUtils.showView(binding.climateTemperatureSlider)
            ViewUtils.enableView(binding.climateTemperatureTextValue)
            ViewUtils.showView(binding.climateTemperatureTextValue)
            ViewUtils.enableView(binding.climateWindscreenHeatingCheckbox)
            ViewUtils.showView(binding.climateWindscreenHeatingCheckbox)
            ViewUtils.enableView(binding.climateWindscreenHeatingText)
            ViewUtils.showView(binding.climateWindscreenHeatingText)
            ViewUtils.enableView(binding.climateSwitch)
        } else {
            hideClimateControls()
        }
        if (departureCapabilities.canSetDepartureDay) {
            ViewUtils.enableView(binding.batteryLevelSlider)
            ViewUtils.showView(binding.batteryLevelSlider)
            ViewUtils.enableView(binding.targetBatteryLevelText)
            ViewUtils.showView(binding.targetBatteryLevelText)
            ViewUtils.enableView(binding.batteryLevelSliderTextValue)
            ViewUtils.showView(binding.batteryLevelSliderTextValue)
            ViewUtils.enableView(binding.batteryLevelSwitch)
        } else {
            hideBatteryControls()
        }
        // Repeats what setControlsEnabled already did for the charger fields; the recommendation
        // group is hidden for edits.
        ViewUtils.disableView(binding.connectChargerDate)
        ViewUtils.disableView(binding.connectChargerTime)
        ViewUtils.hideView(binding.recommendationInfoGroup)

        // Base listeners are set first, so the four set below replace any the base put on the same
        // views, since each view keeps one click or seek-bar listener.
        super.setClickListeners()

        // For clicks, 0 is attached to save and 1 to delete. For seek bars, 0 is attached to the
        // battery slider and 1 to the climate slider.
        binding.saveButtonTv.setOnClickListener( EditDepartureSchedulingClickListener(this, 0))
        binding.deleteButton.setOnClickListener(EditDepartureSchedulingClickListener(this, 1))
        binding.batteryLevelSlider.setOnSeekBarChangeListener(EditDepartureSeekBarListener(this, 0))
        binding.climateTemperatureSlider.setOnSeekBarChangeListener(EditDepartureSeekBarListener(this, 1))

        // Captured once so the observer lambdas below use this binding instance.
        val observerBinding = this.binding
        super.setupObservers()

        // During a save, loading disables the controls and swaps the save text for a spinner.
        // Success carrying true flags a refresh, confirms and goes back, while failure shows an
        // error and restores the controls.
        viewModel.departureTimeLiveData.observe(viewLifecycleOwner, LiveDataObserver(3, fun(dataState: DataState<*>) {
            if (dataState == LoadingState) {
                setControlsEnabled(false)
                ViewUtils.hideView(observerBinding.saveButtonTv)
                ViewUtils.showView(observerBinding.progress)
            } else if (dataState is SuccessState<*>) {
                // A success carrying false matches no branch, so the spinner stays shown and the
                // controls stay disabled.
                if (dataState.data as Boolean) {
                    // copy keeps the other three flags as they are and only sets
                    // isScheduledDepartureRefreshNeeded to true.
                    AppStore.componentRefreshState =
                        AppStore.componentRefreshState.copy(
                            isDashboardRefreshNeeded = AppStore.componentRefreshState.isDashboardRefreshNeeded,
                            isVehicleInfoRefreshNeeded =
                                AppStore.componentRefreshState.isVehicleInfoRefreshNeeded,
                            isAssistanceRefreshNeeded =
                                AppStore.componentRefreshState.isAssistanceRefreshNeeded,
                            isScheduledDepartureRefreshNeeded = true
                        )
                    showSuccessWhisperFragment(
                        DriverApplication.instance.getString(
                            R.string.Departure_ScheduledDepartureUpdated,
                            *arrayOf<Any>()
                        )
                    )
                    setControlsEnabled(true)
                    ViewUtils.showView(observerBinding.saveButtonTv)
                    ViewUtils.hideView(observerBinding.progress)
                    // Goes back only after the controls and save button are restored.
                    requireActivity().onBackPressed()
                }
            } else if (dataState is FailureState) {
                showFragmentError(
                    EditDepartureError.create(null),
                    StringResources.getString(R.string.ErrorMsgs_SomethingWentWrong),
                    StringResources.getString(R.string.ErrorMsgs_ScheduledDeparture)
                )
                // Marks the form as user-changed again after a failed save, unlike both delete
                // outcomes, which clear it.
                userChanged = true
                ViewUtils.showView(observerBinding.saveButtonTv)
                setControlsEnabled(true)
                ViewUtils.hideView(observerBinding.progress)
            }
        }))
        // Judging by its messages, this reports the delete outcome. While loading, the trash icon
        // is swapped for deleteProgress and the save text for its spinner.
        viewModel.chargeEnabledLiveData.observe(viewLifecycleOwner, LiveDataObserver(3, fun(dataState: DataState<*>) {
            if (dataState == LoadingState) {
                ViewUtils.hideView(observerBinding.trashImage)
                ViewUtils.showView(observerBinding.deleteProgress)
                ViewUtils.hideView(observerBinding.saveButtonTv)
                ViewUtils.showView(observerBinding.progress)
                setControlsEnabled(false)
            } else if (dataState is SuccessState<*>) {
                if (dataState.data as Boolean) {
                    // Same refresh flagging as a successful save: only
                    // isScheduledDepartureRefreshNeeded is forced to true.
                    AppStore.componentRefreshState =
                        AppStore.componentRefreshState.copy(
                            isDashboardRefreshNeeded = AppStore.componentRefreshState.isDashboardRefreshNeeded,
                            isVehicleInfoRefreshNeeded =
                                AppStore.componentRefreshState.isVehicleInfoRefreshNeeded,
                            isAssistanceRefreshNeeded =
                                AppStore.componentRefreshState.isAssistanceRefreshNeeded,
                            isScheduledDepartureRefreshNeeded = true
                        )
                    showSuccessWhisperFragment(
                        DriverApplication.instance.getString(
                            R.string.Departure_SuccessfullyDeleted,
                            *arrayOf<Any>()
                        )
                    )
                    ViewUtils.showView(observerBinding.trashImage)
                    ViewUtils.hideView(observerBinding.deleteProgress)
                    ViewUtils.showView(observerBinding.saveButtonTv)
                    ViewUtils.hideView(observerBinding.progress)
                    userChanged = false
                    requireActivity().onBackPressed()
                }
            } else if (dataState is FailureState) {
                // Unlike a failed save, a failed delete also clears userChanged and leaves the
                // screen.
                showFragmentError(
                    EditDepartureError.create(null),
                    StringResources.getString(R.string.ErrorMsgs_SomethingWentWrong),
                    StringResources.getString(R.string.ErrorMsgs_ScheduledDepartureDeleteError)
                )
                ViewUtils.showView(observerBinding.trashImage)
                ViewUtils.hideView(observerBinding.deleteProgress)
                ViewUtils.showView(observerBinding.saveButtonTv)
                ViewUtils.hideView(observerBinding.progress)
                userChanged = false
                requireActivity().onBackPressed()
            }
        }))
        // Enables save at full opacity when the flag is true, and disables it and dims it to 0.38
        // alpha when false.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, LiveDataObserver(3, fun(enabled: Boolean) {
            observerBinding.saveButtonTv.isEnabled = enabled
            observerBinding.saveButtonTv.alpha = if (enabled) 1.0f else 0.38f
        }))
        return this.binding.root
    }

    /**
     * Overrides the base hook by asking the view model to load the departures list.
     */
    override fun initContent() {
        viewModel.getDeparturesList()
    }

}
