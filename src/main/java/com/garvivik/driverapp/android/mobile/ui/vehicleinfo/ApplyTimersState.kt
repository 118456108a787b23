/*
 * Turns each state of the remote heater timers stream into the look of the timers card inside the
 * fragment's tortaDorSection binding. Loading shows the card with only the toggle switch and makes
 * it unclickable. Success writes the next timer into the subtitle. A failure either swaps the card
 * for the disabled group or turns the card into a clickable error display. Empty resets the timers
 * through the fragment and hides the subtitle.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import androidx.core.content.ContextCompat
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import shared.library.tortador.RHTimersError
import shared.library.tortador.timers.domain.uimodels.NextScheduledTimerDay
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import result.UiState
import app.tortador.uimodels.RHNextTimerUiModel

/**
 * Applies the remote heater timers state (loading, success, failure or empty) to the timers card.
 */
@Suppress("MagicNumber")
internal class ApplyTimersState(
    private val fragment: VehicleInfoFragment
) : (UiState) -> Unit {

    override fun invoke(result: UiState) {
        when (result) {
            is LoadingState -> {
                // While loading, the icons, title and subtitle are hidden so only the switch is
                // visible, and clicks are turned off until a later state decides.
                with(fragment.binding.tortaDorSection) {
                    ViewUtils.showView(vehicleInfoTortaDorTimersCard)
                    ViewUtils.hideView(timersDisabledGroup)

                    toggleSwitch.show()
                    ViewUtils.hideView(vehicleInfoTortaDorTimersLeftIcon)
                    ViewUtils.hideView(vehicleInfoTortaDorTimersTitle)

                    ViewUtils.hideView(vehicleInfoTortaDorTimersSubtitle)
                    ViewUtils.hideView(vehicleInfoTortaDorTimersRightIcon)
                    fragment.binding.tortaDorSection.vehicleInfoTortaDorTimersCard.isClickable = false
                }
            }

            is SuccessState -> {
                // The data is cast to a nullable model, so a success with null data still takes
                // this branch and yields an empty day word, while data of any other type throws
                // ClassCastException.
                val timerModel = result.data as RHNextTimerUiModel?
                fragment.resetTimers()
                with(fragment.binding.tortaDorSection) {
                    ViewUtils.showView(vehicleInfoTortaDorTimersSubtitle)
                    // Maps the day to a localized word: FRIDAY gives the Heater_Friday string,
                    // TODAY and TOMORROW use the General strings, and null gives an empty prefix.
                    val nextTimerPrefix =
                        when (timerModel?.nextScheduledTimerDay) {
                            NextScheduledTimerDay.MONDAY -> DriverApplication.instance.getString(R.string.Heater_Monday)
                            NextScheduledTimerDay.TUESDAY -> DriverApplication.instance.getString(R.string.Heater_Tuesday)
                            NextScheduledTimerDay.WEDNESDAY -> DriverApplication.instance.getString(R.string.Heater_Wednesday)
                            NextScheduledTimerDay.THURSDAY -> DriverApplication.instance.getString(R.string.Heater_Thursday)
                            NextScheduledTimerDay.FRIDAY -> DriverApplication.instance.getString(R.string.Heater_Friday)
                            NextScheduledTimerDay.SATURDAY -> DriverApplication.instance.getString(R.string.Heater_Saturday)
                            NextScheduledTimerDay.SUNDAY -> DriverApplication.instance.getString(R.string.Heater_Sunday)
                            NextScheduledTimerDay.TODAY -> DriverApplication.instance.getString(R.string.General_Today)
                            NextScheduledTimerDay.TOMORROW -> DriverApplication.instance.getString(R.string.General_Tomorrow)
                            null -> ""
                        }
                    // General_Next gets a single argument made of nextDate, a space, then the day
                    // word, for example nextDate followed by the Tomorrow string when the day is
                    // TOMORROW.
                    vehicleInfoTortaDorTimersSubtitle.text = DriverApplication.instance.getString(
                        R.string.General_Next,
                        "${timerModel?.nextDate} $nextTimerPrefix"
                    )
                }
            }

            is FailureState -> {
                // Only the TimersDisabledForC400 error hides the whole card and shows the disabled
                // group instead; every other error keeps the card and turns it into an error
                // display.
                if (result.error == RHTimersError.TimersDisabledForC400) {
                    with(fragment.binding.tortaDorSection) {
                        ViewUtils.hideView(vehicleInfoTortaDorTimersCard)
                        ViewUtils.showView(timersDisabledGroup)
                    }
                } else {
                    with(fragment.binding.tortaDorSection) {
                        ViewUtils.showView(vehicleInfoTortaDorTimersCard)
                        ViewUtils.hideView(timersDisabledGroup)

                        // No other branch in this class assigns the card background.
                        vehicleInfoTortaDorTimersCard.background = ContextCompat.getDrawable(
                            DriverApplication.instance,
                            R.drawable.timers_error_background
                        )

                        toggleSwitch.hide()
                        vehicleInfoTortaDorTimersLeftIcon.setImageResource(R.drawable.ic_whisper_error)
                        ViewUtils.showView(vehicleInfoTortaDorTimersLeftIcon)

                        ViewUtils.showView(vehicleInfoTortaDorTimersTitle)
                        ViewUtils.showView(vehicleInfoTortaDorTimersSubtitle)
                        vehicleInfoTortaDorTimersSubtitle.setTextAppearance(R.style.Default_Detail02)
                        // The subtitle takes the Default_Detail02 style and a fixed placeholder in
                        // place of a timer.
                        vehicleInfoTortaDorTimersSubtitle.text = "__ __"

                        // The reload icon and a clickable card are set together; loading is the
                        // only other state here that touches isClickable, and it sets it back to
                        // false.
                        vehicleInfoTortaDorTimersRightIcon.setImageResource(R.drawable.ic_reload)
                        ViewUtils.showView(vehicleInfoTortaDorTimersRightIcon)

                        fragment.binding.tortaDorSection.vehicleInfoTortaDorTimersCard.isClickable = true
                    }
                }
            }

            is EmptyState -> {
                // Empty resets the timers through the fragment, as success does, but leaves the
                // card, icons and clickability untouched.
                fragment.resetTimers()
                ViewUtils.hideView(fragment.binding.tortaDorSection.vehicleInfoTortaDorTimersSubtitle)
            }
        }
    }
}
