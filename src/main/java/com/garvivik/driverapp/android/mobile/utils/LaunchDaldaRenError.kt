/*
 * Callable that reports and shows a generic "something went wrong" error on the given activity. It
 * builds a GENERIC_ERROR GenericError and passes the same resource message as the displayed text,
 * with no follow-up callback.
 */
package com.garvivik.driverapp.android.mobile.utils

import androidx.fragment.app.FragmentActivity
import com.garvivik.driverapp.android.R
import app.common.util.CommonUtils
import app.util3.ResourceStrings
import shared.library.AppErrorType
import shared.library.GenericError

private class LaunchDaldaRenError internal constructor(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        with(
            GenericError(AppErrorType.GENERIC_ERROR, ResourceStrings.getString(R.string.ErrorMsgs_SomethingWentWrong))
        ) {
            CommonUtils.reportAndShowActivityError(
                activity = activity,
                appError = this,
                errorMessage = ResourceStrings.getString(R.string.ErrorMsgs_SomethingWentWrong),
                callback = null
            )
        }
    }
}
