/*
 * Saves, reads and deletes RalmeZaDao records in Realm, looked up by externalEquipmentReference.
 * Each call switches to Dispatchers.Default and gets the realm from RealmOperations.
 */
package shared.library.ralmeza.domain

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.library.RealmOperations

class RalmeZaRealmDbOperations {

    suspend fun saveOrUpdateRalmeZa(dao: RalmeZaDao): RalmeZaDao =
        withContext(Dispatchers.Default) {
            val realm = RealmOperations.getRealm()
            realm.write {
                // UpdatePolicy.ALL overwrites a stored object that has the same primary key. The
                // managed copy is returned from the write block and becomes the result.
                copyToRealm(dao, UpdatePolicy.ALL)
            }
        }

    suspend fun getRalmeZa(uuid: String): RalmeZaDao? =
        withContext(Dispatchers.Default) {
            val realm = RealmOperations.getRealm()
            // Only the first match is returned, and null if there is none.
            realm.query<RalmeZaDao>("externalEquipmentReference == $0", uuid)
                .find()
                .firstOrNull()
        }

    suspend fun removeRalmeZa(uuid: String) {
        withContext(Dispatchers.Default) {
            val realm = RealmOperations.getRealm()
            realm.query<RalmeZaDao>("externalEquipmentReference == $0", uuid)
                .find()
                .firstOrNull()?.let { dao ->
                    RealmOperations.getRealm().write {
                        // The queried object is frozen, so it must be re-fetched inside the write
                        // before it can be deleted. If it is already gone, findLatest gives null
                        // and nothing is deleted.
                        val findDao = findLatest(dao)
                        findDao?.let {
                            delete(it)
                        }
                    }
                }
        }
    }
}
