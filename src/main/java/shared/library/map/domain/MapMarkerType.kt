/*
 * The two kinds of map marker are workshops and charge points.
 */
package shared.library.map.domain

enum class MapMarkerType {
    WORKSHOP,
    CHARGE_POINT
}
