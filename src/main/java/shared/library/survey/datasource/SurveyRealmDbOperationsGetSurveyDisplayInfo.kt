/*
 * Reads the survey display record from Realm, returning the first stored one, or null when none
 * exists.
 */
package shared.library.survey.datasource

import io.realm.kotlin.ext.query
import shared.library.RealmOperations
import shared.library.survey.domain.SurveyDisplayInfoDao

suspend fun getSurveyDisplayInfo(): SurveyDisplayInfoDao? {
    return RealmOperations.getRealm().query<SurveyDisplayInfoDao>().first().find()
}
