/*
 * Lists units for speed, distance, weight, consumption, time and event rates, and maps a few of
 * them to multipliers.
 */
package shared.library.elnevio.domain

enum class MeasurementUnitType {
    NONE,
    KM_PER_HOUR,
    MILES_PER_HOUR,
    METER,
    KILOMETER,
    MILE,
    TONNE,
    COUNT,
    KM_PER_KG,
    KG_PER_HUNDRED_KM,
    MILES_PER_KG,
    KM_PER_LITRE,
    LITRE_PER_HUNDRED_KM,
    MILES_PER_GALLON,
    SECOND,
    MINUTE,
    PERCENTAGE,
    GALLON,

    KWH_PER_HUNDRED_KM,
    KWH_PER_HUNDRED_MILES,
    BRAKE_PER_HUNDRED_KM,
    BRAKE_PER_HUNDRED_MILES,
    ACCELERATION_PER_HUNDRED_KM,
    ACCELERATION_PER_HUNDRED_MILES;

    /**
     * Only six units get a factor, and KILOMETER and TONNE share 1000.0; every other unit returns
     * -1.0, so a negative result means no factor.
     */
    fun getConvertMultiplier(): Double {
        return when (this) {
            KM_PER_HOUR -> 3.6
            MILES_PER_HOUR -> 2.23694
            KILOMETER, TONNE -> 1000.0
            MILE -> 1609.34
            GALLON -> 4.54609
            else -> {
                -1.0
            }
        }
    }

    companion object
}
