/*
 * Lets emitQuestsHistory send the history states into a channel flow, wrapped by garneTorFlow so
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
 * The user's finished quests, for the history tab.
 */
class GetQuestsHistoryUseCase : KoinComponent {
    internal val dependency: BadgeRepository by inject()

    fun fetchQuestsHistory(): FlowWrapper = garneTorFlow(channelFlow<UiState<*>> { emitQuestsHistory(this) })
}
