/*
 * Reads and saves app tour records in Realm, running each call on the IO dispatcher.
 */
package shared.library.apptour.domain.realm

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import shared.library.RealmOperations.getRealm

class AppTourRealmDbOperations {

    suspend fun getAppTourModel(tourVersion: Int): AppTourDao? = withContext(Dispatchers.IO) {
        // Gives null when no record has that version.
        getRealm().query<AppTourDao>("tourVersion == $0", tourVersion).find().firstOrNull()
    }

    suspend fun saveAppTourModel(appTourDao: AppTourDao): AppTourDao = withContext(Dispatchers.IO) {
        getRealm().write {
            // UpdatePolicy.ALL overwrites a record with the same tourVersion instead of failing on
            // the duplicate key.
            copyToRealm(appTourDao, UpdatePolicy.ALL)
        }
    }
}
