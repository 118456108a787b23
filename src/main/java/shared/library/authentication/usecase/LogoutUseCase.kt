package shared.library.authentication.usecase

import analytics.AnalyticsRepository
import auth.AuthenticationRepository
import equipment.EquipmentSelectionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.logging2.AppLogger
import notifications.PushNotificationsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.profile.datasource.ProfileRepository
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource

/**
 * Emits LoadingState, then SuccessState once local sign-out finishes. A failure in logoutInternal
 * propagates to the collector, and no SuccessState is emitted.
 */
class LogoutUseCase : UseCase<Unit>(), KoinComponent {
    private val pushNotificationsRepository: PushNotificationsRepository by inject()
    private val veldaRiaRepository: EquipmentSelectionRepository by inject()
    private val profileRepository: ProfileRepository by inject()
    private val authenticationRepository: AuthenticationRepository by inject()
    private val analyticsRepository: AnalyticsRepository by inject()
    private val launchDarklyRepository: LaunchDarklyDataSource by inject()

    fun execute(): Flow<UiState<Unit>> {
        return flow {
            emit(LoadingState)

            //deregister this device
            try {
                // If deregisterDevice throws, deregisterEquipment is skipped. Either failure is
                // only logged, so sign-out still goes ahead.
                deregisterDevice()
                deregisterEquipment()
            } catch (e: Exception) {
                AppLogger.logError("Deregister unsuccessful:", e)
            }

            logoutInternal()

            emit(
                SuccessState(
                    Unit
                )
            )
        }
    }

    private suspend fun deregisterDevice() {
        pushNotificationsRepository.deregisterDevice()
    }

    private suspend fun deregisterEquipment() {
        veldaRiaRepository.deregisterEquipment()
    }

    /**
     * Public, so a session can be ended without deregistering. Exceptions are not caught here.
     */
    suspend fun logoutInternal() {
        authenticationRepository.logout()
        profileRepository.clearProfile()
    }
}
