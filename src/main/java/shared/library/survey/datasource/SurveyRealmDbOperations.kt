/*
 * Turns the package-level survey display functions into suspend calls so the Realm reads and
 * writes run off the caller's thread. The class keeps no state of its own.
 */
package shared.library.survey.datasource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import shared.library.survey.domain.SurveyDisplayInfoDao

/**
 * The survey's Realm operations, each run on the IO dispatcher.
 */
class SurveyRealmDbOperations : KoinComponent {
    /**
     * The full package path calls the top-level function of the same name. Left unqualified, the
     * name would resolve to this member and call it again.
     */
    suspend fun getSurveyDisplayInfo(): SurveyDisplayInfoDao? =
        withContext(Dispatchers.IO) { shared.library.survey.datasource.getSurveyDisplayInfo() }

    suspend fun incrementLaunchCount() {
        withContext(Dispatchers.IO) { incLaunchCount() }
    }

    suspend fun resetLaunchCount() {
        withContext(Dispatchers.IO) { shared.library.survey.datasource.resetLaunchCount() }
    }

    suspend fun updateSurveyDisplayInfo(surveyDisplayInfoDao: SurveyDisplayInfoDao): SurveyDisplayInfoDao =
        withContext(Dispatchers.IO) { shared.library.survey.datasource.updateSurveyDisplayInfo(surveyDisplayInfoDao) }
}
