package app.departure.nav

import android.view.View
import android.widget.TextView
import app.ui.binding.DriveTimeProgressBinding

/*
 * The departure list row's views (R.layout.list_item_departure_scheduling), held by
 * DriveTimeProgressBinding variant 6 as DepartureSchedulingAdapter builds it: the arrow, the
 * charging-from date, the state icon, the state text and the departure time.
 */
val DriveTimeProgressBinding.chargingFrom: TextView
    get() = primaryText

val DriveTimeProgressBinding.departureStateIcon: Any?
    get() = firstContent

val DriveTimeProgressBinding.departureStateTextView: View
    get() = secondView

val DriveTimeProgressBinding.departureTime: Any?
    get() = secondContent
