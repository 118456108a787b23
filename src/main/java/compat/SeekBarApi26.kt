package compat

import android.os.Build
import android.widget.SeekBar
import androidx.annotation.RequiresApi

/**
 * The lower bounds of the departure screen's sliders, which SeekBar takes from API 26 on: the
 * battery target from 0 %, the cab temperature from 16 °C (the cab heater's lowest setting).
 */
@RequiresApi(Build.VERSION_CODES.O)
object SeekBarApi26 {

    @JvmStatic
    fun configureBatterySlider(seekBar: SeekBar) {
        seekBar.min = 0
    }

    @JvmStatic
    fun configureTemperatureSlider(seekBar: SeekBar) {
        seekBar.min = 16
    }
}
