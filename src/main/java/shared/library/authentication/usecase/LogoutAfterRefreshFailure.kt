/*
 * Logs out by calling logoutInternal on a newly built LogoutUseCase.
 */
package shared.library.authentication.usecase

internal suspend fun logoutAfterRefreshFailure() {
  LogoutUseCase().logoutInternal()
}
