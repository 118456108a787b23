package app.ui.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding

/**
 * The views of R.layout.layout_timer_start_time_departure_time that StartTimeDepartureTimeWidget
 * (the parent it is inflated into) reads: the two mode tabs and their value rows, the duration row
 * and the info line.
 */
class StartTimeDepartureTimeBinding(
    val parent: View,
    val departureTimeGroup: Group,
    val departureTimeTab: TextView,
    val departureTimeValue: TextView,
    val durationGroup: Group,
    val durationValue: TextView,
    val infoMessage: TextView,
    val startTimeGroup: Group,
    val startTimeTab: TextView,
    val startTimeValue: TextView,
    val timeLayout: LinearLayout,
    val whatTimeText: TextView,
) : ViewBinding {
    override fun getRoot(): View = parent
}
