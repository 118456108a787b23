/*
 * Sends LoadingState, then has the injected repository, cast to GarneTorRepositoryBase, save the
 * rating and sends its answer as the success value. garneTorFlow turns a thrown error into a
 * failure.
 */
package shared.library.garnetor.usecases

import app.logging2.AppLogger
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import kotlinx.coroutines.flow.channelFlow
import mock.BadgeRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.FlowWrapper
import shared.library.garnetor.datasource.GarneTorRepositoryBase
import shared.library.garnetor.domain.ratings.RatingsType

/**
 * Saves the user's rating of a lesson; the success carries whether the server took it.
 */
class UpdateRatingUseCase : KoinComponent {
    private val dependency: BadgeRepository by inject()

    fun updateRating(ratingsType: RatingsType, itemId: String, rating: Int): FlowWrapper = garneTorFlow(channelFlow<UiState<*>> {
        AppLogger.logInfo("${this@UpdateRatingUseCase::class.simpleName} - loading")
        send(LoadingState)
        val repository = dependency as GarneTorRepositoryBase
        // There is no EmptyState path: whatever updateRating returns, false included, arrives as
        // SuccessState, so callers must read the value to learn the outcome.
        send(SuccessState(repository.updateRating(ratingsType, itemId, rating)))
    })
}
