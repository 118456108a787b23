/*
 * Custom layout for a cab heater: an on/off switch, a temperature slider with step buttons, and a
 * text readout. The init block inflates the layout, binds each required view and wires the switch,
 * slider and buttons to private handlers. updateState pushes outside state in, setting the switch
 * first, then the temperature, then the slider range. Switch changes update the label and the
 * temperature controls' enablement and call listener.onCabHeaterChanged. Button steps go through
 * adjustTemperature, which keeps the value in range and calls listener.onTemperatureChanged. The
 * slider, the buttons and setTemperatureValue all share currentTemperature.
 */
package com.garvivik.driverapp.android.mobile.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.CabHeaterBinding
import cabheater.CabHeaterListener
import com.google.android.material.switchmaterial.SwitchMaterial
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication

class CabHeaterWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val binding: CabHeaterBinding
    /**
     * Starts at 21; written only by setTemperatureValue and adjustTemperature.
     */
    var currentTemperature = 21
        private set
    /**
     * Bounds used by adjustTemperature and applied to the slider in updateState; each keeps its
     * value until updateState passes a non-null replacement.
     */
    private var minTemperature: Int = 16
    private var maxTemperature: Int = 28
    var listener: CabHeaterListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.cab_heater_view, this)

        // Every view of the inflated layout is required
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Built once, so every handler below works on the same view references.
        binding = CabHeaterBinding(
            widgetView = this,
            btnDecreaseTemperature = findViewById(R.id.btn_decrease_temperature)
                ?: missingView(R.id.btn_decrease_temperature),
            btnIncreaseTemperature = findViewById(R.id.btn_increase_temperature)
                ?: missingView(R.id.btn_increase_temperature),
            layoutCabHeaterSwitch = findViewById(R.id.layout_cab_heater_switch)
                ?: missingView(R.id.layout_cab_heater_switch),
            layoutTortaDorTemperature = findViewById(R.id.layout_remote_heater_temperature)
                ?: missingView(R.id.layout_remote_heater_temperature),
            sliderCabHeaterTemperature = findViewById(R.id.slider_cab_heater_temperature)
                ?: missingView(R.id.slider_cab_heater_temperature),
            switchCabHeater = findViewById(R.id.switch_cab_heater)
                ?: missingView(R.id.switch_cab_heater),
            tvCabHeaterDescription = findViewById(R.id.tv_cab_heater_description)
                ?: missingView(R.id.tv_cab_heater_description),
            tvCabHeaterSwitchLabel = findViewById(R.id.tv_cab_heater_switch_label)
                ?: missingView(R.id.tv_cab_heater_switch_label),
            tvCabHeaterTemperatureValue = findViewById(R.id.tv_cab_heater_temperature_value)
                ?: missingView(R.id.tv_cab_heater_temperature_value),
            tvTortaDorTemperatureDescription = findViewById(R.id.tv_remote_heater_temperature_description)
                ?: missingView(R.id.tv_remote_heater_temperature_description)
        )

        with(binding) {
            // Also fires when setCabHeaterSwitch changes the checked state, so updateState can end
            // up calling onCabHeaterChanged on the listener.
            switchCabHeater.setOnCheckedChangeListener { _, isChecked -> onSwitchChanged(isChecked) }
            sliderCabHeaterTemperature.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Any progress change, from the user or from code, rewrites currentTemperature
                    // and the readout, but the listener is not told.
                    setTemperatureValue(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

                override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
            })
            // Direction 1 steps down and 0 steps up, following adjustTemperature.
            btnDecreaseTemperature.setOnClickListener { adjustTemperature(currentTemperature, 1) }
            btnIncreaseTemperature.setOnClickListener { adjustTemperature(currentTemperature, 0) }
        }
    }

    val switchCabHeater: SwitchMaterial
        get() = binding.switchCabHeater

    val tvCabHeaterSwitchLabel: TextView
        get() = binding.tvCabHeaterSwitchLabel

    var description: String
        get() = binding.tvCabHeaterDescription.text.toString()
        set(value) { binding.tvCabHeaterDescription.text = value }

    fun setWidgetEnablement(enabled: Boolean) {
        // The temperature controls stay usable only when enabled is true and the switch is on.
        // The switch itself follows enabled alone.
        val switchWidgetIsEnabled = enabled
        // A later updateState or switch change resets the temperature controls from the switch
        // state alone, ignoring the enabled flag passed here.
        setTemperatureLayoutEnablement(binding.switchCabHeater.isChecked && enabled)

        with(binding) {
            switchCabHeater.isEnabled = switchWidgetIsEnabled
            switchCabHeater.alpha = getEnabledAlpha(switchWidgetIsEnabled)
            tvCabHeaterSwitchLabel.alpha = getEnabledAlpha(switchWidgetIsEnabled)
        }
    }

    /**
     * Sets the switch state and the temperature, then the temperature range of the slider.
     * By default the temperature is 21 (C) and the range is 16 to 28.
     */
    fun updateState(temperature: Int, cabHeaterIsEnabled: Boolean, minTemp: Int?, maxTemp: Int?) {
        // Setting the switch can fire onSwitchChanged, so the listener may hear of the change
        // before the temperature is set.
        setCabHeaterSwitch(cabHeaterIsEnabled)
        setTemperatureValue(temperature)

        // A null bound keeps the previous one, starting from 16 and 28.
        minTemp?.let { minTemperature = it }
        // SeekBar.setMin is available only from API level 26.
        binding.sliderCabHeaterTemperature.setMin(minTemperature)

        maxTemp?.let { maxTemperature = it }
        binding.sliderCabHeaterTemperature.setMax(maxTemperature)
    }

    private fun onSwitchChanged(isChecked: Boolean) {
        binding.tvCabHeaterSwitchLabel.text = getSwitchText(isChecked)

        setTemperatureLayoutEnablement(isChecked)
        // Runs for user taps and for programmatic changes alike.
        listener?.onCabHeaterChanged(isChecked)
    }

    /**
     * Gives 1 when enabled and 0.38 when disabled.
     */
    fun getEnabledAlpha(enabled: Boolean): Float = if (enabled) ENABLED_ALPHA else DISABLED_ALPHA

    private fun setCabHeaterSwitch(cabHeaterIsEnabled: Boolean) {
        with(binding) {
            switchCabHeater.isChecked = cabHeaterIsEnabled
            tvCabHeaterSwitchLabel.text = getSwitchText(cabHeaterIsEnabled)
        }

        setTemperatureLayoutEnablement(cabHeaterIsEnabled)
    }

    fun getSwitchText(isChecked: Boolean): String =
        if (isChecked) getString(stringRes = R.string.General_On) else getString(stringRes = R.string.General_Off)

    /**
     * Resolves strings through the application instance rather than this view's context.
     */
    private fun getString(stringRes: Int, vararg formatArgs: Any): String =
        DriverApplication.instance.getString(stringRes, *formatArgs)

    private fun setCabHeaterTemperature(temperature: Int) {
        binding.sliderCabHeaterTemperature.progress = temperature
        // The readout fills the Celsius format resource with the integer, for example 21.
        binding.tvCabHeaterTemperatureValue.text = getString(R.string.temperature_format_celsius, temperature)
    }

    /**
     * Covers the temperature layout, the slider and both buttons; setWidgetEnablement handles the
     * switch.
     */
    private fun setTemperatureLayoutEnablement(enabled: Boolean) {
        binding.apply {
            layoutTortaDorTemperature.alpha = getEnabledAlpha(enabled)
            sliderCabHeaterTemperature.isEnabled = enabled
            sliderCabHeaterTemperature.alpha = getEnabledAlpha(enabled)
            btnDecreaseTemperature.isEnabled = enabled
            btnDecreaseTemperature.alpha = getEnabledAlpha(enabled)
            btnIncreaseTemperature.isEnabled = enabled
            btnIncreaseTemperature.alpha = getEnabledAlpha(enabled)
        }
    }

    /** Moves the temperature one step within the range: up when [direction] is 0, down otherwise. */
    fun adjustTemperature(temperature: Int, direction: Int) {
        // With range 16..28, up from 21 gives 22 and up from 28 stays 28. Down from 16 stays 16. A
        // value outside the range snaps to the bound in the step direction, so up from 30 gives 28
        // and down from 10 gives 16.
        val newTemperature = when {
            direction == 0 && (temperature < maxTemperature) -> temperature + 1
            direction != 0 && (temperature > minTemperature) -> temperature - 1
            direction == 0 -> maxTemperature
            else -> minTemperature
        }
        currentTemperature = newTemperature
        setTemperatureValue(newTemperature)
        // Unlike slider drags, button steps notify the listener with the new value.
        listener?.onTemperatureChanged(newTemperature)
    }

    private fun setTemperatureValue(temperature: Int) {
        // Setting progress may call onProgressChanged, which re-enters this method with the same
        // value.
        binding.sliderCabHeaterTemperature.progress = temperature; currentTemperature = temperature; setCabHeaterTemperature(temperature)
    }

    companion object {
        const val INITIAL_STATE = 0
        private const val ENABLED_ALPHA = 1f
        private const val DISABLED_ALPHA = 0.38f
    }
}
