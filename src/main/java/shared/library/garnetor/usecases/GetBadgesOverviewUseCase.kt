/*
 * Builds the landing screen's badge overview. fetchBadgesOverview passes garneTorFlow a
 * channelFlow that runs emitBadgesOverview. That function sends LoadingState and asks the injected
 * repository for the overview in the current locale. It then sends a single SuccessState with the
 * mapped badges and the completed flag.
 */
package shared.library.garnetor.usecases

import badges.BadgeUiModel
import shared.library.FlowWrapper
import org.koin.core.component.inject
import org.koin.core.component.KoinComponent
import mock.BadgeRepository
import kotlinx.coroutines.flow.channelFlow
import app.result.EmptyState
import app.result.UiState
import badges.BadgesOverview
import badges.BadgeStatusTypeParser
import kotlinx.coroutines.channels.ProducerScope
import app.logging2.AppLogger
import app.result.LoadingState
import app.result.SuccessState
import shared.library.PlatformInfo
import shared.library.garnetor.datasource.GarneTorRepositoryBase

internal suspend fun ProducerScope<UiState<*>>.emitBadgesOverview(
    useCase: GetBadgesOverviewUseCase
) {
    AppLogger.logInfo("${useCase::class.simpleName} - loading")
    send(LoadingState)

    val currentLocale = PlatformInfo.currentLocale()
    val context = PlatformInfo.appContext

    val repository = useCase.dependency.value as GarneTorRepositoryBase
    AppLogger.logInfo("${repository::class.simpleName} getBadgesOverview")
    // The result is used without a null check, so getBadgesOverview returns a non-null DTO.
    val badgesOverviewDto = repository.getBadgesOverview(currentLocale, 5)

    // A null badges list becomes empty, and badges without an id are dropped; three entries with
    // one missing id give two models.
    val badges = badgesOverviewDto.badges
        ?.mapNotNull { badgeOverviewDto ->
            badgeOverviewDto.id?.let { id ->
                BadgeUiModel(
                    id,
                    badgeOverviewDto.image,
                    BadgeStatusTypeParser.parseBadgeStatusType(badgeOverviewDto.status)
                )
            }
        }
        .orEmpty()
    // hasBadges is copied from hasCompletedBadges rather than derived from the mapped list, so it
    // can be true while badges is empty.
    val badgesOverview = BadgesOverview(
        hasBadges = badgesOverviewDto.hasCompletedBadges,
        badges = badges
    )
    send(SuccessState(badgesOverview))

    // Logged after the send, so this line appears only once send has returned.
    AppLogger.logInfo("${useCase::class.simpleName} - emit data")
}

/**
 * The first badges and whether any is completed, for the landing screen.
 */
class GetBadgesOverviewUseCase : KoinComponent {
    internal val dependency: Lazy<BadgeRepository> = inject()

    fun fetchBadgesOverview(): FlowWrapper = garneTorFlow(channelFlow<UiState<*>> { emitBadgesOverview(this@GetBadgesOverviewUseCase) })
}
