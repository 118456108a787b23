/*
 * Writes session keys into Crashlytics and keeps them current. initialize records the selected
 * truck, the first selected trailer and the device locale as starting values. It then launches
 * four listeners on a scope built from the injected dispatcher. Both mode loaders call initialize
 * right after their Koin module is loaded, because the injections here need those definitions.
 */
package shared.library.crashlytics

import app.cache.EquipmentUiModel
import app.crashlytics.CrashlyticsKeys
import app.dashboard.DelegatingCoroutineDispatcher
import app.dashboard.PreferencesFacade
import com.google.firebase.crashlytics.FirebaseCrashlytics
import shared.library.veldaria.datasource.EquipmentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

object Crashlytics : KoinComponent {

    @JvmStatic
    val logger: CrashlyticsKeys by inject()

    fun initialize() {
        // Reading logger makes Koin resolve CrashlyticsKeys now, so a missing definition fails
        // before any key is written.
        logger
        val selectedTruck: EquipmentUiModel? = PreferencesFacade.getSelectedTruck()
        // With no selected truck the safe call gives null, and the key reads "initial: null".
        CrashlyticsKeys.setUserIdKey("selectedTruck", "initial: " + selectedTruck?.externalEquipmentReference)
        // Only the first trailer is recorded; an empty list also gives "initial: null".
        val trailer: EquipmentUiModel? = PreferencesFacade.getSelectedTrailerList().firstOrNull()
        CrashlyticsKeys.setUserIdKey("selectedTrailer", "initial: " + trailer?.externalEquipmentReference)
        CrashlyticsKeys.setUserIdKey("deviceLocale", Locale.getDefault().toString())
        // This local delegate is resolved on first access, when the scope is built.
        val dispatcher: DelegatingCoroutineDispatcher by inject()
        val scope = CoroutineScope(dispatcher)
        scope.launch { listenToProfileChanges() }
        scope.launch { listenToFeaturesReady() }
        // One unresolved Lazy is shared by the truck and trailer listeners, so both get the same
        // repository instance.
        val selectionRepository = inject<EquipmentRepository>()
        scope.launch { listenToTruckChanges(selectionRepository) }
        scope.launch { listenToTrailerChanges(selectionRepository) }
    }

    /**
     * Adds the message to the next crash report's log.
     */
    @JvmStatic
    fun log(message: String) {
        // Resolves the injected key store before logging
        logger
        FirebaseCrashlytics.getInstance().log(message)
    }
}
