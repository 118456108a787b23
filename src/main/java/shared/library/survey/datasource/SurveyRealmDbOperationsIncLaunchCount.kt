/*
 * Adds one to the stored survey launch count inside a Realm write transaction.
 */
package shared.library.survey.datasource

import io.realm.kotlin.ext.query
import shared.library.RealmOperations
import shared.library.survey.domain.SurveyDisplayInfoDao

suspend fun incLaunchCount(){
    RealmOperations.getRealm().write {
        // A missing record is skipped, and a null count stays null.
        query<SurveyDisplayInfoDao>().first().find()?.let { dao ->
            dao.launchCount = dao.launchCount?.plus(1)
        }
    }
}
