package shared.library.garnetor.usecases

import kotlinx.coroutines.flow.Flow
import shared.library.FlowWrapper
import kotlinx.coroutines.flow.channelFlow
import app.logging2.AppLogger
import mock.BadgeRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.ratings.RatingUiModel
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.PlatformInfo
import shared.library.garnetor.datasource.GarneTorRepositoryBase
import shared.library.garnetor.domain.ratings.RatingsType

/**
 * Use case for getting rating data for the GarneTor.
 *
 * This use case fetches rating data from the repository and maps it to a [RatingUiModel].
 *
 * @property dependency The repository dependency for fetching rating data.
 */
class GetRatingUseCase : KoinComponent {
    private val dependency: BadgeRepository by inject()

    fun execute(ratingsType: RatingsType, itemId: String): Flow<UiState<*>> = channelFlow {
        AppLogger.logInfo("${this@GetRatingUseCase::class.simpleName} - loading")
        send(LoadingState)
        val locale = PlatformInfo.currentLocale()
        // This cast throws unless the injected BadgeRepository is an GarneTorRepositoryBase.
        val repository = dependency as GarneTorRepositoryBase
        AppLogger.logInfo("${repository::class.simpleName} getRatings")
        val result = repository.submitRating(ratingsType, itemId, locale = locale)
        // A null result and a missing rating both become 0.
        val data = RatingUiModel(result?.rating ?: 0)

        // A rating of 0 counts as no rating. This means a null result, a missing rating and a real
        // zero all emit EmptyState instead of SuccessState.
        if (data.ratingValue != 0) {
            AppLogger.logInfo("${this@GetRatingUseCase::class.simpleName} - emit data")
            send(SuccessState(data))
        } else {
            AppLogger.logInfo("${this@GetRatingUseCase::class.simpleName} - emit empty data")
            send(EmptyState)
        }
    }

    /** The user's rating of a lesson, collected through FlowWrapper.subscribe. */
    fun fetchRating(ratingsType: RatingsType, itemId: String): FlowWrapper = garneTorFlow(execute(ratingsType, itemId))
}
