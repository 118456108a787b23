/*
 * Acts only on a failure whose error is RHStartStopError.NoAccess and ignores every other result.
 * It stops the loading indicator through the fragment, then disables and dims the remote heater
 * controls and shows the disabled-by-staff group. The success branch of
 * ApplyTortaDorStartStopState hides that group again and re-enables the hint, container and timers
 * card.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import shared.library.tortador.RHStartStopError
import app.result.FailureState
import state.ResultState

/**
 * Handles the [RHStartStopError.NoAccess] failure state.
 *
 * Disables the interactive remote heater elements and shows the disabled-by-staff group.
 */
internal class ApplyTortaDorNoAccess(
    private val fragment: VehicleInfoFragment
) : (ResultState) -> Unit {

    override fun invoke(result: ResultState) {
        if (result is FailureState && result.error is RHStartStopError.NoAccess) {
            val binding = fragment.binding

            fragment.setLoading(false)

            // The status and value texts and the timers card are both disabled and dimmed to 38%
            // opacity, the helper text is only dimmed, and the hint, checkboxes, container and
            // button are only disabled.
            binding.tortaDorSection.statusText.apply {
                isEnabled = false
                alpha = 0.38f
            }

            binding.tortaDorSection.valueText.apply {
                isEnabled = false
                alpha = 0.38f
            }

            ViewUtils.showView(binding.tortaDorSection.vehicleInfoTortaDorDisabledByStaffGroup)

            binding.tortaDorSection.hintText.isEnabled = false

            binding.tortaDorSection.optionCheckBox.isEnabled = false

            binding.tortaDorSection.contentContainer.isEnabled = false

            binding.tortaDorSection.enabledCheckBox.isEnabled = false

            ViewUtils.hideView(binding.tortaDorSection.vehicleInfoTortaDorStartedByText)

            binding.tortaDorSection.actionButton.isEnabled = false

            binding.tortaDorSection.helperText.alpha = 0.38f

            binding.tortaDorSection.vehicleInfoTortaDorTimersCard.apply {
                isEnabled = false
                alpha = 0.38f
            }
        }
    }
}
