/*
 * Names measurement systems, each with its PascalCase text form in stringValue.
 */
package shared.library.vehicledata.domain

enum class UnitType(val stringValue: String) {
    METRIC("Metric"),
    IMPERIAL("Imperial"),
    ;

    companion object {
    }
}
