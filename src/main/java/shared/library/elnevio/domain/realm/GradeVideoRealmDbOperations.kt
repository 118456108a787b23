/*
 * Reads and writes GradeVideoDao records in the realm from RealmOperations.getRealm(), running
 * each call on Dispatchers.IO.
 */
package shared.library.elnevio.domain.realm

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.library.RealmOperations

class GradeVideoRealmDbOperations {

    suspend fun retrieveVideo(title: String, externalStaffReference: String): GradeVideoDao? =
        withContext(Dispatchers.IO) {
            val instance = RealmOperations.getRealm()
            // Matches on both title and externalStaffReference and keeps only the first hit;
            // copyFromRealm hands back a detached copy, and the result is null when nothing
            // matches.
            instance.query<GradeVideoDao>(
                "title == $0 AND externalStaffReference == $1",
                title,
                externalStaffReference
            ).find().firstOrNull()?.copyFromRealm()
        }

    suspend fun saveVideo(dao: GradeVideoDao): GradeVideoDao =
        withContext(Dispatchers.IO) {
            val instance = RealmOperations.getRealm()
            instance.write {
                // UpdatePolicy.ALL updates an existing object with the same primary key instead of
                // failing.
                copyToRealm(dao, UpdatePolicy.ALL)
            }
        }
}
