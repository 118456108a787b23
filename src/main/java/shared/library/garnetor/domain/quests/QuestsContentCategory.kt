/*
 * Quest content categories with their text values, including GENERAL and UNKNOWN.
 */
package shared.library.garnetor.domain.quests

enum class QuestsContentCategory(val stringValue: String) {
    CRUISE_CONTROL("cruisecontrol"),
    IDLING("idling"),
    ANTICIPATION("anticipation"),
    HILL_DRIVING_("hilldriving"),
    COASTING("coasting"),
    GENERAL("general"),
    UNKNOWN("unknown");

    companion object
}
