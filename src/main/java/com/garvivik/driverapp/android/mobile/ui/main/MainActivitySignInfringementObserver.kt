/*
 * Reports the result of signing an infringement on the main activity. Success shows a whisper, and
 * failure reports a SignInfringementError with a fixed title and description.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import app.common.util.CommonUtils
import app.result.FailureState
import app.result.ImageLoadState
import app.result.SuccessState
import shared.library.infringements.SignInfringementError
import app.util3.ResourceStrings

/**
 * Shows the outcome of signing an infringement. ImageLoadState values other than success and
 * failure are ignored.
 */
internal class MainActivitySignInfringementObserver internal constructor(private val mainActivity: MainActivity) :
    (ImageLoadState<*>) -> Unit {
    override fun invoke(imageLoadState: ImageLoadState<*>) {
        if (imageLoadState is SuccessState<*>) {
            // Has no format arguments, so the message is the same for every signed infringement.
            CommonUtils.showSuccessWhisper(
                mainActivity,
                DriverApplication.context.getString(R.string.Infringements_Signed, *emptyArray<Any>())
            )
        } else if (imageLoadState is FailureState) {
            // The error is created from null rather than from the failure state, so nothing from
            // the failed request reaches the report.
            CommonUtils.reportAndShowActivityError(
                mainActivity,
                SignInfringementError.create(null),
                ResourceStrings.getString(R.string.Infringements_CouldNotSignTitle),
                ResourceStrings.getString(R.string.Infringements_CouldNotSignDescription)
            )
        }
    }
}
