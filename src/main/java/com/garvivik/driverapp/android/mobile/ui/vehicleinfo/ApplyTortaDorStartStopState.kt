/*
 * Renders the remote heater start/stop stream. A success unpacks a TortaDorState, hands its
 * request state and timer settings to the fragment, restores controls that the no-access handler
 * disables, then branches on the request state. Loading turns the fragment's loading indicator on,
 * and every other result shows the heater error. Errors and the started-by time are drawn by
 * fragment methods, so this class mostly chooses which of them to call and in what order.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import app.ui.binding.VehicleInfoBinding
import app.tortador.TortaDorState
import shared.library.tortador.startstop.domain.HeaterStopped
import shared.library.tortador.startstop.domain.InProgress
import shared.library.tortador.startstop.domain.InactiveSettings
import shared.library.tortador.startstop.domain.JustStopped
import shared.library.tortador.startstop.domain.HeaterStarted
import shared.library.tortador.startstop.domain.JustStarted
import shared.library.tortador.startstop.domain.RequestFailed
import shared.library.tortador.startstop.domain.StartFailed
import shared.library.tortador.startstop.domain.StopFailed
import shared.library.tortador.startstop.domain.Undefined
import app.result.LoadingState
import state.ResultState
import app.result.SuccessState

/**
 * Applies the remote heater start/stop state, together with the rest of the [TortaDorState],
 * to the remote heater section.
 */
internal class ApplyTortaDorStartStopState(
    private val fragment: VehicleInfoFragment,
    private val binding: VehicleInfoBinding
) : (ResultState) -> Unit {

    override fun invoke(result: ResultState) {
        when (result) {
            is SuccessState -> {
                // The cast throws ClassCastException if a success carries anything other than a
                // TortaDorState.
                val tortaDorState: TortaDorState = result.data as TortaDorState
                /**
                 * different requestState may lead different behaviours, like show error message
                 */
                val requestState = tortaDorState.requestState
                val tortaDorStartStopState =
                    tortaDorState.requestState

                // The fragment receives the request state before the branch below runs, so the
                // changes made in that branch are applied on top of the status update.
                fragment.updateHeaterStatus(
                    tortaDorStartStopState
                )
                fragment.updateTimerSettings(tortaDorState.config.timerSettings)
                // Re-enables and undims the hint, container, helper text and timers card and hides
                // the disabled-by-staff group, reversing what ApplyTortaDorNoAccess sets, while
                // both checkboxes take their checked state from the config.
                binding.tortaDorSection.apply {
                    helperText.alpha = 1F
                    enabledCheckBox.isChecked = tortaDorState.config.enabled
                    optionCheckBox.isChecked = tortaDorState.config.optionEnabled
                    hintText.isEnabled = true
                    contentContainer.isEnabled = true
                    ViewUtils.hideView(vehicleInfoTortaDorDisabledByStaffGroup)
                    vehicleInfoTortaDorTimersCard.apply {
                        isEnabled = true
                        alpha = 1F
                    }
                }

                // Seven request states, the stopped ones among them, all lead to the same error
                // display; only InProgress, JustStarted and HeaterStarted get their own handling.
                when (requestState) {
                    is Undefined,
                    is RequestFailed,
                    is StopFailed,
                    is StartFailed,
                    is InactiveSettings,
                    is JustStopped,
                    is HeaterStopped,
                    -> {
                        fragment.showTortaDorError()
                    }

                    is InProgress -> {
                        // An in-progress request clears the loading indicator, then disables and
                        // dims to 38% opacity the checkboxes, texts and action button, relabels
                        // the button as applying, and hides the started-by text.
                        fragment.setLoading(false)
                        fragment.binding.tortaDorSection.apply {
                            labelText.alpha = 0.38f
                            optionCheckBox.apply {
                                isEnabled = false
                                alpha = 0.38f
                            }
                            unitText.alpha = 0.38f
                            enabledCheckBox.apply {
                                isEnabled = false
                                alpha = 0.38f
                            }
                            statusText.apply {
                                isEnabled = false
                                alpha = 0.38f
                            }
                            valueText.apply {
                                isEnabled = false
                                alpha = 0.38f
                            }
                            actionButton.apply {
                                isEnabled = false
                                alpha = 0.38f
                                text = DriverApplication.instance.getString(R.string.General_Applying)
                            }
                            ViewUtils.hideView(vehicleInfoTortaDorStartedByText)
                        }
                    }

                    is JustStarted -> {
                        // Without an applied timestamp, the current time in milliseconds is shown
                        // as the start; HeaterStarted below uses the same fallback.
                        val startTime = requestState.appliedTimestamp ?: System.currentTimeMillis()
                        fragment.showStartedTime(
                            requestState.controllingUser,
                            startTime
                        )
                    }

                    is HeaterStarted -> {
                        val startedTime = requestState.appliedTimestamp ?: System.currentTimeMillis()
                        fragment.showStartedTime(
                            requestState.controllingUser,
                            startedTime
                        )
                    }
                }
            }

            // Matched by equality rather than with is, so only the LoadingState value itself lands
            // here.
            LoadingState -> {
                fragment.setLoading(true)
            }

            else -> {
                // Every result that is neither a success nor the loading value, such as a
                // FailureState, shows the heater error.
                fragment.showTortaDorError()
            }
        }
    }
}
