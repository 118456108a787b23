/*
 * Signs in to demo mode: it loads the demo modules, turns on debug mode, fetches toggles and a
 * profile, then moves LaunchDarkly to a demo context and refreshes the feature list. The steps run
 * in order inside one flow, and SuccessState is emitted only after all of them finish.
 */
package shared.library.authentication.usecase

import app.dashboard.AppStore
import app.dashboard.PreferencesFacade
import featureconfig.FeatureToggleProvider
import jp.LDContextData
import app.logging2.AppLogger
import jp.toProfileSummary
import jp.toVehicleSummary
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.profile.ProfileDataSource
import app.result.SuccessState
import shared.library.FlowWrapper
import shared.library.authentication.LoginDemoModeError
import shared.library.core.BaseUseCase
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource
import shared.library.loadDemoModules

class SignInDemoModeUseCase : BaseUseCase(), KoinComponent {
    private val service: ProfileDataSource by inject()
    private val repository: FeatureToggleProvider by inject()
    private val mapper: LaunchDarklyDataSource by inject()

    fun execute(): FlowWrapper {
        return commonFlowWithDefaults(LoginDemoModeError.Companion) {
            AppLogger.logInfo("${this@SignInDemoModeUseCase::class.simpleName} login demo mode")
            // Koin's inject() is lazy, so loading the demo modules first makes the three injected
            // fields resolve from them on first use.
            loadDemoModules()
            // This is set before LDContextData is built, so the context is marked as demo.
            AppStore.isDebugMode = true
            repository.getToggles()
            val profile = service.getProfile()
            AppStore.userProfile = profile
            val ldDemoUser = LDContextData(
                AppStore.isDebugMode,
                profile.toProfileSummary(),
                PreferencesFacade.instance.getSelectedTruck().toVehicleSummary()
            )
            mapper.switchContext(ldDemoUser)
            // This runs after the profile is stored and the context is switched, so the features
            // match the demo profile.
            FeatureConfiguration.updateFeatureList()
            emit(SuccessState(Unit))
        }
    }
}
