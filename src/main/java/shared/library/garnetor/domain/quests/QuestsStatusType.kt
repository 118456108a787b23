/*
 * Quest progress states with their text values, plus an UNKNOWN entry.
 */
package shared.library.garnetor.domain.quests

enum class QuestsStatusType(val stringValue: String) {
    IN_PROGRESS("inProgress"),
    COMPLETED("completed"),
    NOT_STARTED("notStarted"),
    UNKNOWN("unknown");

    companion object
}
