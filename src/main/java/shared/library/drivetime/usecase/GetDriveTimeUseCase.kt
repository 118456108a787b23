package shared.library.drivetime.usecase

import app.dashboard.AppStore
import app.dashboard.LastUpdated
import app.dashboard.LocalFileReader
import app.dashboard.TruckSelection
import app.logging2.AppLogger
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import dates.DateArithmetic
import drivetime.DriveTimeBreakUiModel
import drivetime.DriveTimeDashboardUiModel
import drivetime.DriveTimeExtensionEnum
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
import timeformat.getTimeByFormat
import timeformat.toFormattedString

/**
 * Builds the drive time UI state for the selected truck from either the bundled file or the
 * network.
 */
class GetDriveTimeUseCase : KoinComponent {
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
        // Loading is emitted before any check, so every collector sees LoadingState first, even
        // when no truck is selected.
        emit(LoadingState)
        val selectedTruck = TruckSelection.getSelectedTruck()
        // Without a selected truck nothing is fetched and the flow ends after the failure.
        if (selectedTruck == null) {
            val error = GenericError(
                errorType = AppErrorType.DRIVE_TIME_ERROR,
                exceptionMessage = "No truck selected"
            )
            emit(FailureState(error = error))
            return@flow
        }
        // The injected source must be both a DriveTimeRepository and a DrivetimeSource; otherwise
        // these casts throw ClassCastException.
        val source = drivetimeRepo as DriveTimeRepository
        AppLogger.i {
            "${source::class.simpleName} - getDriveTime"
        }
        val drivetimeSource = source as DrivetimeSource
        val remainingDriveTimeDto =
            // source 0 reads the bundled local file instead of calling the network
            if (drivetimeSource.sourceId == 0) {
                // A file that does not decode as RemainingDriveTimeDTO throws out of the flow
                // instead of emitting FailureState.
                val localFile = LocalFileReader.readFile(LocalFile.DRIVETIME.fileName)
                val json = KoinSetup.getJsonInstance()
                val remainingDriveTimeDto =
                    json.decodeFromString<RemainingDriveTimeDTO>(localFile)

                // The file's times are replaced with times on today's date, so the sample data
                // always describes the current day.
                remainingDriveTimeDto.data?.timestamp = DriveTimeRepository.combineTodayAndTime(8, 48)
                //next break time
                remainingDriveTimeDto.data?.nextBreakTime?.timeNextBreak = DriveTimeRepository.combineTodayAndTime(12, 46)

                //next stop driving time
                remainingDriveTimeDto.data?.nextStopDriving?.timeStopDriving = DriveTimeRepository.combineTodayAndTime(18, 16)

                //next rest time
                remainingDriveTimeDto.data?.nextRest?.timeNextRest = DriveTimeRepository.combineTodayAndTime(19, 47)

                //weekly rest time
                remainingDriveTimeDto.data?.timeWeeklyRest = DateArithmetic.add(
                    DateArithmetic.parse(DriveTimeRepository.combineTodayAndTime(6, 30), DateFormats.ISO.formatString),
                    DateUnit.DAY,
                    4
                ).toFormattedString(DateFormats.ISO.formatString)
                remainingDriveTimeDto
            } else
                drivetimeSource.getDriveTimeFromNetwork(selectedTruck.externalEquipmentReference)

        // In debug mode "now" is the data's own timestamp, so the fixed sample times give stable
        // results: a break at 12:46 against 08:48 leaves 238 minutes.
        val currentTimeMillis =
            if (AppStore.isDebugMode)
                // A missing or unparsable timestamp makes "now" fall back to 0.
                remainingDriveTimeDto.data?.timestamp.toString().parseDateFormat(DateFormats.ISO.formatString)?.time ?: 0L
            else
                System.currentTimeMillis()

        val driveTimeStatus = DriveTimeStatus.fromValue(remainingDriveTimeDto.status)

        val driverTimeDashboardUiModel = remainingDriveTimeDto.data?.run {
            // A missing or unparsable timestamp gives lastUpdated at epoch 0.
            DriveTimeDashboardUiModel(
                lastUpdated = LastUpdated.fromMillis(
                    timestamp.parseDateFormat(DateFormats.ISO.formatString)?.time ?: 0L
                ),
                driveTimeBreakUiModel = nextBreakTime?.run {
                    // An unparsable break time becomes 0, so the remaining time comes out
                    // negative.
                    val parseDateFormat = timeNextBreak.parseDateFormat(DateFormats.ISO.formatString)?.time ?: 0L
                    // Remaining time is target minus now, in milliseconds; a target already passed
                    // gives a negative value.
                    val remainingTimeModel = RemainingTimeModel(milliseconds = (parseDateFormat - currentTimeMillis).toDouble())

                    // 270 recommended minutes equals 4 h 30 min.
                    DriveTimeBreakUiModel(
                        time = parseDateFormat.getTimeByFormat(DateFormats.DRIVE_TIME_SHORT.formatString),
                        isAchieved = isValidBreakAchieved,
                        description = remainingTimeModel.toDisplayString(),
                        nextBreakType = DriveTimeBreakTypeEnum.fromValue(type),
                        remainingMinutes = DriveTimeRemainingMinutesModel(
                            minutesRemaining = remainingTimeModel.totalMinutes(), recommendedMinutes = 270
                        )
                    )
                },
                nextStopDrivingUiModel = nextStopDriving?.run {
                    val parsedTime = timeStopDriving.parseDateFormat(DateFormats.ISO.formatString)?.time ?: 0L
                    val remainingTimeModel = RemainingTimeModel(milliseconds = (parsedTime - currentTimeMillis).toDouble())

                    // 540 recommended minutes equals 9 h.
                    DriveTimeStopDrivingUiModel(
                        time = parsedTime.getTimeByFormat(DateFormats.DRIVE_TIME_SHORT.formatString),
                        description = remainingTimeModel.toDisplayString(),
                        driveTimeExtensionsModel = weeklyDrivingExtensionsRemaining?.let {
                            DriveTimeExtensionsModel(
                                count = it.toInt(),
                                type = DriveTimeExtensionEnum.DRIVING
                            )
                        },
                        remainingMinutes = DriveTimeRemainingMinutesModel(
                            minutesRemaining = remainingTimeModel.totalMinutes(), recommendedMinutes = 540
                        )
                    )
                },
                nextRestUiModel = nextRest?.run {
                    val nextRestTimeString = timeNextRest.parseDateFormat(DateFormats.ISO.formatString)?.time ?: 0L
                    val remainingTimeModel = RemainingTimeModel(milliseconds = (nextRestTimeString - currentTimeMillis).toDouble())

                    // 780 recommended minutes equals 13 h.
                    DriveTimeRestUiModel(
                        time = nextRestTimeString.getTimeByFormat(DateFormats.DRIVE_TIME_SHORT.formatString),
                        description = remainingTimeModel.toDisplayString(),
                        driveTimeExtensionsModel = weeklyRestReductionsRemaining?.let {
                            DriveTimeExtensionsModel(
                                count = it.toInt(),
                                type = DriveTimeExtensionEnum.REST
                            )
                        },
                        remainingMinutes = DriveTimeRemainingMinutesModel(
                            minutesRemaining = remainingTimeModel.totalMinutes(), recommendedMinutes = 780
                        )
                    )
                },
                currentActivity = DriveTimeCurrentActivityTypeEnum.fromValue(currentActivity)
            )
        }

        val driveTimeScreenUiModel = remainingDriveTimeDto.data?.run {
            val remainingWeeklyWorkingTimeMinutes = remainingWeeklyWorkingTimeInMinutes
            val remainingWeeklyDrivingTimeInMinutes = remainingWeeklyDrivingTimeInMinutes
            val remainingTwoWeeklyDrivingTimeInMinutes = remainingTwoWeeklyDrivingTimeInMinutes

            // The screen model is built only when weekly driving, weekly working or weekly rest is
            // present; two-weekly driving alone leaves it null.
            if (remainingWeeklyDrivingTimeInMinutes != null || remainingWeeklyWorkingTimeMinutes != null || timeWeeklyRest != null) {
                DriveTimeScreenUiModel(
                    driveTimeRemainingTimeWeeklyDrivingUiModel = remainingWeeklyDrivingTimeInMinutes?.let {
                        val remainingTime = RemainingTimeModel(
                            milliseconds = it.toInt() * 60000.0
                        )
                        // 3360 minutes equals 56 h.
                        DriveTimeRemainingTimeUiModel(
                            recommendedMinutes = 3360,
                            minutesFromTachoFile = remainingTime.totalMinutes(),
                            daysToLookBack = 75,
                            totalTimeMessage = "56 h",
                            remainingTimeMessage = remainingTime.toDisplayString()
                        )
                    },
                    driveTimeRemainingTimeTwoWeeklyDrivingUiModel = remainingTwoWeeklyDrivingTimeInMinutes?.let {
                        val remainingTime = RemainingTimeModel(milliseconds = it.toInt() * 60000.0)
                        // 5400 minutes equals 90 h.
                        DriveTimeRemainingTimeUiModel(
                            recommendedMinutes = 5400,
                            minutesFromTachoFile = remainingTime.totalMinutes(),
                            daysToLookBack = 75,
                            totalTimeMessage = "90 h",
                            remainingTimeMessage = remainingTime.toDisplayString()
                        )
                    },
                    driveTimeRemainingTimeWeeklyWorkingUiModel = remainingWeeklyWorkingTimeMinutes?.let {
                        val remainingTime = RemainingTimeModel(milliseconds = it.toInt() * 60000.0)
                        // 3600 minutes equals 60 h.
                        DriveTimeRemainingTimeUiModel(
                            recommendedMinutes = 3600,
                            minutesFromTachoFile = remainingTime.totalMinutes(),
                            daysToLookBack = 75,
                            totalTimeMessage = "60 h",
                            remainingTimeMessage = remainingTime.toDisplayString()
                        )
                    },
                    weeklyRestRequired = timeWeeklyRest?.run {
                        val parsedTimeMillis = timeWeeklyRest.parseDateFormat(DateFormats.ISO.formatString)?.time ?: 0L
                        // A weekly rest time already passed shows zero remaining instead of a
                        // negative duration.
                        RemainingTimeModel(milliseconds = (parsedTimeMillis - currentTimeMillis).toDouble().coerceAtLeast(0.0))
                    },
                    weeklyRestRequiredMessage = timeWeeklyRest?.run {
                        (timeWeeklyRest.parseDateFormat(DateFormats.ISO.formatString)?.time ?: 0L).getTimeByFormat(
                            formatString = DateFormats.DAY_FULL_NAME.formatString
                        )
                    } ?: "",
                    driveTimeExtensionsModel = nextStopDriving?.weeklyDrivingExtensionsRemaining?.let {
                        DriveTimeExtensionsModel(
                            count = it.toInt(),
                            type = DriveTimeExtensionEnum.DRIVING
                        )
                    },
                    driveTimeRemainingTimeUiModelDaily = nextBreakTime?.timeNextBreak?.run {
                        // Uses the default ISO format; an unparsable value falls back to 0.
                        val parseDateFormat = parseDateFormat()
                        // Here "now" is always the device clock, even in debug mode.
                        RemainingTimeModel(
                            milliseconds = ((parseDateFormat?.time ?: 0L) - System.currentTimeMillis()).toDouble()
                        )
                    }?.let {
                        DriveTimeRemainingTimeUiModel(
                            recommendedMinutes = 270,
                            minutesFromTachoFile = it.totalMinutes(),
                            daysToLookBack = 15,
                            totalTimeMessage = "4 h 30 min",
                            remainingTimeMessage = it.toDisplayString()
                        )
                    },
                    driveTimeRemainingTimeUiModelWeekly = nextStopDriving?.timeStopDriving?.run {
                        parseDateFormat()?.time ?: 0L
                    }?.run {
                        // Here "now" is always the device clock, even in debug mode.
                        RemainingTimeModel(
                            milliseconds = (this - System.currentTimeMillis()).toDouble()
                        )
                    }?.let {
                        // 600 recommended minutes equals 10 h.
                        DriveTimeRemainingTimeUiModel(
                            recommendedMinutes = 600,
                            minutesFromTachoFile = it.totalMinutes(),
                            daysToLookBack = 75,
                            totalTimeMessage = "10h",
                            remainingTimeMessage = it.toDisplayString()
                        )
                    }
                )
            } else null
        }
        // The when is exhaustive over DriveTimeStatus without an else, so a new status will not
        // compile until it is handled here.
        val result = when (driveTimeStatus) {
            // NotTachoEnabledMarket still produces a model, but with driving time disabled.
            DriveTimeStatus.Success, DriveTimeStatus.NotTachoEnabledMarket -> DriveTimeUiModel(
                isDrivingTimeEnabled = driveTimeStatus != DriveTimeStatus.NotTachoEnabledMarket,
                isLimitedInformation = remainingDriveTimeDto?.data?.isLimitedInformation,
                dashboardUiModel = driverTimeDashboardUiModel,
                driveTimeScreenUiModel = driveTimeScreenUiModel
            )

            // These statuses discard any data that came back and end in EmptyState.
            DriveTimeStatus.None, DriveTimeStatus.UserNotAssociatedWithADriverCard, DriveTimeStatus.NoDrivingTimeInfoAvailable -> null
        }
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
    // A new formatter is made on every call because SimpleDateFormat is not thread-safe.
    val dateFormat: DateFormat = SimpleDateFormat(format, Locale.getDefault())
    // Strings without an offset are read as UTC, not as device local time.
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        // Only ParseException is caught; a bad pattern throws IllegalArgumentException, which
        // propagates.
        dateFormat.parse(this)
    } catch (e: ParseException) {
        null
    }
}
