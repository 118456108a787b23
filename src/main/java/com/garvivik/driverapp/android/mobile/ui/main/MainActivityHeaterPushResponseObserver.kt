/*
 * Handles a remote heater push-notification response in two independent steps. It may first switch
 * the bottom navigation to the vehicle info graph. It then shows a whisper or hands the error to
 * one of MainActivity's heater error handlers, according to the request state. Both error branches
 * pass true as the second argument, while the start/stop observer in this package passes false to
 * the same handlers.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import app.common.util.CommonUtils
import app.pushnotifications.RHPushNotificationResponse
import shared.library.pushnotifications.domain.RHPushNotificationNavigationAction
import shared.library.tortador.startstop.domain.JustStarted
import shared.library.tortador.startstop.domain.JustStopped
import shared.library.tortador.startstop.domain.RequestFailed
import shared.library.tortador.startstop.domain.StopFailed

internal class MainActivityHeaterPushResponseObserver internal constructor(private val mainActivity: MainActivity) :
    (RHPushNotificationResponse) -> Unit {
    override fun invoke(event: RHPushNotificationResponse) {

        if (event.navigationAction == RHPushNotificationNavigationAction.REDIRECT_TO_VEHICLE_TAB) {
            // This is a null-safe call: if bottomNavigationView() returns null, the tab switch is
            // skipped and the request-state handling below still runs.
            mainActivity.bottomNavigationView()?.selectedItemId = R.id.vehicle_info_graph
        }

        // Started and stopped each get their own message here. Any state other than the four
        // listed reaches the empty else branch and shows nothing.
        when (event.requestState) {
            is JustStarted -> {
                CommonUtils.showSuccessWhisper(
                    mainActivity,
                    DriverApplication.context.getString(R.string.Heater_Started, *emptyArray<Any>())
                )
            }
            is JustStopped -> {
                CommonUtils.showSuccessWhisper(
                    mainActivity,
                    DriverApplication.context.getString(R.string.Heater_Stopped, *emptyArray<Any>())
                )
            }
            is StopFailed -> {
                mainActivity.handleHeaterStartError((event.requestState as StopFailed).error,true)
            }
            is RequestFailed -> {
                mainActivity.handleHeaterStopError((event.requestState as RequestFailed).error,true)
            }
            else -> {

            }
        }
    }
}
