/*
 * Workshop filter choices; DISTANCE_AND_LOCATION is a separate entry, not a combination of the
 * other two.
 */
package shared.library.analytics

enum class WorkshopFilterType(val filterName: String) {
    DISTANCE("distance"),
    LOCATION("location"),
    DISTANCE_AND_LOCATION("distance and location"),
    NONE("none")
}
