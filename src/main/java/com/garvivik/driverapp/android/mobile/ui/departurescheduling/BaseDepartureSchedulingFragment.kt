/*
 * Base screen for scheduling a departure: subclasses supply the view binding and view model, and
 * this class wires the controls to listeners, fills labels from the view model and reacts to cab
 * heater callbacks. setupClickListeners creates the presenter that the battery callback goes
 * through, so it must run before battery changes can refresh the info hint and changed state.
 * Edits land in the view model, and updateDateLabels, updateChargeButton and the enable helpers
 * then redraw the views from it and from the switches.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import cabheater.CabHeaterListener
import com.google.gson.internal.h_2
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.BaseFragment
import databinding.FragmentDepartureSchedulingBinding
import scheduling.DepartureSchedulingPresenter
import shared.library.AppErrorType
import shared.library.GenericError
import strings.StringResources
import toggles.SwitchCheckedListener

abstract class BaseDepartureSchedulingFragment : BaseFragment(false), CabHeaterListener {

    /**
     * Set to true on every temperature change and not cleared in this class, unlike the value
     * passed to the view model's changed, which turns false when values return to their initial
     * ones.
     */
    var changed = false

    abstract fun getBinding(): FragmentDepartureSchedulingBinding

    abstract fun getViewModel(): DepartureSchedulingViewModel

    /**
     * Null until setupClickListeners runs; the battery callback uses it with a safe call, so
     * before then it skips its presenter steps.
     */
    var presenter: DepartureSchedulingPresenter? = null

    open fun setupClickListeners() {

        presenter = DepartureSchedulingPresenter(this)
        // Each clickable view gets its own index from 0 to 5, so one listener class can tell which
        // control was tapped.
        getBinding().departureLayout.setOnClickListener(DepartureClickListener(this, INITIAL_INDEX))

        getBinding().departureDateText.setOnClickListener(DepartureClickListener(this, 1))
        getBinding().departureTimeText.setOnClickListener(DepartureClickListener(this, 2))
        getBinding().batteryLevelValue.setOnClickListener(DepartureClickListener(this, 3))
        getBinding().chargingSwitch.setOnCheckedChangeListener(SwitchCheckedListener(2, this))
        getBinding().chargingDateText.setOnClickListener(DepartureClickListener(this, 4))
        getBinding().chargingTimeText.setOnClickListener(DepartureClickListener(this, 5))
    }

    open fun bindViews() {
        getBinding().apply {
            val readyBy: String = StringResources.formatString(R.string.Departure_ConnectChargerEarliest, "")
            chargerEarliestText.text = readyBy
            val batteryLevelText =
                StringResources.formatString(R.string.number_with_percent, getViewModel().batteryLevel)
            batteryLevelValue.text = batteryLevelText

            updateInfoVisibility(getViewModel().batteryLevel)

            val currentTemperature = getViewModel().temperature
            val cabHeater = getViewModel().cabHeaterOn
            val minTemperature = 16
            val maxTemperature = 28
            cabHeaterView.updateState(currentTemperature, cabHeater, minTemperature, maxTemperature)
            cabHeaterView.setDescription(StringResources.getString(R.string.Departure_TemperatureInCab))
        }
        getBinding().cabHeaterView.setListener(this)
    }

    fun updateInfoVisibility(batteryLevel: Int) {
        getBinding().apply {
            // The info hint is only shown for battery targets above 80 %.
            if (batteryLevel > 80) {
                h_2.j0(infoIcon)
                h_2.j0(infoText)
            } else {
                h_2.S(infoIcon)
                h_2.S(infoText)
            }
        }
    }

    final override fun onCabHeaterChanged(enabled: Boolean) {
        // updateChargeButton reads the switches from the views rather than cabHeaterOn, so it does
        // not depend on the view model write that follows.
        updateChargeButton()
        getViewModel().cabHeaterOn = enabled
    }

    final override fun onTemperatureChanged(temperature: Int) {
        // Temperature is stored first so the comparison below sees the new value; with initial 20
        // and battery unchanged, moving to 22 passes true and moving back to 20 passes false.
        getViewModel().temperature = temperature
        val viewModel = getViewModel()
        viewModel.changed.k(
            viewModel.initialBatteryLevel != viewModel.batteryLevel || viewModel.initialTemperature != viewModel.temperature
        )
        changed = true
    }

    fun updateChargeButton() {
        getBinding().apply {
            // True when at least one of the cab heater and charging switches is on; with both off
            // the button is disabled and dimmed to 0.38.
            val enabled =
                !(!cabHeaterView.getSwitchCabHeater().isChecked && !chargingSwitch.isChecked)
            scheduleButton.isEnabled = enabled
            scheduleButton.alpha = if (enabled) 1.0f else 0.38f
        }
    }

    fun updateDateLabels() {
        getBinding().apply {
            departureTimeText.text = getViewModel().departureTime().timeText()
            departureDateText.text = getViewModel().departureTime().dateText()
            chargingDateText.text = getViewModel().chargingStartTime().dateText()
            chargingTimeText.text = getViewModel().chargingStartTime().timeText()
        }
    }

    /**
     * The charging labels, battery value and info hint are handled by setLabelsEnabled, which uses
     * the same 1.0 or 0.38 alpha.
     */
    fun setControlsEnabled(enabled: Boolean) {
        getBinding().apply {
            val alpha = if (enabled) 1.0f else 0.38f
            departureLayout.isEnabled = enabled
            departureDateText.isEnabled = enabled
            departureTimeText.isEnabled = enabled
            chargingSwitch.isEnabled = enabled
            cabHeaterView.setWidgetEnablement(enabled)
            departureLayout.alpha = alpha
            departureDateText.alpha = alpha
            departureTimeText.alpha = alpha
            chargingSwitch.alpha = alpha
        }
        setLabelsEnabled(enabled)
    }

    fun setLabelsEnabled(enabled: Boolean) {
        val alpha =
            if (enabled) 1.0f else 0.38f
        getBinding().apply {
            // The icon is only dimmed; its enabled state is left unchanged.
            chargingIcon.alpha = alpha
            chargingTitle.isEnabled = enabled
            batteryLevelValue.isEnabled = enabled
            chargerEarliestText.isEnabled = enabled
            chargingTimeText.isEnabled = enabled
            chargingDateText.isEnabled = enabled
            chargingTitle.alpha = alpha
            batteryLevelValue.alpha = alpha
            infoText.alpha = alpha
            infoIcon.alpha = alpha
            chargerEarliestText.alpha = alpha
            chargingTimeText.alpha = alpha
            chargingDateText.alpha = alpha
        }
    }

    /**
     * Passes this fragment, a GenericError of type DEPARTURE_SCHEDULING_ERROR and the two message
     * strings to the shared helper.
     */
    fun showError() {
        val errorMessage = StringResources.getString(R.string.ErrorMsgs_SelectAnotherTime)
        h_2.s0(
            this,
            GenericError(AppErrorType.DEPARTURE_SCHEDULING_ERROR, StringResources.getString(R.string.ErrorMsgs_SelectAnotherTime)),
            StringResources.getString(R.string.ErrorMsgs_SomethingWentWrong),
            errorMessage
        )
    }

    companion object {
        /**
         * Index for the whole departure row, the lowest of the listener indices.
         */
        const val INITIAL_INDEX = 0
    }
}
