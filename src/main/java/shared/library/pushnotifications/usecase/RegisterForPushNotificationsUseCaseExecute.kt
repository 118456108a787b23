/*
 * Registers a device push token with the injected NotificationDataSource and reports the outcome
 * through the FlowWrapper built by commonFlowWithDefaults. The flow first checks the push
 * notifications feature flag. When the flag is off, it logs and returns. Otherwise it stores the
 * token in the session state, calls the data source with the token and platform, and emits the
 * response wrapped in a SuccessState.
 */
package shared.library.pushnotifications.usecase

import app.dashboard.SessionState
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.FlowWrapper
import shared.library.core.BaseUseCase
import shared.library.pushnotifications.RegisterForPushNotificationsError
import shared.library.pushnotifications.datasource.NotificationDataSource
import app.result.SuccessState
import app.dashboard.PreferencesFacade as PreferencesUtils
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum

class RegisterForPushNotificationsUseCase : BaseUseCase(), KoinComponent {
    private val notificationNetworkRepository: NotificationDataSource by inject()

    fun execute(
        token: String,
        platform: String
    ): FlowWrapper = commonFlowWithDefaults(RegisterForPushNotificationsError.Companion) {
        if (!FeatureConfiguration.isAvailable(FeatureTypeEnum.PUSH_NOTIFICATIONS)) {
            AppLogger.logInfo("${this@RegisterForPushNotificationsUseCase::class.simpleName} - notifications feature disabled")
            // Nothing is emitted when the feature is disabled
            return@commonFlowWithDefaults
        }

        // The token is stored in the session before the network call. If registration then fails,
        // the session still holds the new token.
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
