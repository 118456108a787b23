package shared.library.tortador.startstop.datasource

import featureconfig.data.RHStartStopSettingsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.tortador.TortaDorRealmDbOperations

class RHStartStopNetworkRepository : KoinComponent {

  /**
   * Resolved from Koin on first access to value, so the lookup happens only when a save first
   * runs.
   */
  private val tortaDorLazy: Lazy<TortaDorRealmDbOperations> = inject()

  private suspend fun saveLastFetchedSettingsRequest(settingsRequest: RHStartStopSettingsRequest?) {
    withContext(Dispatchers.Default) {
      tortaDorLazy.value.saveLastFetchedHeaterSettingsRequest(settingsRequest = settingsRequest)
    }
  }
}
