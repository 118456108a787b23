/*
 * Deletes the saved timer request record for one equipment through `realmOperations`.
 */
package shared.library.tortador.timers.datasource.nonC400

private suspend fun RHTimersNetworkRepository.clearTrackedRequestIdsForEquipment(
    equipmentReference: String
) {
    realmOperations.removeTimerRequest(equipmentReference)
}
