/*
 * Lists the three states a charge-point port can report.
 */
package shared.library.chargepoints.domain

enum class ChargePointPortStatusEnum {
    AVAILABLE, OCCUPIED, NOT_AVAILABLE;

    companion object
}
