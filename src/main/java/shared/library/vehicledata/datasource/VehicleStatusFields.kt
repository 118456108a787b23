package shared.library.vehicledata.datasource

import app.vehicle.VehicleStatusDto

/** When the status was read: the DTO's timestamp, the one field that can be set after it is built. */
internal var VehicleStatusDto.lastUpdated: String?
    get() = timestamp
    set(value) {
        timestamp = value
    }

/** The equipment the status belongs to. */
internal val VehicleStatusDto.equipmentReference: String?
    get() = externalEquipmentReference
