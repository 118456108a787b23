package shared.library.dashboard.usecase

import app.logging2.logD
import app.result.DataState
import app.result.LoadingState
import app.result.SuccessState
import app.storage.UserProfile
import app.time.ClockSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.dashboard.domain.DayPeriod
import shared.library.dashboard.domain.WelcomeMessage

/**
 * Use case to retrieve the welcome message based on the current time.
 */
class GetWelcomeMessageUseCase() : KoinComponent {
    private val repository: ClockSource by inject()

    fun execute(): Flow<DataState<WelcomeMessage>> = flow {
        "${this@GetWelcomeMessageUseCase::class} - loading".logD()
        // Loading is emitted before the clock is read, so collectors always see it first.
        emit(LoadingState)

        // The hour is read on each collection, so a new collect can yield a different period.
        val currentHour = repository.getHour()

        val dayPeriod = DayPeriod.fromHour(currentHour)

        val welcomeMessage: WelcomeMessage = WelcomeMessage(period = dayPeriod)

        // Without a stored profile, name is left unset; only the first name is used.
        UserProfile.profile?.let {
            welcomeMessage.name = it.firstName
        }

        emit(SuccessState(data = welcomeMessage))
    }
}
