/*
 * Does the same mapping as the cab data handler, but for a UiState. Loading shows progress and
 * disables the third view. Success shows the cab as on with the model's temperature, and every
 * other state shows the plain on state.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import android.widget.TextView
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.ui.binding.VehicleInfoBinding
import app.ralmeza.RalmeZaUiModel
import app.result.LoadingState
import app.result.SuccessState
import result.UiState

internal class LoadingStateAction(
    private val fragment: VehicleInfoFragment,
    private val binding: VehicleInfoBinding
) : ((UiState) -> Unit) {
    override fun invoke(state: UiState) {
        with(fragment) {
            when {
                state == LoadingState -> {
                    // The casts assume that secondView.progressView is a CircularProgressIndicator
                    // and thirdView is a TextView; any other type throws.
                    with(binding.ralmeZa) {
                        (secondView.progressView as CircularProgressIndicator).show()
                        (thirdView as TextView).isEnabled = false
                    }
                    showLoading(binding)
                }

                state is SuccessState -> {
                    // Success data must be a RalmeZaUiModel, and its temperature is passed on
                    // unchanged.
                    val previous = state.data as RalmeZaUiModel
                    setCabStateWithTemperature(
                        binding = binding,
                        isOn = true,
                        temperature = previous.temperature
                    )
                }

                else -> setCabState(
                    binding = binding,
                    isOn = true
                )
            }
        }
    }
}
