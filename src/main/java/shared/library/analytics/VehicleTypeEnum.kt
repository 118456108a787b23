/*
 * Vehicle kinds, truck or bus, each holding its lowercase typeName string.
 */
package shared.library.analytics

enum class VehicleTypeEnum(val typeName: String) {
    TRUCK("truck"),
    BUS("bus")
}
