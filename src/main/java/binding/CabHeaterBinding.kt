package binding

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.switchmaterial.SwitchMaterial

/** The views of layout cab_heater_view, as CabHeaterWidget looks them up. */
class CabHeaterBinding(
    val widgetView: ConstraintLayout,
    val btnDecreaseTemperature: View,
    val btnIncreaseTemperature: View,
    val layoutCabHeaterSwitch: View,
    val layoutTortaDorTemperature: View,
    val sliderCabHeaterTemperature: SeekBar,
    val switchCabHeater: SwitchMaterial,
    val tvCabHeaterDescription: TextView,
    val tvCabHeaterSwitchLabel: TextView,
    val tvCabHeaterTemperatureValue: TextView,
    val tvTortaDorTemperatureDescription: TextView,
)
