package shared.library.authentication.usecase

import app.result.DataState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

/** What the access-token flow emits: the token (SuccessState) or the failure (FailureState). */
typealias AccessTokenOperation = DataState<String>

/** The block the Java shell hands to BaseUseCase: emits the session's valid access token (AccessTokenEmitter). */
internal fun GetAccessTokenUseCase.accessTokenBlock(): suspend FlowCollector<Any?>.() -> Unit =
    { AccessTokenEmitter(this@accessTokenBlock)(this) }

/** Its error handler: a session whose tokens are gone or expired signs out; other failures are emitted. */
internal val accessTokenErrorBlock: suspend FlowCollector<Any?>.(Throwable) -> Unit =
    { cause -> AccessTokenErrorHandler(this, cause, CoroutineScope(coroutineContext)) }
