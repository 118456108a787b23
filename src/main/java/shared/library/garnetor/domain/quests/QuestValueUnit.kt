/*
 * Units a quest value is measured in, percentage or plain number, plus UNKNOWN.
 */
package shared.library.garnetor.domain.quests

enum class QuestValueUnit(val stringValue: String) {
    PERCENTAGE("percentage"),
    NUMBER("number"),
    UNKNOWN("unknown");

    companion object
}
