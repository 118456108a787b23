/*
 * Hands the requested action and the locale to emitPrivacyPolicy inside commonChannelFlow, passing
 * GetPrivacyPolicyError's companion as that flow's error argument.
 */
package shared.library.privacypolicy.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.core.BaseUseCase
import shared.library.FlowWrapper
import shared.library.privacypolicy.GetPrivacyPolicyError
import shared.library.privacypolicy.datasource.PrivacyPolicyDataSource
import shared.library.privacypolicy.domain.PrivacyPolicyAction

/**
 * privacyPolicyInfoId is the locale whose privacy policy text is read.
 */
class GetPrivacyPolicyUseCase : BaseUseCase(), KoinComponent {
    /**
     * Koin resolves this on first access.
     */
    val dependency: PrivacyPolicyDataSource by inject()

    fun execute(requestedAction: PrivacyPolicyAction, privacyPolicyInfoId: String): FlowWrapper =
        commonChannelFlow(null, false, GetPrivacyPolicyError.Companion) {
            // Here this is the channel flow's scope, through which emitPrivacyPolicy sends its
            // states.
            emitPrivacyPolicy(this, requestedAction, privacyPolicyInfoId)
        }
}
