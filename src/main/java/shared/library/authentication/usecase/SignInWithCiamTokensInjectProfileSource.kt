package shared.library.authentication.usecase

import org.koin.core.component.KoinComponent
import app.profile.ProfileDataSource

/**
 * Function object whose every call asks the Koin container of scope for a ProfileDataSource.
 */
class SignInWithCiamTokensInjectProfileSource(
  val scope: KoinComponent
) : () -> Any? {
  override fun invoke(): Any? = scope.getKoin().get<ProfileDataSource>()
}
