/*
 * On a vehicle confirmation without error, logs one analytics event and then calls
 * confirmEvent.k(null) on the view model; a state with an exception does nothing. When adding is
 * true it logs ADD_VEHICLE with an AddVehicleParam, otherwise CHANGE_VEHICLE with a
 * ChangeVehicleParam, both built from the vehicle id.
 */
package com.garvivik.driverapp.android.mobile.ui.selectvehicle

import params.putParam
import shared.library.analytics.AnalyticsAction
import tracking.AddVehicleParam
import tracking.AnalyticsParam
import tracking.AnalyticsTracker
import tracking.ChangeVehicleParam
import ui.ViewState
import vehicle.Trailer

internal class VehicleConfirmHandler(
    private val adding: Boolean,
    private val vehicle: Trailer?,
    private val viewModel: SelectVehicleViewModel
) : Function1<ViewState, Unit?> {

    override fun invoke(it: ViewState): Unit {
        if (it.exception == null) {
            if (adding) {
                val params = arrayOf<AnalyticsParam>(
                    AddVehicleParam(
                        vehicle?.id ?: ""
                    )
                )
                // putParam writes each param into the map, and LinkedHashMap keeps them in array
                // order.
                val map = LinkedHashMap<String, Any?>()
                for (param in params) {
                    putParam(map, param)
                }
                AnalyticsTracker.logEvent(AnalyticsAction.ADD_VEHICLE, map)
            } else {
                val params = arrayOf<AnalyticsParam>(
                    ChangeVehicleParam(
                        vehicle?.id ?: ""
                    )
                )
                val map = LinkedHashMap<String, Any?>()
                for (param in params) {
                    putParam(map, param)
                }
                AnalyticsTracker.logEvent(AnalyticsAction.CHANGE_VEHICLE, map)
            }
            viewModel.confirmEvent.k(null)
        }
    }
}
