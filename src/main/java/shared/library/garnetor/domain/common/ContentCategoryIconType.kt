/*
 * Icon kinds for content categories, each tied to its text value, with a separate UNKNOWN entry.
 */
package shared.library.garnetor.domain.common

enum class ContentCategoryIconType(val stringValue: String) {
    SPEEDING("speeding"),
    IDLING("idling"),
    COASTING("coasting"),
    CRUISE_CONTROL("cruiseControl"),
    ANTICIPATION("anticipation"),
    HILL_DRIVING("hilldriving"),
    TRUCK("truck"),
    UNKNOWN("unknown");

    companion object
}
