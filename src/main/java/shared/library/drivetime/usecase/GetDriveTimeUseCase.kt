/*
 * Produces a flow of UI states for the driving-time screens: a loading state first, then a failure
 * when no truck is selected, or else a success or empty state built from a remaining-drive-time
 * DTO. The DTO comes either from a bundled JSON file whose times are overwritten with
 * combineTodayAndTime values, or from the network for the selected truck. One "now" value is taken
 * once and shared by the dashboard model and the screen model, so their countdowns agree. The
 * status string alone decides between success and empty. A private String extension parses
 * timestamps in UTC and returns null on failure, which callers turn into 0 epoch millis.
 */
package shared.library.drivetime.usecase

import app.dashboard.AppStore
import app.dashboard.LastUpdated
import app.dashboard.LayoutGeometry
import app.dashboard.PreferencesFacade
import app.logging2.AppLogger
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import dates.DateArithmetic
import drivetime.DriveTimeBreakUiModel
import drivetime.DriveTimeDashboardUiModel
import drivetime.DriveTimeExtensionsModel
import drivetime.DriveTimeRemainingMinutesModel
import drivetime.DriveTimeRemainingTimeUiModel
import drivetime.DriveTimeRestUiModel
import drivetime.DriveTimeScreenUiModel
import drivetime.DriveTimeStopDrivingUiModel
import drivetime.DriveTimeUiModel
import drivetime.RemainingDriveTimeDTO
import drivetime.RemainingTimeModel
import drivetime.source.DriveTimeDataSource
import drivetime.source.DrivetimeSource
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.KSerializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.AppErrorType
import shared.library.DateFormats
import shared.library.DateUnit
import shared.library.GenericError
import shared.library.KoinSetup
import shared.library.LocalFile
import shared.library.drivetime.datasource.DriveTimeRepository
import shared.library.drivetime.domain.DriveTimeBreakTypeEnum
import shared.library.drivetime.domain.DriveTimeCurrentActivityTypeEnum
import shared.library.drivetime.domain.DriveTimeStatus
import app.coroutines.resume.formatDate
import app.coroutines.resume.formatLocalDate

/**
 * Holds no state apart from the injected data source; execute returns a new cold flow each time,
 * so nothing is fetched until it is collected, and every collection fetches again.
 */
class GetDriveTimeUseCase : KoinComponent {
    private companion object {
        /** Daily driving may be extended to 10 h twice a week. */
        const val MAXIMUM_WEEKLY_DRIVING_EXTENSIONS = 2

        /** Daily rest may be reduced three times between two weekly rests. */
        const val MAXIMUM_WEEKLY_REST_REDUCTIONS = 3
    }

    /**
     * Resolved lazily through Koin on first access; execute casts it to both DriveTimeRepository
     * and DrivetimeSource, so the bound instance must implement both or the cast throws
     * ClassCastException inside the flow.
     */
    private val drivetimeRepo by inject<DriveTimeDataSource>()

    /**
     * 1.) check for truckId
     * 2.) trigger api to get data
     * 3.) convert download data to remaining drive time model object
     * 4.) emit status
     **/

    fun execute(): Flow<UiState<DriveTimeUiModel>> = flow {
        AppLogger.i {
            "${this@GetDriveTimeUseCase::class.simpleName} - loading"
        }
        // LoadingState is always the first emission and exactly one terminal state follows;
        // exceptions from the source, the casts or JSON decoding are not caught here, so they
        // reach the collector.
        emit(LoadingState)
        // Without a selected truck there is no equipment reference to query, so the flow ends with
        // a failure before the data source is touched.
        val selectedTruck = PreferencesFacade.getSelectedTruck()
        if (selectedTruck == null) {
            val error = GenericError(
                errorType = AppErrorType.DRIVE_TIME_ERROR,
                errorMessage = "No truck selected"
            )
            emit(FailureState(error = error))
            return@flow
        }
        val source = drivetimeRepo as DriveTimeRepository
        AppLogger.i {
            "${source::class.simpleName} - getDriveTime"
        }
        val drivetimeSource = source as DrivetimeSource
        // Either branch yields the DTO that every later step reads; if its data is null, both UI
        // models below are null.
        val remainingDriveTimeDto =
            // source 0 reads the bundled local file instead of calling the network
            if (drivetimeSource.sourceId == 0) {
                // Reads the bundled JSON and decodes it with the shared Json instance from
                // KoinSetup; a malformed file throws out of the flow.
                val localFile = LayoutGeometry.readResourceText(LocalFile.DRIVETIME.fileName)
                val json = KoinSetup.json()
                val remainingDriveTimeDto =
                    json.decodeFromString(RemainingDriveTimeDTO.Companion.serializer() as KSerializer<RemainingDriveTimeDTO>, localFile)

                // The file's fixed times are overwritten so that, in debug mode where now is this
                // timestamp, the countdowns stay the same on every run: with the timestamp at
                // 08:48 and the next break at 12:46 on the same day, the break is 3 h 58 min
                // ahead.
                remainingDriveTimeDto.data?.timestamp = DriveTimeRepository.combineTodayAndTime(8, 48)
                //next break time
                remainingDriveTimeDto.data?.nextBreakTime?.timeNextBreak = DriveTimeRepository.combineTodayAndTime(12, 46)

                //next stop driving time
                remainingDriveTimeDto.data?.nextStopDriving?.timeStopDriving = DriveTimeRepository.combineTodayAndTime(18, 16)

                //next rest time
                remainingDriveTimeDto.data?.nextRest?.timeNextRest = DriveTimeRepository.combineTodayAndTime(19, 47)

                //weekly rest time
                remainingDriveTimeDto.data?.timeWeeklyRest = formatDate(DateArithmetic.add(
                    DateArithmetic.parse(DriveTimeRepository.combineTodayAndTime(6, 30), DateFormats.ISO.formatString),
                    DateUnit.DAY,
                    4
                ), DateFormats.ISO.formatString)
                // The weekly rest set just above is the 06:30 value moved four days later and
                // written back in ISO form, so it parses like the other fields.
                remainingDriveTimeDto
            } else
                drivetimeSource.getDriveTimeFromNetwork(selectedTruck.externalEquipmentReference)

        // This is "now" for every countdown: in debug mode it is the DTO timestamp, so file-based
        // figures do not drift with the clock. A null timestamp becomes the text "null", fails to
        // parse and gives 0.
        val currentTimeMillis =
            if (AppStore.isDebugMode)
                remainingDriveTimeDto.data?.timestamp.toString().parseDateFormat(DateFormats.ISO.formatString)?.time ?: 0L
            else
                System.currentTimeMillis()

        // An unknown or null status maps to None, which later produces EmptyState even when data
        // is present.
        val driveTimeStatus = DriveTimeStatus.fromValue(remainingDriveTimeDto.status)

        // Null when the DTO has no data; each section below is null when its part of the DTO is
        // null.
        val driverTimeDashboardUiModel = remainingDriveTimeDto.data?.run {
            DriveTimeDashboardUiModel().apply {
                // An unparsable timestamp gives a last-updated time of epoch 0.
                lastUpdated = LastUpdated.fromEpochMillis(
                    timestamp.parseDateFormat(DateFormats.ISO.formatString)?.time ?: 0L
                )
                // Remaining time is target minus now in milliseconds and turns negative once the
                // break time has passed; a break at 12:46 with now at 08:48 gives 14,280,000 ms,
                // 238 minutes, set against the 270 passed beside it.
                nextBreak = nextBreakTime?.run {
                    val parseDateFormat = timeNextBreak.parseDateFormat(DateFormats.ISO.formatString)?.time ?: 0L
                    val remainingTimeModel = RemainingTimeModel((parseDateFormat - currentTimeMillis).toDouble())

                    DriveTimeBreakUiModel(
                        formatLocalDate(parseDateFormat, DateFormats.DRIVE_TIME_SHORT.formatString),
                        isValidBreakAchieved,
                        remainingTimeModel.toDisplayString(),
                        DriveTimeBreakTypeEnum.fromValue(type),
                        DriveTimeRemainingMinutesModel(
                            remainingTimeModel.totalMinutes(), 270
                        )
                    )
                }
                // this@run selects the DTO's nextStopDriving, because inside apply the bare name
                // would mean the UI model property being assigned; the extensions model exists
                // only when the DTO sends a count.
                this.nextStopDriving = this@run.nextStopDriving?.run {
                    val parsedTime = timeStopDriving.parseDateFormat(DateFormats.ISO.formatString)?.time ?: 0L
                    val remainingTimeModel = RemainingTimeModel((parsedTime - currentTimeMillis).toDouble())

                    DriveTimeStopDrivingUiModel(
                        formatLocalDate(parsedTime, DateFormats.DRIVE_TIME_SHORT.formatString),
                        remainingTimeModel.toDisplayString(),
                        weeklyDrivingExtensionsRemaining?.let {
                            DriveTimeExtensionsModel(
                                it.toInt(),
                                MAXIMUM_WEEKLY_DRIVING_EXTENSIONS
                            )
                        },
                        DriveTimeRemainingMinutesModel(
                            remainingTimeModel.totalMinutes(), 540
                        )
                    )
                }
                // Follows the same pattern as the stop-driving section, with reductions wrapped
                // only when present and 780 as the scale.
                this.nextRest = this@run.nextRest?.run {
                    val nextRestTimeString = timeNextRest.parseDateFormat(DateFormats.ISO.formatString)?.time ?: 0L
                    val remainingTimeModel = RemainingTimeModel((nextRestTimeString - currentTimeMillis).toDouble())

                    DriveTimeRestUiModel(
                        formatLocalDate(nextRestTimeString, DateFormats.DRIVE_TIME_SHORT.formatString),
                        remainingTimeModel.toDisplayString(),
                        weeklyRestReductionsRemaining?.let {
                            DriveTimeExtensionsModel(
                                it.toInt(),
                                MAXIMUM_WEEKLY_REST_REDUCTIONS
                            )
                        },
                        DriveTimeRemainingMinutesModel(
                            remainingTimeModel.totalMinutes(), 780
                        )
                    )
                }
                // Unrecognised activity text becomes NONE through fromValue.
                this.currentActivity = DriveTimeCurrentActivityTypeEnum.fromValue(this@run.currentActivity)
            }
        }

        // The screen model is built only when weekly driving, weekly working or the weekly rest
        // time is present; otherwise it is null, even if break or stop-driving data exists.
        val driveTimeScreenUiModel = remainingDriveTimeDto.data?.run {
            val remainingWeeklyWorkingTimeMinutes = remainingWeeklyWorkingTimeInMinutes
            val remainingWeeklyDrivingTimeInMinutes = remainingWeeklyDrivingTimeInMinutes
            val remainingTwoWeeklyDrivingTimeInMinutes = remainingTwoWeeklyDrivingTimeInMinutes

            if (remainingWeeklyDrivingTimeInMinutes != null || remainingWeeklyWorkingTimeMinutes != null || timeWeeklyRest != null) {
                DriveTimeScreenUiModel(
                    remainingWeeklyDrivingTimeInMinutes?.let {
                        val remainingTime = RemainingTimeModel(
                            it.toInt() * 60000.0
                        )
                        DriveTimeRemainingTimeUiModel(
                            3360,
                            remainingTime.totalMinutes(),
                            75,
                            "56 h",
                            remainingTime.toDisplayString()
                        )
                    },
                    remainingTwoWeeklyDrivingTimeInMinutes?.let {
                        // 5400 minutes is the 90 h shown in the label.
                        val remainingTime = RemainingTimeModel(it.toInt() * 60000.0)
                        DriveTimeRemainingTimeUiModel(
                            5400,
                            remainingTime.totalMinutes(),
                            75,
                            "90 h",
                            remainingTime.toDisplayString()
                        )
                    },
                    remainingWeeklyWorkingTimeMinutes?.let {
                        // 3600 minutes is the 60 h shown in the label.
                        val remainingTime = RemainingTimeModel(it.toInt() * 60000.0)
                        DriveTimeRemainingTimeUiModel(
                            3600,
                            remainingTime.totalMinutes(),
                            75,
                            "60 h",
                            remainingTime.toDisplayString()
                        )
                    },
                    timeWeeklyRest?.run {
                        // Unlike the break and stop-driving countdowns, the weekly rest countdown
                        // is clamped at zero, so a time that has passed shows 0. The next argument
                        // gives the rest's day name, or an empty string when no weekly rest is
                        // sent.
                        val parsedTimeMillis = timeWeeklyRest.parseDateFormat(DateFormats.ISO.formatString)?.time ?: 0L
                        RemainingTimeModel((parsedTimeMillis - currentTimeMillis).toDouble().coerceAtLeast(0.0))
                    },
                    timeWeeklyRest?.run {
                        (timeWeeklyRest.parseDateFormat(DateFormats.ISO.formatString)?.time ?: 0L).let { formatLocalDate(it,
                            DateFormats.DAY_FULL_NAME.formatString
                        ) }
                    } ?: "",
                    nextBreakTime?.timeNextBreak?.run {
                        // Parses with the default ISO format; an unparsable break time counts from
                        // epoch 0 and so yields a large negative countdown.
                        val parseDateFormat = parseDateFormat()
                        // Uses the same "now" as the dashboard model.
                        RemainingTimeModel(
                            ((parseDateFormat?.time ?: 0L) - currentTimeMillis).toDouble()
                        )
                    }?.let {
                        // 270 minutes is the 4 h 30 min given in the label.
                        DriveTimeRemainingTimeUiModel(
                            270,
                            it.totalMinutes(),
                            15,
                            "4 h 30 min",
                            it.toDisplayString()
                        )
                    },
                    nextStopDriving?.timeStopDriving?.run {
                        // Converts the stop-driving time to millis, with 0 when parsing fails,
                        // before the countdown is built from it.
                        parseDateFormat()?.time ?: 0L
                    }?.run {
                        // Uses the same "now" as the dashboard model.
                        RemainingTimeModel(
                            (this - currentTimeMillis).toDouble()
                        )
                    }?.let {
                        // 600 minutes is the 10 h given in the label.
                        DriveTimeRemainingTimeUiModel(
                            600,
                            it.totalMinutes(),
                            75,
                            "10h",
                            it.toDisplayString()
                        )
                    },
                    nextStopDriving?.weeklyDrivingExtensionsRemaining?.let {
                        // Builds the same weekly extensions figure the dashboard shows, and only
                        // when a count is present.
                        DriveTimeExtensionsModel(
                            it.toInt(),
                            MAXIMUM_WEEKLY_DRIVING_EXTENSIONS
                        )
                    }
                )
            } else null
        }
        // Success and NotTachoEnabledMarket both produce a model; the latter marks driving time as
        // disabled but still carries whatever data arrived. The other three statuses give null.
        val result = when (driveTimeStatus) {
            DriveTimeStatus.Success, DriveTimeStatus.NotTachoEnabledMarket -> DriveTimeUiModel().apply {
                isDrivingTimeEnabled = driveTimeStatus != DriveTimeStatus.NotTachoEnabledMarket
                isLimitedInformation = remainingDriveTimeDto?.data?.isLimitedInformation
                dashboardUiModel = driverTimeDashboardUiModel
                this.driveTimeScreenUiModel = driveTimeScreenUiModel
            }

            DriveTimeStatus.None, DriveTimeStatus.UserNotAssociatedWithADriverCard, DriveTimeStatus.NoDrivingTimeInfoAvailable -> null
        }
        // A null result leads to EmptyState rather than FailureState, so the collector sees no
        // difference between a missing driver card, missing info and an unknown status.
        if (result != null) {
            AppLogger.i {
                "${this@GetDriveTimeUseCase::class.simpleName} - emit drive time data"
            }
            emit(SuccessState(result))
        } else {
            AppLogger.i {
                "${this@GetDriveTimeUseCase::class.simpleName} - emit empty data"
            }
            emit(EmptyState)
        }
    }
}

// Parses the string as a UTC date in the given format; null when it cannot be parsed.
private fun String.parseDateFormat(format: String = DateFormats.ISO.formatString): Date? {
    // A new SimpleDateFormat is created for every call, so no formatter instance is shared between
    // callers; the locale is the device default, and strings that carry no zone are read as UTC.
    val dateFormat: DateFormat = SimpleDateFormat(format, Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        // parse succeeds on a valid prefix and ignores any trailing text; only ParseException is
        // turned into null, and other runtime errors still propagate.
        dateFormat.parse(this)
    } catch (e: ParseException) {
        null
    }
}
