/*
 * Kinds of vehicle identifier with readable labels; kotlinx.serialization encodes entries by their
 * names, not these labels.
 */
package shared.library.veldaria.domain

import kotlinx.serialization.Serializable

@Serializable
enum class VehicleIdentifierType(val stringValue: String) {
    ALIAS("Vehicle alias"),
    REGISTRATION("Registration number"),
    CHASSIS("Chassi number"),
    VIN("Vin number"),
    NONE("")
}
