/*
 * Names propulsion kinds with text in stringValue; only NONE's text is lowercase.
 */
package shared.library.vehicledata.domain

enum class PropulsionType(val stringValue: String) {
    COMBUSTION("Combustion"),
    HYBRID("Hybrid"),
    ELECTRIC("Electric"),
    NONE("none"),
    ;

    companion object {
    }
}
