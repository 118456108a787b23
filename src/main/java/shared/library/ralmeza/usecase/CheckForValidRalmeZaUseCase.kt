package shared.library.ralmeza.usecase

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.logging2.AppLogger
import app.ralmeza.RalmeZaUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.dashboard.PreferencesFacade
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.DateFormats
import shared.library.departureSchedule.domain.DepartureStateEnum
import shared.library.ralmeza.CabPreconditionError
import shared.library.ralmeza.domain.RalmeZaRealmDbOperations
import app.coroutines.resume.formatLocalDate
import shared.library.core.BaseUseCase

/**
 * UseCase to collect the recent [RalmeZaUiModel] or emit an [EmptyState]
 * in case the requested temperature or cab precondition state is not available any more.
 * */
class CheckForValidRalmeZaUseCase : BaseUseCase(), KoinComponent {

    private val realmDbOperations: RalmeZaRealmDbOperations by inject()

    /**
     * Will collect the saved cab precondition state or emit [EmptyState]. Every collect operation
     * just reads the saved precondition parameters without calling the API before deciding on the
     * emitted [UiState] value. A saved state that is no longer valid gets removed.
     * */
    fun execute() = commonFlowWithDefaults(CabPreconditionError.Companion) {
        // The truck check runs before LoadingState, so with no truck selected the collector gets
        // only the error and no loading emission.
        val externalEquipmentReference = PreferencesFacade.getSelectedTruck()?.externalEquipmentReference
            ?: throw CabPreconditionError.NoTruckSelected

        AppLogger.info("${this@CheckForValidRalmeZaUseCase::class.simpleName} - loading")
        emit(LoadingState)

        // Only the locally saved record is read. No network call decides the result.
        val loadedState = realmDbOperations.getRalmeZa(externalEquipmentReference)
        val timestamp = loadedState?.timestamp

        if (loadedState != null && timestamp != null) {
            // The saved timestamp is written in the PRECONDITION_CAB format by
            // StartRalmeZaUseCase, so both must use the same format.
            val stateTimestamp = parseDate(timestamp, DateFormats.PRECONDITION_CAB.formatString)
            // The current time is formatted to a string and parsed back rather than used as raw
            // millis, so both values go through the same UTC parsing before they are subtracted.
            val currentTimestamp = parseDate(
                formatLocalDate(System.currentTimeMillis(), DateFormats.ISO.formatString),
                DateFormats.ISO.formatString
            )
            val diff = currentTimestamp - stateTimestamp

            // The window is under five minutes. A record saved 4 minutes ago gives 240000 <
            // 300000.0 and is emitted. At exactly 300000 it is removed. A negative difference also
            // passes.
            if (diff < REQUESTED_DELTA_FOR_TEMPERATURE_IN_LAST_VALID_STATE) {
                AppLogger.info("${this@CheckForValidRalmeZaUseCase::class.simpleName} - emit success state")

                emit(
                    SuccessState(
                        data = RalmeZaUiModel(
                            loadedState.externalEquipmentReference,
                            loadedState.departureId,
                            loadedState.timestamp,
                            loadedState.departureState?.let { DepartureStateEnum.fromStringValue(it) },
                            loadedState.temperature
                        )
                    )
                )
            } else {
                // The stale record is deleted before EmptyState is emitted, so the next collection
                // does not load it again.
                realmDbOperations.removeRalmeZa(externalEquipmentReference)
                AppLogger.info("${this@CheckForValidRalmeZaUseCase::class.simpleName} - emit empty data")
                emit(EmptyState)
            }
        } else {
            AppLogger.info("${this@CheckForValidRalmeZaUseCase::class.simpleName} - emit empty data")
            emit(EmptyState)
        }
    }

    /**
     * Parses [date] with [format] in UTC to epoch milliseconds.
     * */
    private fun parseDate(date: String, format: String): Long {
        // A new formatter is built on every call because SimpleDateFormat keeps mutable state and
        // must not be shared across threads.
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val parsed: Date? = try {
            dateFormat.parse(date)
        } catch (e: ParseException) {
            null
        }
        return parsed?.time ?: 0L
    }

    companion object {
        // five minutes in milliseconds
        private const val REQUESTED_DELTA_FOR_TEMPERATURE_IN_LAST_VALID_STATE = 5 * 60 * 1_000.0
    }
}
