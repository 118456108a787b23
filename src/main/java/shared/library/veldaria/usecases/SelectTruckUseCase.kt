/*
 * Selects a truck once the returned flow is collected. It first starts an equipment subscription
 * in the owner's lifecycle scope, then selects the truck through the data source and emits it as
 * the view state. The subscription runs as a separate coroutine, so it is tied to the owner's
 * lifecycle rather than to the flow's collector.
 */
package shared.library.veldaria.usecases

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import di.a_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import li.b_2
import logging.AppLog
import model.Equipment
import source.EquipmentDataSource
import ui.ViewState

public class SelectTruckUseCase(
    private val owner: LifecycleOwner,
) : a_2 {
    // resolved lazily from the root scope of the injection container
    private val dataSource: EquipmentDataSource by lazy {
        (t().u as b_2).b.b(null, EquipmentDataSource::class, null) as EquipmentDataSource
    }

    fun execute(truck: Equipment): Flow<ViewState> = flow {
        owner.lifecycleScope.launch {
            // Failures are caught inside the launched coroutine, so they are only logged and do
            // not reach the lifecycle scope.
            try {
                createEquipmentSubscription(truck)
            } catch (e: Exception) {
                AppLog.e(message = "${this@SelectTruckUseCase::class.simpleName} caught exception in equipment subscription ${e.message}")
            }
        }
        // Selection does not wait for the subscription, so the two calls may interleave.
        selectTruckInternal(truck)
        emit(
            value = ViewState(
                equipment = truck,
            )
        )
    }

    private suspend fun createEquipmentSubscription(truck: Equipment) {
        dataSource.subscribeToAllEquipment()
    }

    private suspend fun selectTruckInternal(truck: Equipment) {
        dataSource.selectTruck(truck)
    }
}
