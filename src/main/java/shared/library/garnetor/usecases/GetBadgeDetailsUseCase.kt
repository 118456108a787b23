package shared.library.garnetor.usecases

import badges.BadgeDetailsUiModel
import badges.parseBadgeStatusType
import dates.formatLocalDate
import flows.ChannelProducer
import flows.EmitScope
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

/**
 * Emits LoadingState, then exactly one of EmptyState or SuccessState. A null DTO and a DTO without
 * an id both end in EmptyState.
 */
internal suspend fun EmitScope.emitBadgeDetails(
    useCase: GetBadgeDetailsUseCase,
    badgeId: String
) {
    AppLogger.i("${useCase::class.simpleName} - loading")
    (this as ChannelProducer).channel.send(LoadingState)

    val currentLocale = PlatformInfo.currentLocale()
    val context = PlatformInfo.appContext

    val repository = useCase.dependency.value as GarneTorRepositoryBase
    AppLogger.i("${repository::class.simpleName} getBadgeDetails")
    val badgeDetailsDto = repository.getBadgeDetails(badgeId, currentLocale)

    val id = badgeDetailsDto?.id
    val badgeDetails = if (badgeDetailsDto == null || id == null) {
        null
    } else {
        val completatedAt = badgeDetailsDto.completedAt
        // completedOn stays null when the badge has no completion time.
        val completedOn = if (completatedAt != null) {
            val dateFormat = DateFormats.ECO_DRIVER_ISO_LONG.formatString
            // The server timestamp is parsed as UTC, so the instant does not shift with the device
            // time zone before it is formatted locally.
            val serverDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            // A malformed timestamp gives null here instead of ending the emission with an
            // exception.
            val date = try {
                serverDateFormat.parse(completatedAt)
            } catch (e: ParseException) {
                null
            }
            val localDateFormat = DateFormats.ECO_DRIVER.formatString
            // An unparseable date falls back to the epoch.
            (date?.time ?: 0L).formatLocalDate(localDateFormat)
        } else {
            null
        }

        BadgeDetailsUiModel(
            id = id,
            title = badgeDetailsDto.title,
            description = badgeDetailsDto.description,
            iconUrl = badgeDetailsDto.image,
            statusType = badgeDetailsDto.status.parseBadgeStatusType(),
            completedOn = completedOn
        )
    }

    if (badgeDetails == null) {
        AppLogger.i("${useCase::class.simpleName} - emit empty")
        (this as ChannelProducer).channel.send(EmptyState)
    } else {
        AppLogger.i("${useCase::class.simpleName} - emit data")
        (this as ChannelProducer).channel.send(SuccessState(badgeDetails))
    }
}
