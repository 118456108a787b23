/*
 * Maps a cab data state onto the RalmeZa controls. Loading shows progress and disables the third
 * view. Success picks between the temperature state and the plain cab state, and any other state
 * falls back to the plain on state.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import app.ui.binding.VehicleInfoBinding
import result.DataState
import app.result.LoadingState
import app.result.SuccessState

internal class CabStateAction(private val fragment: VehicleInfoFragment,
                              private val binding: VehicleInfoBinding
) : ((DataState) -> Unit) {
    override fun invoke(state: DataState) {
        with(fragment) {
            when {
                state == LoadingState -> {
                    binding.ralmeZa.secondView.progressView.show()
                    binding.ralmeZa.thirdView.isEnabled = false
                    showLoading(binding)
                }

                state is SuccessState -> {
                    with(fragment) {
                        // The data must be a Boolean, or the cast throws. When it is true, the
                        // temperature state is set with a null temperature.
                        if (state.data as Boolean) {
                            setCabStateWithTemperature(binding, true, null)
                        } else {
                            setCabState(binding, true)
                        }
                    }
                }

                else -> setCabState(binding, true)
            }

        }
    }
}
