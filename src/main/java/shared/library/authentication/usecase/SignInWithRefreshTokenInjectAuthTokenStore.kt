package shared.library.authentication.usecase

import org.koin.core.component.KoinComponent
import auth.AuthTokenStore

/**
 * Function object whose every call asks the Koin container of scope for an AuthTokenStore.
 */
class SignInWithRefreshTokenInjectAuthTokenStore(
  val scope: KoinComponent
) : () -> Any? {
  override fun invoke(): Any? = scope.getKoin().get<AuthTokenStore>()
}
