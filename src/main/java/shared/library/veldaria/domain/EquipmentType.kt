/*
 * Equipment categories, each carrying the string passed to the per-type list endpoint.
 */
package shared.library.veldaria.domain

enum class EquipmentType(val stringValue: String) {
    TRUCK("Truck"),
    BUS("Bus"),
    TRAILER("Trailer"),
    UNDETERMINED("");

    companion object
}
