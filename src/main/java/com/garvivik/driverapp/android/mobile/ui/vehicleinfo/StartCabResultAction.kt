/*
 * Reacts to the result of a start-cab request. Loading locks the controls and shows a starting
 * status. Success sets the cab state with a fixed temperature and shows a success whisper, and any
 * other state reports an error and resets the cab state.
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
import shared.library.ralmeza.StartCabPreconditionError

internal class StartCabResultAction(private val fragment: VehicleInfoFragment,
                                    private val binding: VehicleInfoBinding
) : ((UiState) -> Unit) {
    override fun invoke(state: UiState) {
        with(fragment) {
            when {
                state == LoadingState -> {
                    showLoading(binding)
                    binding.ralmeZa.thirdView.isEnabled = false
                    // secondView holds both the progress indicator and the status text, and the
                    // text view is made visible before its text is set.
                    val driveTimeProgressBinding = binding.ralmeZa.secondView
                    driveTimeProgressBinding.progressView.show()
                    ViewUtils.showView(driveTimeProgressBinding.ralmeZaStatus)
                    driveTimeProgressBinding.ralmeZaStatus.setText(R.string.RalmeZa_Starting)
                }

                state is SuccessState -> {
                    // The state's data is not read on success; isOn is false and the temperature
                    // is fixed at 21.
                    setCabStateWithTemperature(
                        binding = binding,
                        isOn = false,
                        temperature = 21
                    )
                    CommonUtils.showSuccessWhisperFragment(
                        this,
                        DriverApplication.instance.getString(R.string.RalmeZa_SuccessfullyActivated)
                    )
                }

                else -> {
                    // Every state that is neither loading nor success ends here. The error is
                    // built from a null argument and the two resource strings, and the cab state
                    // is then set with isOn false and no temperature.
                    CommonUtils.showFragmentError(
                        this,
                        StartCabPreconditionError.create(null),
                        ResourceStrings.getString(R.string.RalmeZa_StartClimatizationFailed),
                        ResourceStrings.getString(R.string.ErrorMsg_NotAbleToConnectToVehicle)
                    )
                    setCabState(
                        binding = binding,
                        isOn = false
                    )
                }
            }
        }
    }
}
