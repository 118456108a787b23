/*
 * Two gas quantity units, each carrying a fixed display string.
 */
package shared.library.profile.domain

enum class GasMeasurementType(val stringValue: String) {
    KG(stringValue = "Kg"),
    NM3(stringValue = "Nm3");

    companion object
}
