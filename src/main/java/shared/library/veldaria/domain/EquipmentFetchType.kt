/*
 * Two equipment categories, each paired with a fixed string value.
 */
package shared.library.veldaria.domain

public enum class EquipmentFetchType(public val stringValue: String) {
    TRAILER("Trailer"),
    TRUCK_AND_BUS("TruckAndBus");
}
