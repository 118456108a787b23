/*
 * Driving parameters a quest aggregates over, each with the exact text value it maps to, plus
 * UNKNOWN.
 */
package shared.library.garnetor.domain.quests

enum class QuestAggregationParameterType(val stringValue: String) {
    CRUISE_CONTROL("cruisecontrol"),
    IDLING("idling"),
    ANTICIPATION("anticipation"),
    HILL_DRIVING("hillDriving"),
    COASTING("coasting"),
    UNKNOWN("unknown");

    companion object
}
