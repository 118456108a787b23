/*
 * Walks the timer list of a successful result and gives each timer its own message, so one result
 * can produce several whispers or errors. Timers are numbered for the user as timerIndex + 1, so
 * index 0 appears as timer 1. A demo-unavailable result shows an info whisper instead, while null
 * and every other state do nothing.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import app.common.util.CommonUtils
import app.result.DemoUnavailableState
import app.result.ResultState
import app.result.SuccessState
import shared.library.tortador.RHTimersError
import app.util3.ResourceStrings
import app.tortador.uimodels.RHTimerUiModel

/**
 * Shows the outcome of applying remote heater timer settings.
 */
internal class MainActivityHeaterTimersObserver internal constructor(private val mainActivity: MainActivity) :
    (ResultState<*>?) -> Unit {
    override fun invoke(t: ResultState<*>?) {
        if (t is SuccessState<*>) {
            // The cast to List is unchecked. Elements are only cast to RHTimerUiModel as the loop
            // reads them, so a list of another type fails there with ClassCastException.
            val data = t.data as List<RHTimerUiModel>
            for (timer in data) {
                // Branches on the ordinal of the timer's RHTimerRequestState
                when (timer.state.ordinal) {
                    // Ordinals 2 and 4 report an RHTimersError that names the timer, so timerIndex
                    // 1 produces the message for timer 2. Ordinals not listed show nothing for
                    // that timer.
                    2, 4 -> {
                        CommonUtils.reportAndShowActivityError(
                            mainActivity, RHTimersError.create(null),
                            DriverApplication.context.getString(
                                R.string.Heater_ApplyingTimerSettingsFailed,
                                timer.timerIndex + 1
                            ),
                            ResourceStrings.getString(R.string.ErrorMsgs_SomethingWentWrong) + ". " +
                                    ResourceStrings.getString(R.string.ErrorMsgs_RetryLater)
                        )
                    }
                    1 -> {
                        CommonUtils.showSuccessWhisper(
                            mainActivity,
                            DriverApplication.context.getString(R.string.Heater_TimerSettingsApplied, timer.timerIndex + 1)
                        )
                    }
                }
            }
        } else if (t == DemoUnavailableState) {
            CommonUtils.showInfoWhisper(
                mainActivity,
                DriverApplication.context.getString(R.string.General_DisabledInDemo, *emptyArray<Any>())
            )
        }
    }
}
