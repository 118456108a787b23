package shared.library.garnetor.usecases

import badges.BadgeUiModel
import badges.BadgesOverview
import badges.parseBadgeStatusType
import flows.ChannelProducer
import flows.EmitScope
import app.logging2.AppLogger
import app.result.LoadingState
import app.result.SuccessState
import shared.library.PlatformInfo
import shared.library.garnetor.datasource.GarneTorRepositoryBase

/**
 * Emits LoadingState, then always SuccessState. A null badge list becomes an empty list rather
 * than EmptyState.
 */
internal suspend fun EmitScope.emitBadgesOverview(
    useCase: GetBadgesOverviewUseCase
) {
    AppLogger.i("${useCase::class.simpleName} - loading")
    (this as ChannelProducer).channel.send(LoadingState)

    val currentLocale = PlatformInfo.currentLocale()
    val context = PlatformInfo.appContext

    val repository = useCase.dependency.value as GarneTorRepositoryBase
    AppLogger.i("${repository::class.simpleName} getBadgesOverview")
    val badgesOverviewDto = repository.getBadgesOverview(currentLocale, 5)

    // Badges without an id are dropped.
    val badges = badgesOverviewDto.badges
        ?.mapNotNull { badgeOverviewDto ->
            badgeOverviewDto.id?.let { id ->
                BadgeUiModel(
                    id = id,
                    iconUrl = badgeOverviewDto.image,
                    statusType = badgeOverviewDto.status.parseBadgeStatusType()
                )
            }
        }
        .orEmpty()
    // hasBadges comes from the server flag, not from the filtered list, so the two can disagree.
    val badgesOverview = BadgesOverview(
        hasBadges = badgesOverviewDto.hasCompletedBadges,
        badges = badges
    )
    (this as ChannelProducer).channel.send(SuccessState(badgesOverview))

    AppLogger.i("${useCase::class.simpleName} - emit data")
}
