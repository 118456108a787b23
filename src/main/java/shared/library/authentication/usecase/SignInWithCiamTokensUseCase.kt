package shared.library.authentication.usecase

import app.profile.ProfileDataSource
import auth.AuthTokenStore
import featureconfig.FeatureToggleProvider
import analytics.DeviceRegistry
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.component.get
import shared.library.authentication.datasource.AuthTokenDataSource
import shared.library.FlowWrapper
import shared.library.authentication.CiamLoginError
import shared.library.core.BaseUseCase
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource

/**
 * Five lazily injected dependencies. Each is resolved once, on its first use.
 */
class SignInWithCiamTokensUseCase : BaseUseCase(), KoinComponent {
    val service: ProfileDataSource by inject()
    val repository: AuthTokenDataSource by lazy { get<AuthTokenStore>() as AuthTokenDataSource }
    val mapper: FeatureToggleProvider by inject()
    val validator: DeviceRegistry by inject()
    val reporter: LaunchDarklyDataSource by inject()

    /**
     * The id token is kept as the session id. None of the four values is null-checked here.
     */
    fun execute(accessToken: String, refreshToken: String, idToken: String, expiresIn: Long): FlowWrapper =
        commonFlowWithDefaults(CiamLoginError.Companion) {
            signInWithCiamTokens(this@SignInWithCiamTokensUseCase, accessToken, refreshToken, expiresIn, idToken)
        }
}
