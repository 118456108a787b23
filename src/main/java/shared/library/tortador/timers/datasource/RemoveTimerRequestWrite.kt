/*
 * Deletes a stored timer request inside a write: the dao is looked up as its latest copy in that
 * realm, and if none exists nothing is deleted and null is returned.
 */
package shared.library.tortador.timers.datasource

import database.MutableRealm
import shared.library.tortador.timers.domain.RHTimerRequestDao
import storage.objectReference

internal class RemoveTimerRequestWrite(private val dao: RHTimerRequestDao):
    Function1<MutableRealm, Unit?> {

    override fun invoke(realm: MutableRealm): Unit? {
        return  realm.findLatest(dao)?.let {
            objectReference(it).delete()
        }
    }
}
