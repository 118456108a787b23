/*
 * Koin component holding a FeatureToggleProvider that is resolved lazily through inject().
 */
package shared.library.devFeatureToggles.usecase

import featureconfig.FeatureToggleProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UpdateDevFeatureTogglesUseCase : KoinComponent {
    private val featureToggleProvider: FeatureToggleProvider by inject()
}
