/*
 * Turns a MelraDex response into the dashboard's service-need list, marking each entry as
 * maintenance or repair.
 */
package extensions

import melradex.MelraDexDTO
import melradex.ServiceNeedEntryDTO
import shared.library.serviceevents.domain.melradex.ServiceNeedListUiModel
import shared.library.serviceevents.domain.melradex.ServiceNeedTypeEnum
import shared.library.serviceevents.domain.melradex.ServiceNeedUIModel

/** The equipment's service needs as the dashboard shows them: its maintenance first, then its repairs. */
fun MelraDexDTO.toServiceNeeds(): ServiceNeedListUiModel {
    // A null list gives no rows, and elements that are not ServiceNeedEntryDTO are dropped.
    fun List<*>?.toUiModels(type: ServiceNeedTypeEnum) =
        orEmpty().filterIsInstance<ServiceNeedEntryDTO>().map { ServiceNeedUIModel(it.header, it.detail, type) }
    // Null data gives a null reference and an empty list; two maintenance entries and one repair
    // give three rows.
    return ServiceNeedListUiModel(
        data?.externalEquipmentReference,
        data?.maintenance.toUiModels(ServiceNeedTypeEnum.MAINTENANCE) + data?.repairs.toUiModels(ServiceNeedTypeEnum.REPAIR),
    )
}
