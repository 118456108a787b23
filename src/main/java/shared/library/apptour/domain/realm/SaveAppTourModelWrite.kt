/*
 * Realm write block that stores the DAO, overwrites any object with the same key and returns the
 * managed copy.
 */
package shared.library.apptour.domain.realm

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

internal class SaveAppTourModelWrite(private val dao: AppTourDao) :
    (MutableRealm) -> AppTourDao {
    override fun invoke(realm: MutableRealm): AppTourDao {
        return realm.copyToRealm(dao, updatePolicy = UpdatePolicy.ALL)
    }
}
