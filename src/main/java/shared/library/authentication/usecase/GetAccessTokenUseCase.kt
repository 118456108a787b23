package shared.library.authentication.usecase

import app.result.DataState
import auth.AuthTokenStore
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import shared.library.FlowWrapper
import shared.library.authentication.CiamLoginError
import shared.library.core.BaseUseCase
import kotlin.coroutines.coroutineContext

/** What the access-token flow emits: the token (SuccessState) or the failure (FailureState). */
typealias AccessTokenOperation = DataState<String>

/**
 * Gives the session's valid access token (the token store refreshes an expired one). A session
 * whose tokens are gone or expired signs out (AccessTokenErrorHandler); other failures are emitted.
 * This is the use case whose Java shell (GetAccessTokenUseCase.java) held only compiled calls to
 * AccessTokenEmitter, AccessTokenErrorHandler and AuthTokenStoreProvider.
 */
class GetAccessTokenUseCase : BaseUseCase(), KoinComponent {
    val service: Lazy<AuthTokenStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AuthTokenStoreProvider(this))

    fun execute(): FlowWrapper =
        commonFlow({ cause -> AccessTokenErrorHandler(this, cause, CoroutineScope(coroutineContext)) }, false, CiamLoginError.Companion) {
            AccessTokenEmitter(this@GetAccessTokenUseCase)(this)
        }
}
