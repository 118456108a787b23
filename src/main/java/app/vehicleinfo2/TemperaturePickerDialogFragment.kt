/*
 * Shows a dialog with a slider for a temperature from minTemperature to maxTemperature, displays
 * the value through the Celsius format string, and passes every slider change to
 * onTemperatureSelected. The callback and initial value live only in constructor fields, not in
 * the arguments bundle. onCreateView builds the binding by hand, sets the range and starting
 * value, and then attaches the listeners; the cancel icon only dismisses.
 */
package app.vehicleinfo2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.FragmentTemperaturePickerDialogBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import androidx.viewbinding.ViewBindings
import androidx.fragment.app.DialogFragment
import delegates.autoCleared as viewBinding

class TemperaturePickerDialogFragment(val initialTemperature: Int = 0, val onTemperatureSelected: (Int) -> Unit = {}) :
    DialogFragment() {

    var binding: FragmentTemperaturePickerDialogBinding by viewBinding()
    val minTemperature = 16
    val maxTemperature = 28

    override fun getTheme() = R.style.Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Changes the animation style on the window's attributes in place; nothing is set if the
        // dialog or its window is null.
        dialog?.window?.attributes?.windowAnimations = R.style.TemperaturePickerDialogAnimation
        // Made again through the no-argument constructor after a rotation or process death, without
        // its callback: it then closes at once.
        if (savedInstanceState != null) dismiss()
        val view = inflater.inflate(R.layout.fragment_temperature_picker_dialog, container, false)
        // Views are looked up one by one; the first missing one is reported by its resource name
        var missingId = R.id.iv_cancel
        val cancelIcon = ViewBindings.findChildViewById<View>(view, missingId) as ImageView?
        if (cancelIcon != null) {
            missingId = R.id.slider_cab_heater_temperature
            val temperatureSlider = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatSeekBar?
            if (temperatureSlider != null) {
                missingId = R.id.temperature
                val temperatureText = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
                if (temperatureText != null) {
                    missingId = R.id.temperature_slider_container
                    // The slider container and title are only checked for presence; the binding
                    // does not keep them.
                    if (ViewBindings.findChildViewById<View>(view, missingId) as ConstraintLayout? != null) {
                        missingId = R.id.title_text
                        if (ViewBindings.findChildViewById<View>(view, missingId) as TextView? != null) {
                            binding = FragmentTemperaturePickerDialogBinding(
                                view as ConstraintLayout,
                                cancelIcon,
                                temperatureSlider,
                                temperatureText
                            )
                            binding.temperatureText.text =
                                DriverApplication.instance.getString(R.string.temperature_format_celsius, initialTemperature)
                            binding.temperatureSlider.min = minTemperature
                            binding.temperatureSlider.max = maxTemperature
                            // The range is set before progress because a seek bar clamps progress
                            // to min..max; an initialTemperature of 22 is kept, while 10 would put
                            // the slider at 16.
                            binding.temperatureSlider.progress = initialTemperature

                            binding.cancelIcon.setOnClickListener {
                                // Cancel only dismisses and sends no value of its own.
                                dismiss()
                            }

                            // The listener is attached after progress is set, so the starting
                            // value does not reach onTemperatureSelected.
                            binding.temperatureSlider.setOnSeekBarChangeListener(object :
                                SeekBar.OnSeekBarChangeListener {
                                // fromUser is ignored: any change, user or programmatic, updates
                                // the text and calls the callback, with progress within 16..28.
                                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                                    binding.temperatureText.text =
                                        DriverApplication.instance.getString(R.string.temperature_format_celsius, progress)
                                    onTemperatureSelected(progress)
                                }

                                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                                }

                                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                                }
                            })
                            return binding.root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
