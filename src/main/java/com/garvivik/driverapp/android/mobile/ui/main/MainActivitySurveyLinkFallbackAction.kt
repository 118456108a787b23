/*
 * Fallback for when the survey link cannot be opened. It reports a PromptSurveyError through
 * CommonUtils on MainActivity, with a generic "something went wrong" message and a null detail
 * text.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import app.common.util.CommonUtils
import shared.library.survey.PromptSurveyError

internal class MainActivitySurveyLinkFallbackAction internal constructor(private val mainActivity: MainActivity) :
    () -> Unit {
    override fun invoke() {
        val error = PromptSurveyError.create(null)
        val errorMessage =
            DriverApplication.context.getString(R.string.ErrorMsgs_SomethingWentWrong, *emptyArray<Any>())
        CommonUtils.reportAndShowActivityError(mainActivity, error, errorMessage, null)
    }
}
