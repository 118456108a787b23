package shared.library.authentication.usecase

import analytics.DeviceRegistry
import org.koin.core.component.KoinComponent

/**
 * Function object whose every call asks the Koin container of scope for a DeviceRegistry.
 */
class SignInWithCiamTokensInjectDeviceRegistry(
  val scope: KoinComponent
) : () -> Any? {
  override fun invoke(): Any? = scope.getKoin().get<DeviceRegistry>()
}
