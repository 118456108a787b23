/*
 * Truck charging grades, each carrying the integer sent as a TruckChargingGrade query value.
 */
package shared.library.chargepoints.domain

enum class TruckChargingGradeType(val value: Int) {
    Unknown(1),
    LimitedTruckCharging(2),
    TruckCharging(4);

    companion object
}
