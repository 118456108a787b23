/*
 * Reads, deletes and upserts timer request records in the shared Realm, matched on
 * externalReference. Queries return the first match or null, and saves and deletes run inside
 * Realm write transactions.
 */
package shared.library.tortador.timers.datasource.nonC400

import io.realm.kotlin.UpdatePolicy
import shared.library.RealmOperations
import shared.library.tortador.timers.domain.RHTimerRequestDao

class RHTimersRequestRealmDbOperations {

    /**
     * Returns null when nothing matches; if several records share the reference, the first in
     * query order is returned.
     */
    suspend fun getTimerRequest(externalRef: String): RHTimerRequestDao? =
        RealmOperations.getRealm()
            .query(RHTimerRequestDao::class, "externalReference == $0", externalRef)
            .find()
            .firstOrNull()

    // Looks the request up again inside the write transaction and deletes it there
    suspend fun removeTimerRequest(externalRef: String) =
        RealmOperations.getRealm()
            .query(RHTimerRequestDao::class, "externalReference == $0", externalRef)
            .find()
            .firstOrNull()
            ?.run {
                RealmOperations.getRealm().write {
                    // The queried object is frozen, so it must be resolved to its live version
                    // before delete; findLatest gives null if it is already gone.
                    findLatest(this@run)?.let { delete(it) }
                }
            }

    suspend fun saveOrUpdateTimerRequest(request: RHTimerRequestDao): RHTimerRequestDao =
        RealmOperations
            .getRealm()
            .write {
                // UpdatePolicy.ALL overwrites an existing object with the same primary key instead
                // of failing, and the managed copy is returned.
                copyToRealm(instance = request, updatePolicy = UpdatePolicy.ALL)
            }
}
