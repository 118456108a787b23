/*
 * Produces the dashboard welcome message as a flow: it emits a loading state, maps the injected
 * clock's current hour to a DayPeriod, attaches the stored user's first name when a profile
 * exists, and emits the result as success, with WelcomeMessageError handed to the flow helper.
 */
package shared.library.dashboard.usecase

import app.dashboard.AppStore
import app.logging2.AppLogger
import app.result.LoadingState
import app.result.SuccessState
import app.time.ClockSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.FlowWrapper
import shared.library.core.BaseUseCase
import shared.library.dashboard.WelcomeMessageError
import shared.library.dashboard.domain.DayPeriod
import shared.library.dashboard.domain.WelcomeMessage

/**
 * Use case to retrieve the welcome message based on the current time.
 */
class GetWelcomeMessageUseCase() : BaseUseCase(), KoinComponent {
    private val repository: ClockSource by inject()

    fun fetch(): FlowWrapper = commonFlowWithDefaults(WelcomeMessageError) {
        AppLogger.d("${this@GetWelcomeMessageUseCase::class} - loading")
        emit(LoadingState)

        val currentHour = repository.hour

        val dayPeriod = DayPeriod.fromHour(currentHour)

        val welcomeMessage: WelcomeMessage = WelcomeMessage(welcomeMessageType = dayPeriod)

        // With no stored profile, welcomeName is left as WelcomeMessage sets it.
        AppStore.userProfile?.let {
            welcomeMessage.welcomeName = it.firstName
        }

        emit(SuccessState(data = welcomeMessage))
    }
}
