/*
 * Turns each infringement details failure signal into a reported error, showing a fixed title and
 * description on the main activity.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import com.garvivik.driverapp.android.R
import app.common.util.CommonUtils
import shared.library.infringements.GetInfringementDetailsError
import app.util3.ResourceStrings

/**
 * Takes Unit, so it reacts only to the fact of an emission. The strings are looked up again on
 * each call.
 */
internal class MainActivityInfringementDetailsErrorObserver internal constructor(private val mainActivity: MainActivity) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Every emission reports a GetInfringementDetailsError, since the Unit value carries no
        // data.
        CommonUtils.reportAndShowActivityError(
            mainActivity,
            GetInfringementDetailsError.create(null),
            ResourceStrings.getString(R.string.Infringements_GetDetailsErrorTitle),
            ResourceStrings.getString(R.string.Infringements_GetDetailsErrorDescription)
        )
    }
}
