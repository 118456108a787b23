/*
 * Holds the form logic shared by departure screens that set a battery-level target and a climate
 * temperature, leaving the concrete binding and view model to subclasses. bindState copies the
 * view model's values into switches, sliders and labels, and setClickListeners hands each control
 * a listener object carrying this fragment. setBatteryLevel and setTemperature write edited values
 * back to the view model, set userChanged and recompute loadingLiveData. The group helpers dim
 * controls to 0.38 alpha when disabled, and refreshSwitchState enables saving only while at least
 * one of the two switches is checked.
 */
package app.departure.nav

import android.os.Build
import app.ui.base.BaseToolbarFragment
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.departurescheduling.DepartureSchedulingClickListener
import com.garvivik.driverapp.android.mobile.ui.departurescheduling.DepartureSchedulingViewModel
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import compat.SeekBarApi26
import com.garvivik.driverapp.android.mobile.enums.BannerType
import livedata.observeEvent
import app.ui.binding.CreateDepartureSchedulingBinding
import dates.formatEnglishGmtDate
import extensions.showFragmentError
import app.dashboard.PreferencesFacade
import shared.library.AppErrorType
import shared.library.DateFormats
import shared.library.GenericError
import shared.library.veldaria.domain.RtcType
import app.util3.ResourceStrings

abstract class DepartureSettingsFragment : BaseToolbarFragment(false) {

  /**
   * This class only ever sets it to true, in setBatteryLevel and setTemperature; hasUnsavedChanges
   * reads it.
   */
  @JvmField
  var userChanged: Boolean = false

  /** MainActivity asks before leaving a create or edit screen with changes not yet saved. */
  val hasUnsavedChanges: Boolean
    get() = userChanged

  abstract val binding: CreateDepartureSchedulingBinding

  abstract val viewModel: DepartureSchedulingViewModel

  /**
   * Both group helpers receive this same flag, so enabling the form re-enables both groups
   * whatever their switches show. connectChargerDate and connectChargerTime are written again by
   * setBatteryGroupEnabled with the same values.
   */
  open fun setControlsEnabled(isEnabled: Boolean) {
    val alphaValue = if (isEnabled) 1.0f else 0.38f
    binding.batteryTitle.isEnabled = isEnabled
    binding.departureDate.isEnabled = isEnabled
    binding.departureTime.isEnabled = isEnabled
    binding.connectChargerDate.isEnabled = isEnabled
    binding.connectChargerTime.isEnabled = isEnabled
    binding.batteryLevelSwitch.isEnabled = isEnabled
    binding.climateSwitch.isEnabled = isEnabled

    binding.batteryTitle.alpha = alphaValue
    binding.departureDate.alpha = alphaValue
    binding.departureTime.alpha = alphaValue
    binding.connectChargerDate.alpha = alphaValue
    binding.connectChargerTime.alpha = alphaValue
    binding.batteryLevelSwitch.alpha = alphaValue
    binding.climateSwitch.alpha = alphaValue
    setBatteryGroupEnabled(isEnabled)
    setClimateGroupEnabled(isEnabled)
  }

  /**
   * Each listener gets this fragment plus an integer that differs per control within its listener
   * type. Both switches and the windscreen checkbox use CheckedChangeListener, and both sliders
   * use SeekBarListener.
   */
  open fun setClickListeners() {
    binding.batteryTitle.setOnClickListener(
      DepartureSchedulingClickListener(this, 0)
    )
    binding.batteryLevelSwitch.setOnCheckedChangeListener(
      CheckedChangeListener(this, 0)
    )
    binding.batteryLevelSlider.setOnSeekBarChangeListener(
      SeekBarListener(this, 0)
    )
    binding.climateSwitch.setOnCheckedChangeListener(
      CheckedChangeListener(this, 1)
    )
    binding.climateTemperatureSlider.setOnSeekBarChangeListener(
      SeekBarListener(this, 1)
    )
    binding.windscreenHeatingCheckbox.setOnCheckedChangeListener(
      CheckedChangeListener(this, 2)
    )
    binding.departureDate.setOnClickListener(
      DepartureSchedulingClickListener(this, 1)
    )
    binding.departureTime.setOnClickListener(
      DepartureSchedulingClickListener(this, 2)
    )
    binding.connectChargerDate.setOnClickListener(
      DepartureSchedulingClickListener(this, 3)
    )
    binding.connectChargerTime.setOnClickListener(
      DepartureSchedulingClickListener(this, 4)
    )
  }

  open fun bindState() {

    binding.connectChargerLabel.text = ResourceStrings.formatString(R.string.Departure_ConnectChargerEarliest, "")

    // The switch is checked before setBatteryGroupEnabled runs because that helper picks the
    // recommendations text from the switch's checked state.
    binding.batteryLevelSwitch.isChecked = viewModel.hasMinute
    setBatteryGroupEnabled(viewModel.hasMinute)

    val seekBar = binding.batteryLevelSlider
    // The extra slider setup runs only on API 26 (Oreo) and later.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) SeekBarApi26.configureBatterySlider(seekBar)
    // max is set before progress, so minuteValue is applied against the 0..100 range.
    seekBar.max = 100
    val value = ResourceStrings.formatString(R.string.number_with_percent, viewModel.minuteValue)
    binding.batteryLevelValueText.text = value
    seekBar.progress = viewModel.minuteValue
    // Padding by half the thumb's minimum width on every side keeps the thumb inside the view at
    // both ends of the track.
    val offset: Int = seekBar.thumb.minimumWidth / 2
    seekBar.setPadding(offset, offset, offset, offset)

    binding.batteryInfoText.text = ResourceStrings.getString(R.string.Departure_BatteryLevelInfoMessage)
    // The battery info shows only above 80: progress 81 shows it and 80 hides it, the same
    // threshold setBatteryLevel uses.
    binding.batteryInfoGroup.setViewVisible(seekBar.progress > 80)

    binding.climateSwitch.isChecked = viewModel.hasHour
    setClimateGroupEnabled(viewModel.hasHour)
    val temperatureSlider = binding.climateTemperatureSlider
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) SeekBarApi26.configureTemperatureSlider(temperatureSlider)
    // A SeekBar clamps progress into its range, so an hourValue above 28 leaves the thumb at the
    // end while the label below still prints the unclamped value.
    temperatureSlider.max = 28
    temperatureSlider.progress = viewModel.hourValue
    val offsetSlider: Int = temperatureSlider.thumb.minimumWidth / 2
    temperatureSlider.setPadding(offsetSlider, offsetSlider, offsetSlider, offsetSlider)

    binding.climateTemperatureValue.text = ResourceStrings.formatString(
      R.string.temperature_format_celsius,
      viewModel.hourValue
    )
    // The windscreen heating text and checkbox show only when the selected truck's rtcType is
    // C400; with no selected truck the safe call yields null and both stay hidden.
    binding.windscreenHeatingText.setViewVisible(
      PreferencesFacade.getSelectedTruck()?.rtcType == RtcType.C400
    )
    binding.windscreenHeatingCheckbox.setViewVisible(
      PreferencesFacade.getSelectedTruck()?.rtcType == RtcType.C400
    )

    binding.windscreenHeatingCheckbox.isChecked = viewModel.isLoading
  }

  fun refreshSwitchState() {
    // Saving is enabled while either switch is on; with both off, the save text is disabled and
    // dimmed to 0.38.
    val isChecked =
      binding.climateSwitch.isChecked || binding.batteryLevelSwitch.isChecked
    val saveButton = binding.saveButtonText
    saveButton.isEnabled = isChecked
    saveButton.alpha =
      if (isChecked) 1.0f else 0.38f
  }

  /** Each loading-state event of the view model shows the retrieve-data banner. */
  fun setupObservers() {
    // viewLifecycleOwner exists only after the fragment's view has been created, so call this at
    // that point or later; the observer then stops with the view's lifecycle.
    viewModel.loadingState.observeEvent(viewLifecycleOwner) { showBanner(BannerType.RETRIEVE_DATA) }
  }

  fun showScheduleError() {
    // The select-another-time string is both the error's message and the last argument, with the
    // something-went-wrong string passed between them.
    showFragmentError(
      GenericError(
        AppErrorType.DEPARTURE_SCHEDULING_ERROR,
        ResourceStrings.getString(R.string.ErrorMsgs_SelectAnotherTime)
      ),
      ResourceStrings.getString(R.string.ErrorMsgs_SomethingWentWrong),
      ResourceStrings.getString(R.string.ErrorMsgs_SelectAnotherTime)
    )
  }

  /**
   * Updates only the label, not the slider, then recomputes loadingLiveData as whether either
   * edited value differs from the stored batteryLevel or temperatureLevel. Example: with stored 80
   * and 20 and hourValue 20, a new level of 90 gives true and going back to 80 gives false.
   */
  fun setBatteryLevel(targetBatteryLevel: Int) {
    userChanged = true
    binding.batteryLevelValueText.text =
      DriverApplication.instance.getString(R.string.number_with_percent, targetBatteryLevel)
    refreshSwitchState()
    binding.batteryInfoGroup.setViewVisible(targetBatteryLevel > 80)
    viewModel.minuteValue = targetBatteryLevel
    viewModel.loadingLiveData.value =
      viewModel.batteryLevel != viewModel.minuteValue || viewModel.temperatureLevel != viewModel.hourValue
  }

  /**
   * Unlike setBatteryLevel, this neither refreshes the save state nor touches the battery info.
   * The same difference check follows, so stored 20 and a new value of 22 gives true whatever the
   * battery values are.
   */
  fun setTemperature(climateTemperature: Int) {
    userChanged = true
    binding.climateTemperatureValue.text = DriverApplication.instance.getString(
      R.string.temperature_format_celsius,
      climateTemperature
    )
    viewModel.hourValue = climateTemperature
    viewModel.loadingLiveData.value =
      viewModel.batteryLevel != viewModel.minuteValue || viewModel.temperatureLevel != viewModel.hourValue
  }

  /**
   * The end date fills the departure fields and the start date fills the connect-charger fields;
   * times are formatted with formatEnglishGmtDate and the short drive-time pattern, dates with
   * getFullDate.
   */
  fun bindDepartureTimes() {
    binding.departureTime.text = viewModel.endDate.time.formatEnglishGmtDate(DateFormats.DRIVE_TIME_SHORT.formatString)
    binding.departureDate.text = viewModel.endDate.getFullDate()
    binding.connectChargerDate.text = viewModel.startDate.getFullDate()
    binding.connectChargerTime.text = viewModel.startDate.time.formatEnglishGmtDate(DateFormats.DRIVE_TIME_SHORT.formatString)
  }

  /**
   * The flag governs the battery title, value and slider and the connect-charger label and fields.
   */
  fun setBatteryGroupEnabled(isEnabled: Boolean) {
    val alphaValue = if (isEnabled) 1.0f else 0.38f

    binding.batteryLevelTitle.isEnabled = isEnabled
    binding.batteryLevelTitle.alpha = alphaValue

    binding.batteryLevelValueText.isEnabled = isEnabled
    binding.batteryLevelValueText.alpha = alphaValue

    binding.batteryLevelSlider.isEnabled = isEnabled
    binding.batteryLevelSlider.alpha = alphaValue

    binding.connectChargerDate.isEnabled = isEnabled
    binding.connectChargerDate.alpha = alphaValue

    binding.connectChargerTime.isEnabled = isEnabled
    binding.connectChargerTime.alpha = alphaValue

    binding.connectChargerLabel.isEnabled = isEnabled
    binding.connectChargerLabel.alpha = alphaValue

    // The recommendations text follows the battery switch's checked state, not the flag: calling
    // this with false while the switch is on still shows the two add-departure info paragraphs.
    binding.recommendationsInfoText.text = if (binding.batteryLevelSwitch.isChecked) {
      "${ResourceStrings.getString(R.string.Departure_AddNewDepartureInfo1)}\n\n${ResourceStrings.getString(R.string.Departure_AddNewDepartureInfo2)}"
    } else {
      DriverApplication.instance.getString(R.string.Departure_BatteryDisabledInfoMessage)
    }
  }

  /**
   * Covers the temperature text, value and slider and the windscreen heating controls; whether the
   * windscreen controls are visible is decided in bindState, not here.
   */
  fun setClimateGroupEnabled(isEnabled: Boolean) {
    val alphaValue = if (isEnabled) 1.0f else 0.38f
    binding.climateTemperatureText.isEnabled = isEnabled
    binding.climateTemperatureText.alpha = alphaValue
    binding.climateTemperatureValue.isEnabled = isEnabled
    binding.climateTemperatureValue.alpha = alphaValue
    binding.climateTemperatureSlider.isEnabled = isEnabled
    binding.climateTemperatureSlider.alpha = alphaValue
    binding.windscreenHeatingText.isEnabled = isEnabled
    binding.windscreenHeatingText.alpha = alphaValue
    binding.windscreenHeatingCheckbox.isEnabled = isEnabled
    binding.windscreenHeatingCheckbox.alpha = alphaValue
  }

  companion object {
    const val ZERO = 0
  }
}
