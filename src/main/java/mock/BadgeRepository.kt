package mock

import quests.QuestDetailsDto
import shared.library.garnetor.domain.quests.QuestLevel

/**
 * The eco-driver repository as Koin hands it out (network or demo mode); GarneTorRepositoryBase
 * implements it. Accepting and cancelling a quest are called through this type.
 */
interface BadgeRepository {
    /** Accepts the quest at the given level and returns the quest as the server now has it. */
    suspend fun acceptQuest(questId: String, level: QuestLevel, locale: String): QuestDetailsDto?

    /** Cancels the quest and returns the quest as the server now has it. */
    suspend fun cancelQuest(questId: String, locale: String): QuestDetailsDto?
}
