package shared.library.garnetor.usecases

import badges.BadgeUiModel
import badges.BadgesListUiModel
import badges.parseBadgeStatusType
import flows.ChannelProducer
import flows.EmitScope
import app.logging2.AppLogger
import app.result.LoadingState
import app.result.SuccessState
import shared.library.PlatformInfo
import shared.library.garnetor.datasource.GarneTorRepositoryBase
import shared.library.garnetor.domain.badges.BadgeStatusType

/**
 * Emits LoadingState, then always SuccessState. An empty list is still sent as SuccessState, never
 * as EmptyState.
 */
internal suspend fun EmitScope.emitBadgesList(
    useCase: GetBadgesListUseCase
) {
    AppLogger.i("${useCase::class.simpleName} - loading")
    (this as ChannelProducer).channel.send(LoadingState)

    val currentLocale = PlatformInfo.currentLocale()
    val context = PlatformInfo.appContext

    val repository = useCase.dependency.value as GarneTorRepositoryBase
    AppLogger.i("${repository::class.simpleName} getBadgesList")
    val badgesList = repository.getBadgesList(currentLocale)

    // Null entries and badges without an id are dropped.
    val badgesUiModels = badgesList
        .mapNotNull { badgeDto ->
            badgeDto?.id?.let { id ->
                BadgeUiModel(
                    id = id,
                    iconUrl = badgeDto.image,
                    statusType = badgeDto.status.parseBadgeStatusType()
                )
            }
        }
    // True when no badge is completed, including when the list is empty.
    val isFirstUserBadge = badgesUiModels.none { it.statusType == BadgeStatusType.COMPLETED }
    val badgesListUiModel = BadgesListUiModel(
        badges = badgesUiModels,
        isFirstUserBadge = isFirstUserBadge
    )

    AppLogger.i("${useCase::class.simpleName} - emit data")
    (this as ChannelProducer).channel.send(SuccessState(badgesListUiModel))
}
