/*
 * Signs in with CIAM tokens passed in by the caller, emitting into a flow collector. It emits
 * LoadingState, saves the tokens through the use case's repository, clears the offline flag,
 * stores the session id and loads the profile into AppStore. Then it fetches toggles, touches the
 * validator, loads network modules, switches the reporter to a context built from debug mode,
 * profile and selected truck, and refreshes the feature list. It ends by emitting
 * SuccessState(Unit).
 */
package shared.library.authentication.usecase

import shared.library.authentication.datasource.AuthTokenDataSource
import app.dashboard.AppStore
import app.dashboard.PreferencesFacade
import app.dashboard.SharedState
import kotlinx.coroutines.flow.FlowCollector
import jp.LDContextData
import app.logging2.AppLogger
import jp.toProfileSummary
import jp.toVehicleSummary
import app.result.LoadingState
import app.result.SuccessState
import shared.library.loadNetworkModules
import shared.library.authentication.CiamLoginError
import shared.library.featureconfiguration.FeatureConfiguration

internal suspend fun FlowCollector<Any?>.signInWithCiamTokens(
  useCase: SignInWithCiamTokensUseCase,
  accessToken: String,
  refreshToken: String,
  expiresAt: Long,
  sessionId: String
) {
  AppLogger.logInfo("${useCase::class.simpleName} - loading")
  emit(LoadingState)

  (useCase.repository as AuthTokenDataSource).saveTokens(accessToken, refreshToken, expiresAt)

  // Reached only after saveTokens returns, so a failed save leaves the offline flag unchanged.
  SharedState.isOffline = false
  AppLogger.logInfo("${SignInWithCiamTokensUseCase::class.simpleName} - Successfully saved CIAM tokens")
  PreferencesFacade.setSessionId(sessionId)
  AppLogger.logInfo("${SignInWithCiamTokensUseCase::class.simpleName} - Successfully saved sessionId")

  val userProfileResult = useCase.service.getProfile()
  if (userProfileResult != null) {
    // The context built below reads AppStore.userProfile, so it must be set first.
    AppStore.userProfile = userProfileResult
    AppLogger.logInfo("${useCase::class.simpleName} - Successfully get profile")
  } else {
    AppLogger.logInfo("${useCase::class.simpleName} - Profile is null")
    // Thrown after the tokens and session id are already stored, so they stay saved while toggles,
    // modules, reporter context, feature list and the success emission are all skipped.
    throw CiamLoginError.NullProfile
  }

  useCase.mapper.getToggles()

  // Resolves the injected device registry before the network modules are loaded
  useCase.validator
  loadNetworkModules()
  // The vehicle summary reads the selected truck from preferences at this moment, so the reporter
  // context matches what is stored when sign-in finishes.
  LDContextData(
    AppStore.isDebugMode,
    AppStore.userProfile.toProfileSummary(),
    PreferencesFacade.getSelectedTruck().toVehicleSummary()
  )
    .also { useCase.reporter.switchContext(it) }

  FeatureConfiguration.updateFeatureList()

  emit(SuccessState(Unit))
}
