/*
 * Lets emitProDriverOverview send its states into a channel flow, wrapped by garneTorFlow so that
 * anything thrown ends the flow as a failure.
 */
package shared.library.garnetor.usecases

import app.result.UiState
import kotlinx.coroutines.flow.channelFlow
import mock.BadgeRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.FlowWrapper

/**
 * Lessons completed and quests ongoing, for the pro driver overview.
 */
class GetProDriverOverviewUseCase : KoinComponent {
    internal val dependency: BadgeRepository by inject()

    fun fetchProDriverOverview(): FlowWrapper = garneTorFlow(channelFlow<UiState<*>> { emitProDriverOverview(this) })
}
