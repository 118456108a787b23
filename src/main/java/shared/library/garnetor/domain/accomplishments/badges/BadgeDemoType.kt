/*
 * Names the badges that have their own demo details file and picks that file for each.
 */
package shared.library.garnetor.domain.accomplishments.badges

import shared.library.LocalFile

enum class BadgeDemoType(val stringValue: String) {
    JUNIOR_LEARNER("juniorLearner"),
    JUNIOR_CHALLENGER("juniorChallenger"),
    TEN_QUESTS("tenQuests"),
    TWENTY_FIVE_LESSONS("twentyFiveLessons"),
    UNKNOWN("unknown");

    /**
     * The when is exhaustive over every constant, so a new constant will not compile until it is
     * given a file. UNKNOWN falls back to the general BADGE_DETAILS file.
     */
    fun demoFileName(): String {
        return when (this) {
            UNKNOWN -> LocalFile.BADGE_DETAILS.fileName
            JUNIOR_LEARNER -> LocalFile.BADGE_DETAILS_JUNIOR_LEARNER.fileName
            JUNIOR_CHALLENGER -> LocalFile.BADGE_DETAILS_JUNIOR_CHALLENGER.fileName
            TEN_QUESTS -> LocalFile.BADGE_DETAILS_TEN_QUESTS.fileName
            TWENTY_FIVE_LESSONS -> LocalFile.BADGE_DETAILS_TWENTY_FIVE_LESSONS.fileName
        }
    }

    companion object
}
