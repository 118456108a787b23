/*
 * Two fuel consumption directions, each carrying a fixed display string.
 */
package shared.library.profile.domain

enum class FuelConsumptionMeasurementType(val stringValue: String) {
    FUEL_PER_DISTANCE(stringValue = "Fuel/Distance"),
    DISTANCE_PER_FUEL(stringValue = "Distance/Fuel");

    companion object
}
