/*
 * Quest difficulty levels and their text values, passed on when a quest is accepted.
 */
package shared.library.garnetor.domain.quests

enum class QuestLevel(val stringValue: String) {
    EASY("easy"),
    MEDIUM("medium"),
    HARD("hard"),
    UNKNOWN("unknown");

    companion object
}
