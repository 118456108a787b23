package shared.library.crashlytics

import shared.library.veldaria.datasource.EquipmentRepository
import app.crashlytics.LoggingAction
import kotlinx.coroutines.CoroutineScope

/**
 * Listen to trailer changes
 *
 */
internal suspend fun CoroutineScope.listenToTrailerChanges(selectionLazy: Lazy<EquipmentRepository>) {
    // The repository is resolved on first read; the cast fails unless it is an
    // VeldaRiaDataSource.
    val selectionManager by selectionLazy
    (selectionManager as shared.library.veldaria.datasource.EquipmentRepository)
        .trailerChannel
        .collect(
            LoggingAction.TRAILER_CHANGE
        )
}
