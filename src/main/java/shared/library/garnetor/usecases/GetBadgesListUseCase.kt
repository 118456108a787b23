/*
 * Builds the badge list screen's state. fetchBadgesList passes garneTorFlow a channelFlow that
 * runs emitBadgesList. That function sends LoadingState, loads every badge for the current locale
 * from the injected repository and sends SuccessState even when no badges remain.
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
import badges.BadgesListUiModel
import badges.BadgeStatusTypeParser
import kotlinx.coroutines.channels.ProducerScope
import app.logging2.AppLogger
import app.result.LoadingState
import app.result.SuccessState
import shared.library.PlatformInfo
import shared.library.garnetor.datasource.GarneTorRepositoryBase
import shared.library.garnetor.domain.badges.BadgeStatusType

internal suspend fun ProducerScope<UiState<*>>.emitBadgesList(
    useCase: GetBadgesListUseCase
) {
    AppLogger.logInfo("${useCase::class.simpleName} - loading")
    send(LoadingState)

    val currentLocale = PlatformInfo.currentLocale()
    val context = PlatformInfo.appContext

    // The declared BadgeRepository is cast to GarneTorRepositoryBase, so a binding of any other
    // type throws here.
    val repository = useCase.dependency.value as GarneTorRepositoryBase
    AppLogger.logInfo("${repository::class.simpleName} getBadgesList")
    val badgesList = repository.getBadgesList(currentLocale)

    // Null entries and entries without an id are dropped, and the rest keep the repository's
    // order.
    val badgesUiModels = badgesList
        .mapNotNull { badgeDto ->
            badgeDto?.id?.let { id ->
                BadgeUiModel(
                    id,
                    badgeDto.image,
                    BadgeStatusTypeParser.parseBadgeStatusType(badgeDto.status)
                )
            }
        }
    // This is true when no kept badge is COMPLETED, and that includes an empty list; one COMPLETED
    // badge among three gives false.
    val isFirstUserBadge = badgesUiModels.none { it.statusType == BadgeStatusType.COMPLETED }
    val badgesListUiModel = BadgesListUiModel(
        ArrayList(badgesUiModels),
        isFirstUserBadge
    )

    AppLogger.logInfo("${useCase::class.simpleName} - emit data")
    send(SuccessState(badgesListUiModel))
}

/**
 * All badges, for the badge list screen.
 */
class GetBadgesListUseCase : KoinComponent {
    internal val dependency: Lazy<BadgeRepository> = inject()

    /**
     * The flow is cold, so each collection loads the list again.
     */
    fun fetchBadgesList(): FlowWrapper = garneTorFlow(channelFlow<UiState<*>> { emitBadgesList(this@GetBadgesListUseCase) })
}
