package shared.library.authentication.usecase

import kotlinx.coroutines.flow.FlowCollector

/**
 * Any error, whatever its kind, starts a logout. Nothing is emitted here.
 */
internal object SignInWithRefreshTokenErrorHandler : suspend (FlowCollector<Any?>, Throwable) -> Unit {
  override suspend fun invoke(
    emitter: FlowCollector<Any?>,
    error: Throwable
  ) {
    logoutAfterRefreshFailure()
  }
}
