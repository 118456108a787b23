package shared.library.pushnotifications.usecase

import app.dashboard.SessionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.NotificationRepository
import app.result.SuccessState
import shared.library.PreferencesUtils
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum

class RegisterForPushNotificationsUseCase : KoinComponent {
    private val notificationNetworkRepository: NotificationRepository by inject()

    /**
     * Cold flow, so nothing runs until collected. Emits one SuccessState after registration, and a
     * repository failure reaches the collector.
     */
    fun execute(
        token: String,
        platform: String
    ): Flow<SuccessState> = flow {
        if (!FeatureConfiguration.availableFeatures.contains(FeatureTypeEnum.PUSH_NOTIFICATIONS)) {
            AppLogger.logInfo("${this@RegisterForPushNotificationsUseCase::class.simpleName} - notifications feature disabled")
            // Nothing is emitted when the feature is disabled
            return@flow
        }

        // The token is saved to the session before the network call, so it stays stored even if
        // registration fails.
        val sessionState: SessionState by PreferencesUtils.inject()
        sessionState.pushToken = token

        AppLogger.logInfo("${this@RegisterForPushNotificationsUseCase::class.simpleName} - loading")

        // Call the repository to register the token
        val response = notificationNetworkRepository.registerDeviceForPushNotification(token, platform)

        // Emit success
        AppLogger.logInfo("${this@RegisterForPushNotificationsUseCase::class.simpleName} - emit response")
        emit(SuccessState(response))
    }
}
