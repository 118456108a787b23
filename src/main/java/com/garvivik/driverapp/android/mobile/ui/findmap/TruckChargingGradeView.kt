/*
 * Shows a charge point's truck charging grade as text: setChargingGrade maps each grade to a
 * string resource and sets it, replacing any text set before.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garvivik.driverapp.android.R
import shared.library.chargepoints.domain.TruckChargingGradeType

/** The charge point's truck charging grade as a labelled badge. */
class TruckChargingGradeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setChargingGrade(grade: TruckChargingGradeType) {
        setText(
            when (grade) {
                // The when has no else branch, so a new TruckChargingGradeType value will not
                // compile until it gets a string here.
                TruckChargingGradeType.TruckCharging -> R.string.Map_ScaniaAccess_Tier1
                TruckChargingGradeType.LimitedTruckCharging -> R.string.Map_ScaniaAccess_Tier2
                TruckChargingGradeType.Unknown -> R.string.Map_ScaniaAccess_Tier3
            }
        )
    }
}
