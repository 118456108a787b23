/*
 * Lists whether battery charging failed and why, each constant carrying a fixed PascalCase string
 * in asString. The empty companion object lets extension functions be declared on the enum type
 * itself.
 */
package shared.library.vehicledata.domain

enum class BatteryChargingFailureReasonType(val asString: String) {
    CHARGING_NOT_FAILED("ChargingNotFailed"),
    CHARGING_FAILED("ChargingFailed"),
    CHARGING_NOT_POSSIBLE_OTHER_INLET_IN_USE(
        "ChargingNotPossibleOtherInletInUse",
    ),
    CHARGING_NOT_POSSIBLE_TRY_OTHER_INLET("ChargingNotPossibleTryOtherInlet"),
    CHARGING_IMPOSSIBLE_GO_TO_WORKSHOP("ChargingImpossibleGoToWorkshop"),
    PAYMENT_AUTHORIZATION_FAILED("PaymentAuthorizationFailed"),
    PLUG_AND_CHARGE_PAYMENT_FAILED("PlugAndChargePaymentFailed"),
    UNDEFINED("Undefined"),
    ;

    companion object
}
