package workshopfilter

import android.widget.SeekBar
import com.garvivik.driverapp.android.mobile.ui.workshopsfilter.FindWorkshopsFilterFragment
import com.garvivik.driverapp.android.mobile.ui.workshopsfilter.RadiusSeekBar

/** The workshops filter's radius bar: a radius the user sets becomes the search radius. */
class RadiusSeekBarListener(private val fragment: FindWorkshopsFilterFragment, private val seekBar: RadiusSeekBar) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) fragment.onRadiusChanged(seekBar.progressValue)
    }

    override fun onStartTrackingTouch(bar: SeekBar) {}

    override fun onStopTrackingTouch(bar: SeekBar) {}
}
