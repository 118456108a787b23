/*
 * Mirrors the start handler for a stop-cab request. Loading locks the controls and shows a
 * switching-off status. Success sets the plain cab state and shows a success whisper, and any
 * other state reports an error and then sets the cab state with a temperature.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import app.common.util.CommonUtils
import app.ui.binding.VehicleInfoBinding
import app.util3.ResourceStrings
import app.result.LoadingState
import app.result.SuccessState
import result.UiState
import shared.library.ralmeza.StopCabPreconditionError

internal class StopCabResultAction(private val fragment: VehicleInfoFragment,
                                   private val binding: VehicleInfoBinding
) : ((UiState) -> Unit) {
    override fun invoke(state: UiState) {
        with(fragment) {
            when {
                state == LoadingState -> {
                    showLoading(binding)
                    binding.ralmeZa.thirdView.isEnabled = false
                    val driveTimeProgressBinding = binding.ralmeZa.secondView
                    driveTimeProgressBinding.progressView.show()
                    ViewUtils.showView(driveTimeProgressBinding.ralmeZaStatus)
                    driveTimeProgressBinding.ralmeZaStatus.setText(R.string.RalmeZa_SwitchingOff)
                }

                // The success data is not read; the cab state is set with isOn false and no
                // temperature.
                state is SuccessState -> {
                    binding.ralmeZa.apply {
                        setCabState(binding, false)
                    }
                    CommonUtils.showSuccessWhisperFragment(
                        this,
                        DriverApplication.instance.getString(R.string.RalmeZa_SuccessfullyStopped)
                    )
                }

                else -> {
                    // Every state other than loading and success ends here, including any other
                    // state type, and the error is built from a null argument.
                    CommonUtils.showFragmentError(
                        this,
                        StopCabPreconditionError.create(null),
                        ResourceStrings.getString(R.string.RalmeZa_StopClimatizationFailed),
                        ResourceStrings.getString(R.string.ErrorMsg_NotAbleToConnectToVehicle)
                    )
                    binding.ralmeZa.apply {
                        // After a failed stop the fixed temperature of 21 is applied, the same
                        // value the start handler uses on success.
                        setCabStateWithTemperature(
                            binding = binding,
                            isOn = false,
                            temperature = 21
                        )
                    }
                }
            }
        }
    }
}
