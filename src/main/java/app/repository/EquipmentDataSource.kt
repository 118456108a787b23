package app.repository

import app.cache.EquipmentFilters
import app.cache.EquipmentUiModel

/**
 * The equipment selection (VeldaRia) operations that shared.library.veldaria.datasource.EquipmentRepository
 * implements: the working list, its filter, the selection and the favourites.
 */
interface EquipmentDataSource {
    suspend fun confirmFavoriteEquipmentList()
    suspend fun confirmSelectedEquipmentList()
    suspend fun deselectEquipment(equipment: EquipmentUiModel)
    suspend fun deselectSelectedTrailers()
    suspend fun deselectSelectedTrucksAndBusses()
    suspend fun destroyEquipmentState()
    suspend fun fetchEquipmentList()
    suspend fun filterBy(filters: EquipmentFilters)
    suspend fun publishFilteredEquipment()
    suspend fun markEquipmentAsSelected(equipment: EquipmentUiModel)
}
