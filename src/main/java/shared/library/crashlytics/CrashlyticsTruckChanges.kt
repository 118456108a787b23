package shared.library.crashlytics

import shared.library.veldaria.datasource.EquipmentRepository
import app.crashlytics.LoggingAction
import kotlinx.coroutines.CoroutineScope

/**
 * Listen to truck changes
 *
 */
internal suspend fun CoroutineScope.listenToTruckChanges(selectionLazy: Lazy<EquipmentRepository>) {
    // The repository is resolved on first read; the cast fails unless it is an
    // VeldaRiaDataSource.
    val selectionManager by selectionLazy
    (selectionManager as shared.library.veldaria.datasource.EquipmentRepository)
        .truckChannel
        .collect(
            LoggingAction.TRUCK_CHANGE
        )
}
