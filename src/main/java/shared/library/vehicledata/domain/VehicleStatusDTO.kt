package shared.library.vehicledata.domain

/** The vehicle status that the equipment status endpoint and the demo file give (app/vehicle's DTO). */
typealias VehicleStatusDTO = app.vehicle.VehicleStatusDto
