package com.garvivik.driverapp.android.mobile.ui.findmap

import android.location.Location
import android.util.DisplayMetrics
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.chargepoints.ChargePointSupportDetailsUiModel
import app.chargepoints.ChargePointSupportUiModel
import app.findmap.sheet.FindMapBottomSheet
import app.ui.binding.ListItemViewBinding
import com.garvivik.driverapp.android.databinding.ChargePointSupportCardBinding
import com.garvivik.driverapp.android.databinding.ChargePointSupportItemBinding
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.ChargePointDetailsBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dealer.workshop.LocationModel

/**
 * The charge point details sheet of the find map tab as its observer fills it: the sheet's
 * binding, its behaviour and the distance from the user to a charge point.
 */
class ChargePointSheetController(fragment: FindMapFragment) {
    val binding: ChargePointDetailsBinding = fragment.binding.chargePointDetailsContainer
    val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(binding.root)
    val distanceFormatter = ChargePointDistanceFormatter(fragment)

    /** The screen's size, for the sheet's height. */
    val screenMetrics: DisplayMetrics = binding.root.resources.displayMetrics

    /** The screen that shows the sheet. */
    val listener: FindMapFragment = fragment
}

/** The distance from the user's last known place to a point, in metres under 1 km, else in km. */
class ChargePointDistanceFormatter(private val fragment: FindMapFragment) {
    fun getDistanceToDisplay(target: LocationModel): String? {
        val user = fragment.viewModel.movingLocation?.locationModel ?: return null
        val result = FloatArray(1)
        Location.distanceBetween(user.latitude, user.longitude, target.latitude, target.longitude, result)
        val metres = result[0]
        return if (metres < 1000f) {
            DriverApplication.instance.getString(R.string.FindWorkshop_Meter, metres.toInt())
        } else {
            DriverApplication.instance.getString(R.string.FindWorkshop_Km, kotlin.math.round(metres / 100.0) / 10)
        }
    }
}

/** Shows the view and, when [isAccessible], names its click action [label] for screen readers. */
internal fun TextView.setTextAndShow(label: String, isAccessible: Boolean) {
    visibility = android.view.View.VISIBLE
    if (isAccessible) {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: android.view.View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, label))
            }
        })
    }
}

/** The charging access support contacts of a charge point. */
internal val ChargePointSupportUiModel.scaniaSupport: ChargePointSupportDetailsUiModel get() = vendorSupport

/** The charge point operator's support number; null when the operator gives none. */
internal val ChargePointSupportUiModel.chargePointSupportPhone: String? get() = phone

/** The card's phone row, in the list item shape that the sheet's helpers and the dialer listener take. */
internal val ChargePointSupportCardBinding.supportPhoneItem: ListItemViewBinding get() = supportPhoneRow.asListItem()

/** The card's email row, as [supportPhoneItem]. */
internal val ChargePointSupportCardBinding.supportEmailItem: ListItemViewBinding get() = supportEmailRow.asListItem()

/** bindStatusCard reads the value from firstView, the icon from secondView and the label from thirdView. */
private fun ChargePointSupportItemBinding.asListItem() = ListItemViewBinding(root, valueView, iconView as Any, labelView as Any, null, 0)

/** Fills one support contact row: its icon, what it is, and the number or address; a blank value hides the row. */
internal fun ListItemViewBinding.bindStatusCard(@DrawableRes iconRes: Int, @StringRes labelRes: Int, value: String) =
    FindMapBottomSheet.bindStatusCard(this, iconRes, labelRes, value)
