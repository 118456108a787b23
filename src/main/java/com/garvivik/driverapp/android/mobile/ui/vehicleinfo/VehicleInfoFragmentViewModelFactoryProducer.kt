/*
 * Returns a new ViewModelFactory built with the argument 2 on every call.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import factory.ViewModelFactory

class VehicleInfoFragmentViewModelFactoryProducer : () -> Any {
    override fun invoke(): Any = ViewModelFactory(2)
}
