package shared.library.splashscreen.usecases

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.SplashScreenRepository

class GetSplashScreenUseCase : KoinComponent {
    /**
     * Koin resolves this lazily, so a missing binding fails on first use, not at construction.
     */
    private val splashScreenRepository: SplashScreenRepository by inject()
}
