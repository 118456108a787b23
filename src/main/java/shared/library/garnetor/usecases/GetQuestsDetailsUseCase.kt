/*
 * Passes the quest id and the channel flow's scope to emitQuestDetails, which sends the states;
 * garneTorFlow turns thrown errors into a failure.
 */
package shared.library.garnetor.usecases

import app.result.UiState
import kotlinx.coroutines.flow.channelFlow
import mock.BadgeRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.FlowWrapper

/**
 * One quest's details, for the quest details dialog.
 */
class GetQuestsDetailsUseCase : KoinComponent {
    internal val dependency: BadgeRepository by inject()

    fun fetchQuestsDetails(questId: String): FlowWrapper = garneTorFlow(channelFlow<UiState<*>> { emitQuestDetails(questId, this) })
}
