/*
 * Three distance-and-consumption unit pairings, with no attached display strings.
 */
package shared.library.profile.domain

enum class ProfileConsumptionUnit {
    MILES_MPG,
    KM_KM_PER_LITRE,
    KM_LITERS_PER_100_KM
}
