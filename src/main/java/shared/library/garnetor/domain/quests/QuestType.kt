/*
 * Quest kinds with their text values; BEAT_GOAL is written as "beatTheGoal".
 */
package shared.library.garnetor.domain.quests

enum class QuestType(val stringValue: String) {
    BEAT_GOAL("beatTheGoal"),
    IMPROVE_AVERAGE("improveAverage"),
    UNKNOWN("unknown");

    companion object
}
