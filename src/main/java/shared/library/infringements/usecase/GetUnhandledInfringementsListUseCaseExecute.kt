/*
 * Loads unhandled infringements and turns them into UnhandledInfringement items for a flow
 * collector. It emits LoadingState, resolves a language from the default locale and fetches DTOs
 * through the use case's data source. It then emits EmptyState for an empty list, or SuccessState
 * with the mapped items. Mapping drops incomplete DTOs, parses timestamps as UTC and buckets the
 * numeric type code into an InfringementType.
 */
package shared.library.infringements.usecase

import app.dashboard.LastUpdated
import infringement.UnhandledInfringement
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import app.result.DataState
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import shared.library.DateFormats
import shared.library.infringements.datasource.InfringementsDataSource
import shared.library.infringements.domain.InfringementSupportedLanguagesType
import shared.library.infringements.domain.InfringementType

internal class GetUnhandledInfringementsListUseCaseExecute(
    private val useCase: GetUnhandledInfringementsListUseCase
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        AppLogger.log("${useCase::class.simpleName} - emit loading")
        collector.emit(LoadingState)

        val languageCode = Locale.getDefault().language ?: "GB"
        val language = InfringementSupportedLanguagesType.resolveFromCode(languageCode).toString()

        // Throws ClassCastException when the use case's data source is not an
        // InfringementsDataSource.
        val infringements = (useCase.dataSource as InfringementsDataSource).getUnhandledInfringements(language)

        // Only an empty fetch gives EmptyState; a non-empty list whose items are all dropped below
        // still emits SuccessState with an empty list.
        if (infringements.isEmpty()) {
            AppLogger.log("${useCase::class.simpleName} - emit emptyData")
            collector.emit(EmptyState)
        } else {
            AppLogger.log("${useCase::class.simpleName} - emit success")
            // A DTO missing its id, local time, short description or long description is skipped
            // via return@mapNotNull null; a missing registration number becomes an empty string.
            collector.emit(SuccessState(
                infringements.mapNotNull { dto ->
                    UnhandledInfringement(
                        id = dto.infringementId ?: return@mapNotNull null,
                        dateTime = (dto.infringementTimeLocal ?: return@mapNotNull null).let { timestamp ->
                            val format = SimpleDateFormat(DateFormats.ISO.formatString, Locale.getDefault())
                            // The timestamp is read as UTC, so the parsed instant does not shift
                            // with the default time zone.
                            format.timeZone = TimeZone.getTimeZone("UTC")
                            val date = try {
                                format.parse(timestamp)
                            } catch (e: ParseException) {
                                null
                            }
                            // An unparseable timestamp falls back to the epoch
                            LastUpdated.fromEpochMillis(date?.time ?: 0L, DateFormats.SERVICE_BOOKING_SHORT)
                        },
                        description = dto.shortDescription ?: return@mapNotNull null,
                        longDescription = dto.longDescription ?: return@mapNotNull null,
                        vehicleName = dto.regNumber.orEmpty(),
                        typeOfInfringement = when (dto.infringementTypeCode) {
                            // Codes are matched top to bottom: for example, 20 gives
                            // DRIVING_TIME_DIRECTIVE, while 15 matches no listed code or range and
                            // falls to TACHOGRAPH_HANDLING.
                            23, 24 -> InfringementType.START_END_LOCATION
                            17, 18 -> InfringementType.DRIVING_TIME_DIRECTIVE
                            19 -> InfringementType.NIGHT_WORK
                            34 -> InfringementType.UNKNOWN_ACTIVITY
                            in 1..14, 22, 25, 26 -> InfringementType.DRIVING_HOURS_LAW
                            20, 21 -> InfringementType.DRIVING_TIME_DIRECTIVE
                            // A missing code maps to UNDETERMINED; only non-null unmatched codes
                            // reach the else branch.
                            null -> InfringementType.UNDETERMINED
                            else -> InfringementType.TACHOGRAPH_HANDLING
                        }
                    )
                }
            ))
        }
    }

    /** The block the Java shell hands to BaseUseCase. */
    @Suppress("UNCHECKED_CAST")
    fun block(): suspend FlowCollector<Any?>.() -> Unit = { invoke(this) }
}
