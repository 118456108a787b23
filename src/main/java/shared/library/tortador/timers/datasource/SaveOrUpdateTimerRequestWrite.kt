/*
 * Inside a write, copies the timer request into the realm, or with UpdatePolicy.ALL overwrites the
 * stored object sharing its primary key, and returns the managed copy.
 */
package shared.library.tortador.timers.datasource

import database.MutableRealm
import io.realm.kotlin.UpdatePolicy
import shared.library.tortador.timers.domain.RHTimerRequestDao

internal class SaveOrUpdateTimerRequestWrite(private val dao: RHTimerRequestDao) :
    Function1<MutableRealm, RHTimerRequestDao> {

    override fun invoke(realm: MutableRealm): RHTimerRequestDao {
        return realm.copyToRealm(instance = dao, updatePolicy = UpdatePolicy.ALL)
    }
}
