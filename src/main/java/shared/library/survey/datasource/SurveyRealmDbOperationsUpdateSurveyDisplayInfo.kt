/*
 * Stores the given survey display record in Realm and returns the managed copy from the write.
 */
package shared.library.survey.datasource

import io.realm.kotlin.UpdatePolicy
import shared.library.RealmOperations
import shared.library.survey.domain.SurveyDisplayInfoDao

suspend fun updateSurveyDisplayInfo(dao: SurveyDisplayInfoDao): SurveyDisplayInfoDao {
    return RealmOperations.getRealm().write {
        // UpdatePolicy.ALL overwrites an existing object with the same primary key.
        copyToRealm(
            instance = dao,
            updatePolicy = UpdatePolicy.ALL
        )
    }
}
