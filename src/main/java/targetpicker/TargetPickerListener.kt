package targetpicker

import shared.library.garnetor.domain.quests.QuestLevel

/** Told which level the driver picks in the quest details' target picker. */
interface TargetPickerListener {
    fun selectLevel(level: QuestLevel)

    /** The picker's name for the same call. */
    fun onLevelPicked(level: QuestLevel) = selectLevel(level)
}
