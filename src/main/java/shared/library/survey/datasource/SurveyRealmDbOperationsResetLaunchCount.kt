/*
 * Sets the stored survey launch count back to zero inside a Realm write transaction.
 */
package shared.library.survey.datasource

import io.realm.kotlin.ext.query
import shared.library.RealmOperations
import shared.library.survey.domain.SurveyDisplayInfoDao

suspend fun resetLaunchCount(){
    RealmOperations.getRealm().write {
        // Nothing is written when no record is stored.
        query<SurveyDisplayInfoDao>().first().find()?.let { dao ->
            dao.launchCount = 0
        }
    }
}
