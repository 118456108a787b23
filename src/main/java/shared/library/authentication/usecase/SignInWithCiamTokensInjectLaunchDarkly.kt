package shared.library.authentication.usecase

import org.koin.core.component.KoinComponent
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource

/**
 * Function object whose every call asks the Koin container of scope for a LaunchDarklyDataSource,
 * returned as Any.
 */
class SignInWithCiamTokensInjectLaunchDarkly(
  val scope: KoinComponent
) : () -> Any? {
  override fun invoke(): Any? = scope.getKoin().get<LaunchDarklyDataSource>()
}
