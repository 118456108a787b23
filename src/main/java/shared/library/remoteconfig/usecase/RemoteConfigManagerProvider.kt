package shared.library.remoteconfig.usecase

import org.koin.core.component.KoinComponent
import remote.config.RemoteConfigManager

/**
 * Resolves the [RemoteConfigManager] from the root Koin scope.
 */
class RemoteConfigManagerProvider(
    private val scope: KoinComponent,
) : () -> RemoteConfigManager {

    /**
     * The manager is looked up from the root scope again on every call.
     */
    override fun invoke(): RemoteConfigManager =
        scope.getKoin().get<RemoteConfigManager>()
}
