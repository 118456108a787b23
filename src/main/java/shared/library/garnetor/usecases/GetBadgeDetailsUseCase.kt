/*
 * Builds the badge details dialog's state as a flow. fetchBadgeDetails passes garneTorFlow a
 * channelFlow whose producer, emitBadgeDetails, sends LoadingState and asks the injected
 * repository for one badge in the current locale. It then sends EmptyState or SuccessState. A
 * missing DTO or a DTO without an id gives EmptyState. Otherwise any completion timestamp is
 * parsed from the server's UTC pattern and reformatted for display.
 */
package shared.library.garnetor.usecases

import badges.BadgeDetailsUiModel
import shared.library.FlowWrapper
import org.koin.core.component.inject
import org.koin.core.component.KoinComponent
import mock.BadgeRepository
import kotlinx.coroutines.flow.channelFlow
import app.result.UiState
import badges.BadgeStatusTypeParser
import app.coroutines.resume.formatLocalDate
import kotlinx.coroutines.channels.ProducerScope
import app.logging2.AppLogger
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import shared.library.DateFormats
import shared.library.PlatformInfo
import shared.library.garnetor.datasource.GarneTorRepositoryBase

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal suspend fun ProducerScope<UiState<*>>.emitBadgeDetails(
    useCase: GetBadgeDetailsUseCase,
    badgeId: String
) {
    AppLogger.logInfo("${useCase::class.simpleName} - loading")
    send(LoadingState)

    val currentLocale = PlatformInfo.currentLocale()
    val context = PlatformInfo.appContext

    // The dependency is declared as BadgeRepository but is cast to GarneTorRepositoryBase. Reading
    // value here is the first access, so it resolves the lazy injection, and any other bound type
    // throws ClassCastException.
    val repository = useCase.dependency.value as GarneTorRepositoryBase
    AppLogger.logInfo("${repository::class.simpleName} getBadgeDetails")
    val badgeDetailsDto = repository.getBadgeDetails(badgeId, currentLocale)

    val id = badgeDetailsDto?.id
    // The id is read into a local first so the smart cast keeps it non-null for the model; a null
    // DTO and a null id both lead to EmptyState below.
    val badgeDetails = if (badgeDetailsDto == null || id == null) {
        null
    } else {
        val completatedAt = badgeDetailsDto.completedAt
        val completedOn = if (completatedAt != null) {
            val dateFormat = DateFormats.ECO_DRIVER_ISO_LONG.formatString
            // Locale.US makes parsing of the pattern independent of the device locale, and the UTC
            // zone makes text without an explicit zone be read as UTC.
            val serverDateFormat = SimpleDateFormat(dateFormat, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val date = try {
                // Only ParseException is turned into null here.
                serverDateFormat.parse(completatedAt)
            } catch (e: ParseException) {
                null
            }
            val localDateFormat = DateFormats.ECO_DRIVER.formatString
            // An unparseable date falls back to the epoch.
            formatLocalDate(date?.time ?: 0L, localDateFormat)
        } else {
            null
        }

        // completedOn stays null when the DTO has no completedAt.
        BadgeDetailsUiModel(
            id,
            badgeDetailsDto.title,
            badgeDetailsDto.description,
            badgeDetailsDto.image,
            BadgeStatusTypeParser.parseBadgeStatusType(badgeDetailsDto.status),
            completedOn
        )
    }

    if (badgeDetails == null) {
        AppLogger.logInfo("${useCase::class.simpleName} - emit empty")
        send(EmptyState)
    } else {
        AppLogger.logInfo("${useCase::class.simpleName} - emit data")
        send(SuccessState(badgeDetails))
    }
}

/**
 * One badge's details for the badge details dialog.
 */
class GetBadgeDetailsUseCase : KoinComponent {
    /**
     * Koin's inject is lazy, so the repository is resolved on first use in emitBadgeDetails and
     * not when the use case is constructed.
     */
    internal val dependency: Lazy<BadgeRepository> = inject()

    /**
     * channelFlow is cold, so the repository is queried each time the flow is collected, not when
     * this method is called.
     */
    fun fetchBadgeDetails(badgeId: String): FlowWrapper = garneTorFlow(channelFlow<UiState<*>> { emitBadgeDetails(this@GetBadgeDetailsUseCase, badgeId) })
}
