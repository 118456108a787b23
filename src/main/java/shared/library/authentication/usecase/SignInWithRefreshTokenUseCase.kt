package shared.library.authentication.usecase

import app.profile.ProfileDataSource
import auth.AuthTokenStore
import featureconfig.FeatureToggleProvider
import analytics.DeviceRegistry
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.FlowWrapper
import shared.library.authentication.LoginWithRefreshTokenError
import shared.library.core.BaseUseCase
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource

/**
 * Same five lazy dependencies as the CIAM token sign-in. Each is resolved once, on its first use.
 */
class SignInWithRefreshTokenUseCase : BaseUseCase(), KoinComponent {
    val service: AuthTokenStore by inject()
    val repository: ProfileDataSource by inject()
    val mapper: FeatureToggleProvider by inject()
    val validator: DeviceRegistry by inject()
    val reporter: LaunchDarklyDataSource by inject()

    /**
     * Any error starts a logout (SignInWithRefreshTokenErrorHandler) and is then reported as a
     * LoginWithRefreshTokenError failure.
     */
    fun execute(): FlowWrapper =
        commonFlow({ error -> SignInWithRefreshTokenErrorHandler(this, error) }, false, LoginWithRefreshTokenError.Companion) {
            signInWithRefreshToken(this@SignInWithRefreshTokenUseCase)
        }
}
