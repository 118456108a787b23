package shared.library;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The app's Json instance. Starting Koin and loading its modules are the top-level functions of
 * Koin.kt (InitialModules.kt): initKoin, loadInitialModules, loadNetworkModules, loadDemoModules
 * and unloadModeModules.
 */
public abstract class KoinSetup {
    public static Json json() {
        return JsonKt.Json(Json.Default, JsonInstanceConfigurator.INSTANCE);
    }
}
