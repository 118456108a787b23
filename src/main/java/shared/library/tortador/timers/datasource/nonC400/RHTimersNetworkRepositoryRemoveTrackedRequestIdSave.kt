/*
 * Saves an equipment's request-id chain as a `RHTimerRequestDao`, with the chain first passed
 * through `g_2.j0`, using save-or-update so an existing record is replaced.
 */
package shared.library.tortador.timers.datasource.nonC400

import bh.g_2
import shared.library.tortador.timers.domain.RHTimerRequestDao

private suspend fun RHTimersNetworkRepository.removeTrackedRequestIdSave(
    equipmentReference: String,
    requestIdsChain: List<String>
) {
    val timerRequestRealm = RHTimerRequestDao().apply {
        this.equipmentReference = equipmentReference
        this.requestIdsChain = g_2.j0(requestIdsChain)
    }
    realmOperations.saveOrUpdateTimerRequest(timerRequestRealm)
}
