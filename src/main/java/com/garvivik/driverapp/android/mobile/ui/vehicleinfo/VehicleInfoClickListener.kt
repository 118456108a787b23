/*
 * Routes clicks on the vehicle info screen to one of four actions, chosen by the actionId fixed at
 * construction, so one class serves several views. Action 0 opens a temperature picker. Action 1
 * starts or stops preconditioning through use cases whose flows feed result callbacks in the view
 * model's scope. The remaining actions hide banners and update view model fields.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker3 as AnalyticsTracker
import app.ui.binding.VehicleInfoBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import app.result.SuccessState
import shared.library.analytics.AnalyticsAction
import shared.library.ralmeza.usecase.StartRalmeZaUseCase
import shared.library.ralmeza.usecase.StopRalmeZaUseCase
import app.vehicleinfo2.TemperaturePickerDialogFragment
import app.vehicle.VehicleDisplayConfig

/**
 * actionId 0, 1 and 2 have their own branches in onClick, and every other value, negative ones
 * included, runs the disturbance banner dismissal.
 */
class VehicleInfoClickListener(
    private val binding: VehicleInfoBinding,
    private val fragment: VehicleInfoFragment,
    private val actionId: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.actionId) {
            // Opens the temperature picker with the currently shown temperature
            0 -> {
                val temperatureText = binding.temperatureSetting.temperatureText as TextView
                // Takes the leading digits of the first two characters, e.g. "19°C" gives 19 and
                // "9°C" gives 9; text without a leading digit falls back to 21.
                val temperatureString = temperatureText.text.toString().take(2).takeWhile { it.isDigit() }
                val temperature = temperatureString.toIntOrNull() ?: 21
                val listener = TemperatureLabelAction(fragment, binding)
                val dialog = TemperaturePickerDialogFragment(temperature, listener)
                // The dialog goes on the activity's fragment manager rather than the fragment's
                // child manager.
                dialog.show(fragment.requireActivity().supportFragmentManager, "TemperaturePickerDialog")
            }
            // Starts or stops cab preconditioning from the switch
            1 -> {
                // The cast throws unless this listener sits on a SwitchMaterial, and a compound
                // button toggles before its click listener runs, so isChecked is already the new
                // state.
                val viewSwitch = view as SwitchMaterial
                if (viewSwitch.isChecked) {
                    val temperatureText = binding.temperatureSetting.temperatureText as TextView
                    // This uses the same parsing as action 0, so an unreadable label starts
                    // preconditioning at 21.
                    val temperatureString = temperatureText.text.toString().take(2).takeWhile { it.isDigit() }
                    val temperature = temperatureString.toIntOrNull() ?: 21
                    val viewModel = fragment.viewModel
                    StartRalmeZaUseCase().execute(temperature).collectIn(viewModel.viewModelScope, VehicleInfoViewModelStartRalmeZa1(viewModel))
                } else {
                    val viewModel = fragment.viewModel
                    StopRalmeZaUseCase().execute().collectIn(viewModel.viewModelScope, VehicleInfoViewModelStopRalmeZa1(viewModel))
                }
                // The event follows the switch state right after the request is launched, not the
                // request's outcome.
                val track = if (viewSwitch.isChecked) AnalyticsAction.PARKING_CLIMATE_ON else AnalyticsAction.PARKING_CLIMATE_OFF
                AnalyticsTracker.track(track, null)
            }
            // Dismisses the charging failed banner and remembers its reason
            2 -> {
                val batteryChargingFailedBanner = binding.bannerLayout.chargingFailedBanner
                ViewUtils.hideView(batteryChargingFailedBanner)
                // Only a SuccessState carries a VehicleDisplayConfig, so in any other state the
                // banner is hidden but the stored reason is left unchanged.
                val state = fragment.viewModel.vehicleInfo.value
                if (state is SuccessState<*>) {
                    val vehicleDisplayConfig = state.data
                    fragment.viewModel.batteryChargingFailureReason = (vehicleDisplayConfig as VehicleDisplayConfig).electricPropulsion?.failureReason
                }
            }
            // Dismisses the remote heater disturbance banner
            else -> {
                val bannerLayout = binding.bannerLayout
                ViewUtils.hideView(bannerLayout.rhDisturbanceBanner)
                // This hides the whole banner container as well, so the charging failed banner
                // inside it disappears too.
                ViewUtils.hideView(bannerLayout.root)
                fragment.viewModel.isLoading = true
            }
        }
    }
}
