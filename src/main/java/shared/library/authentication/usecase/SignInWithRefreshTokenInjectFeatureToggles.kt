package shared.library.authentication.usecase

import featureconfig.FeatureToggleProvider
import org.koin.core.component.KoinComponent

/**
 * Function object whose every call asks the Koin container of scope for a FeatureToggleProvider,
 * returned untyped.
 */
class SignInWithRefreshTokenInjectFeatureToggles(
  val scope: KoinComponent
) : () -> Any? {
  override fun invoke(): Any? = scope.getKoin().get<FeatureToggleProvider>()
}
