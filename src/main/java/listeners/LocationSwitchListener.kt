package listeners

import android.widget.CompoundButton
import com.garvivik.driverapp.android.mobile.ui.workshopsfilter.FindWorkshopsFilterFragment

/** The workshops filter's "use my location" switch ([kind] 2): hands the new state to the screen. */
class LocationSwitchListener(private val fragment: FindWorkshopsFilterFragment, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.onLocationSwitchChanged(isChecked)
    }
}
