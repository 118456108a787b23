/*
 * Reads feature toggles from a FeatureToggleProvider that Koin injects, and exposes them as a cold
 * flow of UI states. Each collection first emits LoadingState, then emits EmptyState when the
 * provider returns null or SuccessState wrapping the toggles otherwise. Every step is logged with
 * the class's simple name.
 */
package shared.library.devFeatureToggles.usecase

import featureconfig.FeatureToggleProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.result.UiState
import shared.library.devFeatureToggles2.DevFeatureTogglesModel
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState

class GetDevFeatureTogglesUseCase : KoinComponent {
    private val featureToggleProvider: FeatureToggleProvider by inject()

    fun execute(): Flow<UiState<DevFeatureTogglesModel>> = flow {
        AppLogger.logInfo("${this@GetDevFeatureTogglesUseCase::class.simpleName} - loading")
        emit(LoadingState)

        // The provider is read inside the flow builder, so each new collection reads the toggles
        // again, after LoadingState has gone out.
        when (val toggles = featureToggleProvider.getToggles()) {
            null -> {
                AppLogger.logInfo("${this@GetDevFeatureTogglesUseCase::class.simpleName} - emit empty data")
                emit(EmptyState)
            }

            else -> {
                AppLogger.logInfo("${this@GetDevFeatureTogglesUseCase::class.simpleName} - emit data")
                emit(SuccessState(toggles))
            }
        }
    }
}
