package shared.library.vehicledata.domain

/**
 * This is the vehicle-defined position of the port on body of the vehicle
 */
enum class PlugPositionType {
    /**
     * No string property here; UNDEFINED is the only non-side value.
     */
    LEFT,
    RIGHT,
    UNDEFINED,
}
