package app.ui.binding

/** The vehicle tab's binding under the name its observers import: generated from layout/vehicle_info.xml. */
typealias VehicleInfoBinding = com.garvivik.driverapp.android.databinding.VehicleInfoBinding
