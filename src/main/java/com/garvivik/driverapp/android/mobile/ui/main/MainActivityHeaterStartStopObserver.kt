/*
 * Reacts to the result of applying heater start/stop settings, branching on the ResultState
 * subtype. A success carries a TortaDorState, whose request state chooses between a
 * settings-applied whisper and MainActivity's heater error handlers. A failure reports an
 * RHStartStopError with a generic apply-settings message. The demo-unavailable state schedules a
 * DemoModeMessageTask on the main thread, and any other result does nothing.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import android.os.Handler
import android.os.Looper
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import app.common.util.CommonUtils
import mainactivity.handlers.DemoModeMessageTask
import app.tortador.TortaDorState
import app.result.DemoUnavailableState
import app.result.FailureState
import app.result.ResultState
import app.result.SuccessState
import shared.library.tortador.RHStartStopError
import shared.library.tortador.startstop.domain.JustStarted
import shared.library.tortador.startstop.domain.JustStopped
import shared.library.tortador.startstop.domain.RequestFailed
import shared.library.tortador.startstop.domain.StopFailed
import app.util3.ResourceStrings

internal class MainActivityHeaterStartStopObserver internal constructor(private val mainActivity: MainActivity) :
    (ResultState<*>) -> Unit {
    override fun invoke(resultState: ResultState<*>) {
        val result = resultState
        if (result is SuccessState<*>) {
            // This is an unchecked cast: a SuccessState whose data is not a TortaDorState throws
            // ClassCastException here.
            val safeCastedData: TortaDorState = result.data as TortaDorState

            when (val state = safeCastedData.requestState) {
                is JustStarted, is JustStopped -> {
                    // Started and stopped share one settings-applied message here, unlike the
                    // push-response observer, which shows separate texts for each.
                    CommonUtils.showSuccessWhisper(
                        mainActivity,
                        DriverApplication.context.getString(R.string.Heater_HeaterSettingsApplied, *emptyArray<Any>())
                    )
                }

                is StopFailed -> {
                    mainActivity.handleHeaterStartError(state.error,false)
                }

                is RequestFailed -> {
                    mainActivity.handleHeaterStopError(state.error,false)
                }

                else -> {
                }
            }
        } else if (result is FailureState) {
            // The body text is built as the "something went wrong" string, then ". ", then the
            // "retry later" string.
            CommonUtils.reportAndShowActivityError(
                mainActivity, RHStartStopError.create(null),
                ResourceStrings.getString(R.string.General_ApplySettingsFailed),
                ResourceStrings.getString(R.string.ErrorMsgs_SomethingWentWrong) + ". " +
                        ResourceStrings.getString(R.string.ErrorMsgs_RetryLater)
            )
        } else if (result == DemoUnavailableState) {
            // A new main-looper Handler is created for each demo-unavailable result, so repeated
            // results each post their own task. Each task runs with this activity about 1500 ms
            // later.
            val mDemoModeMessageTaskHandler = Handler(
                Looper.getMainLooper()
            )
            mDemoModeMessageTaskHandler.postDelayed(
                DemoModeMessageTask(mainActivity),
                1500L
            )
        }
    }
}
