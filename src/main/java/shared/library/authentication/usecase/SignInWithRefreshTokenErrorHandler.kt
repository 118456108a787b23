package shared.library.authentication.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Any error, whatever its kind, launches a logout in the given scope. Nothing is emitted, and
 * invoke returns before the logout finishes.
 */
internal object SignInWithRefreshTokenErrorHandler : (FlowCollector<Any?>, Throwable, CoroutineScope) -> Unit {
  override fun invoke(
    emitter: FlowCollector<Any?>,
    error: Throwable,
    coroutineScope: CoroutineScope
  ) {
    coroutineScope.launch { logoutAfterRefreshFailure() }
  }
}
