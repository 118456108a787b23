package shared.library.authentication.usecase

import analytics.DeviceRegistry
import app.dashboard.AppStore
import app.dashboard.SessionState
import auth.AuthTokenStore
import com.launchdarkly.sdk.android.LDClient
import app.flags.LDFlagValueReader
import jp.LDContextData
import jp.toProfileSummary
import jp.toVehicleSummary
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.profile.ProfileDataSource
import shared.library.pushnotifications.datasource.NotificationDataSource
import shared.library.FlowWrapper
import app.dashboard.PreferencesFacade as PreferencesUtils
import shared.library.authentication.LogoutError
import shared.library.core.BaseUseCase
import shared.library.veldaria.datasource.EquipmentRepository
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.unloadModeModules
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource
import shared.library.profile.datasource.ProfileRepository
import app.result.LoadingState
import app.result.SuccessState

/**
 * Resets push registrations, equipment selection, profile, session, debug and feature-flag state
 * when the user logs out.
 *
 * Emits LoadingState, then SuccessState once local sign-out finishes. A failure in logoutInternal
 * propagates to the collector, and no SuccessState is emitted.
 */
class LogoutUseCase : BaseUseCase(), KoinComponent {
    private val pushNotificationsRepository: NotificationDataSource by inject()
    private val veldaRiaRepository: EquipmentRepository by inject()
    private val profileRepository: ProfileDataSource by inject()
    private val authenticationRepository: AuthTokenStore by inject()
    private val analyticsRepository: DeviceRegistry by inject()
    private val launchDarklyRepository: LaunchDarklyDataSource by inject()

    // Resolved through PreferencesUtils on every access.
    private val sessionState: SessionState
        get() = PreferencesUtils.inject<SessionState>().value

    /**
     * Both deregistrations read stored state, so they run before logoutInternal clears it.
     */
    fun execute(): FlowWrapper {
        return commonFlowWithDefaults(LogoutError) {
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

    /**
     * Without a stored push token there is nothing to deregister. The token is cleared only after
     * deregistration returns, so a failed call leaves it stored.
     */
    private suspend fun deregisterDevice() {
        val token = sessionState.getPushToken() ?: return
        pushNotificationsRepository.deregisterDeviceFromPushNotification(token)
        sessionState.setPushToken(null)
    }

    private suspend fun deregisterEquipment() {
        // The selected equipment's push subscription is removed. Nothing happens when no truck is
        // selected.
        PreferencesUtils.getSelectedTruck()?.let { equipment ->
            pushNotificationsRepository.deregisterEquipmentFromPushNotifications(equipment.externalEquipmentReference)
        }
    }

    /**
     * Public, so a session can be ended without deregistering. Exceptions are not caught here.
     */
    suspend fun logoutInternal() {
        // Keep the previous truck cached unless debug mode is on.
        val eqStore = (veldaRiaRepository as EquipmentRepository).getSelectionStore()
        eqStore.getSelectedVehicle()?.let { current ->
            if (!AppStore.isDebugMode) {
                eqStore.setPreviouslySelectedVehicle(current)
            }
        }
        // Clear selection store
        eqStore.setSelectedVehicle(null)
        eqStore.setSelectedTrailerList(emptyList<Any>())

        // Clear profile cache
        AppStore.userProfile = null
        (profileRepository as ProfileRepository).lastFetchedProfile = null

        // Clear authentication data
        AppStore.accessToken = null

        // Clear session state (tokens + sync timestamp + onboarding flag)
        val prefs = PreferencesUtils
        sessionState.setRefreshToken(null)
        sessionState.setLastSyncTimestamp(null)
        sessionState.setOnboarded(false)
        prefs.setSessionId(null)

        // Clear cached deviceId
        AppStore.deviceId = null

        AppLogger.logInfo("${authenticationRepository::class.simpleName} Cleared token data.")

        // Clear the debug-mode override
        AppStore.isDebugMode = false
        prefs.setDevFeatureToggles(null)

        // Reset feature configuration before the LaunchDarkly context switch (no profile: no
        // feature is available).
        FeatureConfiguration.updateFeatureList()

        // The profile was cleared above, so the profile summary is built from null.
        val tags = AppStore.userProfile.toProfileSummary() to
            prefs.getSelectedTruck().toVehicleSummary()
        // Always false here, because isDebugMode was reset above.
        val isDemo = AppStore.isDebugMode
        launchDarklyRepository.switchContext(LDContextData(isDemo, tags.first, tags.second))

        AppLogger.logInfo("${LDFlagValueReader::class.simpleName} stopListeningForFlags")
        LDFlagValueReader.observers.forEach {
            LDClient.get().unregisterFeatureFlagListener(it.flagKeyName, it.listener)
        }
        // The list is emptied after the loop, so the same listeners are not unregistered again.
        LDFlagValueReader.observers.clear()

        analyticsRepository.clear()

        // Back to the initial modules: the network or demo module of this session is unloaded.
        unloadModeModules()
    }
}
