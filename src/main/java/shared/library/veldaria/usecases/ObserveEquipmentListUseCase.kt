/*
 * Exposes the repository's equipment channel as a wrapped flow, with EquipmentListError passed as
 * the flow's error value.
 */
package shared.library.veldaria.usecases

import shared.library.veldaria.datasource.EquipmentRepository
import shared.library.FlowWrapper
import shared.library.core.BaseUseCase
import shared.library.equipmentselection.EquipmentListError
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ObserveEquipmentListUseCase : BaseUseCase(), KoinComponent {
    private val equipmentRepository: EquipmentRepository by inject()

    fun execute(): FlowWrapper =
        commonFlowWithDefaults(EquipmentListError) {
            // Collection lasts as long as the channel emits, and each value is regrouped into
            // loading and result states emitted into this flow.
            equipmentRepository
                    .equipmentChannel
                    .collect(EquipmentGroupingCollector(this))
        }
}
