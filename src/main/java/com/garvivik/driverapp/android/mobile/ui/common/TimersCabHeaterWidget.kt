/*
 * Shows a cab-heater timer section that pairs an on/off switch with a temperature slider bounded
 * to 16–28. The switch shows or hides the temperature controls and asks the listener fragment to
 * refresh its save button. Slider moves pass through setTemperatureValue, which range-checks the
 * value, stores it in the fragment's view model and updates the slider and label. Callers set
 * listener, restore saved values with restoreState, and can grey the section out with
 * setWidgetEnablement. While listener is null, neither the view model nor the save button is
 * touched.
 */
package com.garvivik.driverapp.android.mobile.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import com.google.android.material.switchmaterial.SwitchMaterial
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TortaDorSetTimersFragment
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import app.propertybinding.DayChangeListener
import app.ui.binding.TimersCabHeaterBinding

class TimersCabHeaterWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * When set, this must be a TortaDorSetTimersFragment; any other type fails the casts below
     * with a ClassCastException.
     */
    var listener: DayChangeListener? = null

    private val binding: TimersCabHeaterBinding
    /**
     * These inclusive bounds serve both as the slider range and as the accepted range in
     * setTemperatureValue.
     */
    private val minTemperature = 16
    private val maxTemperature = 28

    /**
     * These getters rely on TimersCabHeaterBinding holding the slider in remainingTimeView and the
     * switch in subtitleView, as passed in the constructor call below.
     */
    private val sliderCabHeaterTemperature
        get() = binding.remainingTimeView as AppCompatSeekBar
    val switchCabHeater: SwitchMaterial
        get() = binding.subtitleView as SwitchMaterial

    init {
        LayoutInflater.from(context).inflate(R.layout.timers_cab_heater_view, this)
        val missingViewMessage = "Missing required view with ID: "
        val temperatureGroup = ViewBindings.findChildViewById<Group>(this, R.id.timers_cab_heater_temperature_group)
            ?: throw NullPointerException(missingViewMessage + resources.getResourceName(R.id.timers_cab_heater_temperature_group))
        val temperatureValue = ViewBindings.findChildViewById<TextView>(this, R.id.timers_cab_heater_temperature_value)
            ?: throw NullPointerException(missingViewMessage + resources.getResourceName(R.id.timers_cab_heater_temperature_value))
        val heaterTitle = ViewBindings.findChildViewById<TextView>(this, R.id.timers_cab_heater_title)
            ?: throw NullPointerException(missingViewMessage + resources.getResourceName(R.id.timers_cab_heater_title))
        val heaterIcon = ViewBindings.findChildViewById<ImageView>(this, R.id.timers_cab_heater_view_icon)
            ?: throw NullPointerException(missingViewMessage + resources.getResourceName(R.id.timers_cab_heater_view_icon))
        val temperatureDescription = ViewBindings.findChildViewById<TextView>(this, R.id.timers_remote_heater_temperature_description)
            ?: throw NullPointerException(missingViewMessage + resources.getResourceName(R.id.timers_remote_heater_temperature_description))
        val temperatureSlider = ViewBindings.findChildViewById<AppCompatSeekBar>(this, R.id.timers_slider_cab_heater_temperature)
            ?: throw NullPointerException(missingViewMessage + resources.getResourceName(R.id.timers_slider_cab_heater_temperature))
        val heaterSwitch = ViewBindings.findChildViewById<SwitchMaterial>(this, R.id.timers_switch_cab_heater)
            ?: throw NullPointerException(missingViewMessage + resources.getResourceName(R.id.timers_switch_cab_heater))
        binding = TimersCabHeaterBinding(
            this,
            temperatureGroup,
            temperatureValue,
            heaterTitle,
            heaterIcon,
            temperatureDescription,
            temperatureSlider,
            heaterSwitch,
        )
        // This listener also fires when setCabHeaterSwitch changes isChecked, so restoring state
        // can trigger a save-button refresh once the listener is set.
        switchCabHeater.setOnCheckedChangeListener { _, isChecked ->
            setTemperatureLayoutEnablement(isChecked)
            listener?.let {
                (it as TortaDorSetTimersFragment).updateSaveButtonState()
            }
        }
        // Every progress change, including programmatic ones, goes through the range check;
        // setCabHeaterTemperature then writes the same progress back.
        sliderCabHeaterTemperature.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                setTemperatureValue(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
        })
    }

    /**
     * Progress is set before setMin and setMax, while the slider still has its default range. For
     * example, restoreState(20, true) checks the switch, shows the controls, stores 20 in the view
     * model and sets progress 20. By contrast, restoreState(30, true) leaves the slider, label and
     * view model untouched because 30 exceeds 28.
     */
    fun restoreState(temperature: Int, isCabinHeaterEnabled: Boolean) {
        setCabHeaterSwitch(isCabinHeaterEnabled)
        setTemperatureValue(temperature)
        sliderCabHeaterTemperature.setMin(minTemperature)
        sliderCabHeaterTemperature.setMax(maxTemperature)
    }

    private fun setCabHeaterSwitch(isCabinHeaterEnabled: Boolean) {
        switchCabHeater.isChecked = isCabinHeaterEnabled
        setTemperatureLayoutEnablement(isCabinHeaterEnabled)
    }

    /**
     * The switch listener, setCabHeaterSwitch and setWidgetEnablement all share this single toggle
     * of summaryLayout.
     */
    private fun setTemperatureLayoutEnablement(isChecked: Boolean) {
        binding.summaryLayout.setViewVisible(isChecked)
    }

    /**
     * Values outside 16..28 are dropped without notice. Inside the range, the listener's view
     * model receives the value before the slider and label update.
     */
    private fun setTemperatureValue(temperature: Int) {
        if (temperature <= maxTemperature && minTemperature <= temperature) {
            listener?.let {
                (it as TortaDorSetTimersFragment).viewModel.cabHeaterTemperature = temperature
            }
            setCabHeaterTemperature(temperature)
        }
    }

    /**
     * Unlike setTemperatureValue, this method neither range-checks nor writes the view model. A
     * value outside the slider range is clamped by the slider but appears unchanged in the label.
     */
    fun setCabHeaterTemperature(temperature: Int) {
        sliderCabHeaterTemperature.progress = temperature
        binding.titleView.text = DriverApplication.instance.getString(R.string.temperature_format_celsius, temperature)
    }

    /**
     * The temperature controls stay enabled only when the switch is checked and isEnabled is true.
     * The switch follows isEnabled and is greyed to 0.38 alpha when disabled.
     */
    fun setWidgetEnablement(isEnabled: Boolean) {
        val enablement = switchCabHeater.isChecked && isEnabled
        setTemperatureLayoutEnablement(enablement)
        switchCabHeater.isEnabled = isEnabled
        switchCabHeater.alpha = if (isEnabled) 1.0f else 0.38f
    }

}
