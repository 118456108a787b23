/*
 * Signs in again from a stored refresh token, emitting into a flow collector. With no stored token
 * it only emits SuccessState(false). Otherwise it emits LoadingState, asks the service for a valid
 * access token, loads the profile into AppStore and runs the same tail as CIAM sign-in: toggles,
 * validator, network modules, reporter context and feature list. It finishes with
 * SuccessState(true). A null profile throws LoginWithRefreshTokenError.NullProfile instead.
 */
package shared.library.authentication.usecase

import app.dashboard.AppStore
import app.dashboard.PreferencesFacade
import kotlinx.coroutines.flow.FlowCollector
import jp.LDContextData
import app.logging2.AppLogger
import jp.toProfileSummary
import jp.toVehicleSummary
import app.result.LoadingState
import app.result.SuccessState
import shared.library.loadNetworkModules
import shared.library.authentication.LoginWithRefreshTokenError
import shared.library.featureconfiguration.FeatureConfiguration

internal suspend fun FlowCollector<Any?>.signInWithRefreshToken(useCase: SignInWithRefreshTokenUseCase) {
  // Example: with no refresh token saved, the collector sees only SuccessState(false), never
  // LoadingState, and no service call is made.
  PreferencesFacade.getRefreshToken()
    .takeIf { refreshToken -> refreshToken != null }
    ?: run {
      emit(SuccessState(false))
      return
    }

  AppLogger.logInfo("${useCase::class.simpleName} - loading")
  emit(LoadingState)

  // The returned token is not kept; only the call's side effects and any exception it throws
  // matter here.
  useCase.service.getValidAccessToken()
    .also { AppLogger.logInfo("${useCase::class.simpleName} - Successfully fetched CIAM tokens") }

  AppLogger.logInfo("${SignInWithRefreshTokenUseCase::class.simpleName} - Successfully saved CIAM tokens")

  useCase.repository.getProfile()?.let { userProfileResult ->
    AppStore.userProfile = userProfileResult
    AppLogger.logInfo("${useCase::class.simpleName} - Successfully get profile")
  } ?: run {
    AppLogger.logInfo("${useCase::class.simpleName} - Profile is null")
    // Thrown after LoadingState was emitted, so collectors see loading with no success value
    // following it.
    throw LoginWithRefreshTokenError.NullProfile
  }

  useCase.mapper.getToggles()

  // Resolves the injected device registry before the network modules are loaded
  useCase.validator
  loadNetworkModules()
  // Built only after AppStore.userProfile was set above, because the profile summary reads it from
  // AppStore.
  LDContextData(
    AppStore.isDebugMode,
    AppStore.userProfile.toProfileSummary(),
    PreferencesFacade.getSelectedTruck().toVehicleSummary()
  )
    .also { useCase.reporter.switchContext(it) }

  FeatureConfiguration.updateFeatureList()

  emit(SuccessState(true))
}
