package app.vehicleinfo2

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DriveTimeProgressBinding

/** A service and support card's holder (ServiceSupportAdapter), with its card's binding. */
class ActionData(val binding: DriveTimeProgressBinding) : RecyclerView.ViewHolder(binding.root)

// The names ServiceSupportAdapter uses for the card's views, which its binding (variant 11) holds as
// firstView, secondContent, primaryText and secondView.

internal val DriveTimeProgressBinding.iconView: ImageView get() = firstView as ImageView

internal val DriveTimeProgressBinding.title: TextView get() = secondContent as TextView

internal val DriveTimeProgressBinding.secondaryTextView: TextView get() = primaryText

internal val DriveTimeProgressBinding.serviceAndSupportCardTestLabel: TextView get() = secondView as TextView
