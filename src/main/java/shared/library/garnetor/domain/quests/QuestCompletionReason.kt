/*
 * Ways a quest can end, with their text values and an UNKNOWN entry.
 */
package shared.library.garnetor.domain.quests

enum class QuestCompletionReason(val stringValue: String) {
    SUCCESSFUL("successful"),
    FAILED("failed"),
    CANCELLED("cancelled"),
    UNKNOWN("unknown");

    companion object
}
