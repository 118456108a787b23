package app.vehicle

/** A source of the selected vehicle's status (VehicleDataRepository and its network and demo kinds). */
interface VehicleDataSource
