/*
 * Finds the soonest upcoming run among the selected truck's enabled timers and emits it as a UI
 * state. After a loading state, it picks the C400 or the other timers repository from the truck's
 * RTC type, and it refuses C400 trucks unless the feature flag is on. For each enabled timer it
 * steps forward day by day from today, builds candidate dates from Monday of the current week, and
 * keeps the first one later than now. The earliest of these becomes a success state holding a day
 * label, an hour:minute string and the timer's entry index plus one. When no timer yields a
 * candidate, an empty state is emitted instead.
 */
package shared.library.tortador.timers.usecase

import shared.library.tortador.timers.datasource.c400.RHC400TimersRepository
import dates.add
import app.coroutines.resume.formatEnglishGmtDate
import shared.library.tortador.timers.domain.uimodels.fromString
import app.flags.DriverAppFlag
import app.flags.Flag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import app.logging2.AppLogger
import tortador.timer.dto.RHTimerDTO
import shared.library.core.BaseUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.dashboard.PreferencesFacade
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.DateFormats
import shared.library.DateUnit
import shared.library.veldaria.domain.RtcType
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource
import shared.library.tortador.RHTimersError
import shared.library.tortador.timers.domain.uimodels.NextScheduledTimerDay
import shared.library.tortador.timers.domain.uimodels.WeekDays
import shared.library.tortador.timers.datasource.nonC400.RHTimersRepository
import app.tortador.uimodels.RHNextTimerUiModel
import java.util.TimeZone

class GetNextScheduledTimerUseCase : BaseUseCase(), KoinComponent {
    private val timerRepository: RHTimersRepository by inject()
    private val c400TimersRepository: RHC400TimersRepository by inject()
    private val launchDarklyDataSource: LaunchDarklyDataSource by inject()
    private val c400TimersFlag = DriverAppFlag(8)

    /**
     * Checks run in this order: no truck, then undetermined RTC type, then the C400 flag. Each
     * failure is thrown as an RHTimersError before any timers are fetched.
     */
    fun execute() = commonFlowWithDefaults(RHTimersError.Companion) {
        AppLogger.logInfo(this@GetNextScheduledTimerUseCase::class.qualifiedName + " - loading")
        emit(LoadingState)

        val externalEquipmentReference =
            PreferencesFacade.getSelectedTruck()?.externalEquipmentReference
                ?: throw RHTimersError.NoTruckSelected

        if (PreferencesFacade.getSelectedTruck()?.rtcType == RtcType.UNDETERMINED) {
            throw RHTimersError.UndeterminedRtcType
        }

        val isC400 = PreferencesFacade.getSelectedTruck()?.rtcType == RtcType.C400
        val repository = if (isC400) c400TimersRepository else timerRepository

        val featureFlag: Flag? = launchDarklyDataSource.getFlagData(c400TimersFlag)
        // A missing flag, or one that is not a DriverAppFlag, counts as disabled.
        val isFeatureEnabled =
            (featureFlag as? DriverAppFlag)?.value?.isFeatureEnabled ?: false

        if (isC400 && !isFeatureEnabled) {
            throw RHTimersError.TimersDisabledForC400
        }

        val timers: List<RHTimerDTO> =
            repository.getTimers(externalEquipmentReference)
        val minutesFromNow: MutableMap<Int, Long> = mutableMapOf()
        timers.filter { it.timerEnabled ?: false }.forEach { timer ->
            // The timers' hours are the device's local time: now is its wall clock, read in GMT.
            val now = System.currentTimeMillis().let { it + TimeZone.getDefault().getOffset(it) }
            val todayAsWeekDays =
                formatEnglishGmtDate(now, DateFormats.DAY_FULL_NAME.formatString).fromString<WeekDays>()
            val currentHour = formatEnglishGmtDate(now, DateFormats.HOUR.formatString).toInt()
            val currentMinute = formatEnglishGmtDate(now, DateFormats.MINUTE.formatString).toInt()

            // `forDate` without my current hour and minute, so each timer has the same departure date (but different hour and minute)
            val forDate = now
                .add(DateUnit.DAY, -todayAsWeekDays.ordinal)
                .add(DateUnit.HOUR, -currentHour)
                .add(DateUnit.MINUTE, -currentMinute)

            // Yields the shifted timestamp of the timer's next run, or null when none of the
            // checked days gives one.
            val daysFromNow = timer.let { t ->
                var weekLoopCount = 0
                var nextIndex = todayAsWeekDays.ordinal
                while (true) {
                    val canExecute = when (nextIndex) {
                        WeekDays.MONDAY.ordinal -> t.monday
                        WeekDays.TUESDAY.ordinal -> t.tuesday
                        WeekDays.WEDNESDAY.ordinal -> t.wednesday
                        WeekDays.THURSDAY.ordinal -> t.thursday
                        WeekDays.FRIDAY.ordinal -> t.friday
                        WeekDays.SATURDAY.ordinal -> t.saturday
                        WeekDays.SUNDAY.ordinal -> t.sunday
                        else -> throw Exception("Illegal index for the current day")
                    } == true

                    // An enabled day with no hour or minute set is skipped. A run earlier today
                    // than now is also passed over, because it fails the check against now.
                    if (canExecute && (t.hours != null && t.minutes != null)) {
                        // In the second pass nextIndex has restarted at 0, so 7 days are added to
                        // land in next week.
                        val nextDate = forDate
                            .add(DateUnit.DAY, if (weekLoopCount > 0) nextIndex + 7 else nextIndex)
                            .add(DateUnit.HOUR, t.hours)
                            .add(DateUnit.MINUTE, t.minutes)
                        if (nextDate > now) {
                            return@let nextDate
                        }
                    }

                    // Past Sunday the scan wraps to next Monday only for weekly timers, and only
                    // once; otherwise it stops.
                    when (++nextIndex) {
                        7 -> {
                            // the following week is checked only once
                            if (t.repeatWeekly == true && weekLoopCount == 0) {
                                weekLoopCount++
                                nextIndex = 0
                            } else {
                                break
                            }
                        }
                    }
                    // The first pass covers today through Sunday and the second covers Monday
                    // through today, so a weekly timer set for earlier today is found one week
                    // later. Example: on Wednesday, a weekly Monday 08:00 timer fails indices 2 to
                    // 6, wraps to 0 and gives next Monday 08:00.
                    if (!((nextIndex > todayAsWeekDays.ordinal && weekLoopCount == 0) || (nextIndex <= todayAsWeekDays.ordinal && weekLoopCount > 0))) {
                        break
                    }
                }
                null
            }

            daysFromNow?.let {
                // A timer without programEntryIndex is keyed -1. Timers sharing a key overwrite
                // each other, so the last one processed is kept.
                minutesFromNow[timer.programEntryIndex ?: -1] = it
            }
        }

        // The earliest candidate timestamp, or null when the map is empty.
        val timeDistance = minutesFromNow.minOfOrNull { it.value }
        if (timeDistance == null) {
            AppLogger.logInfo(this@GetNextScheduledTimerUseCase::class.qualifiedName + " - empty")
            emit(EmptyState)
        } else {
            // Whole local calendar days from today, e.g. any time tomorrow gives 1.
            val currentTime = System.currentTimeMillis().let { it + TimeZone.getDefault().getOffset(it) }
            // Subtracting the current time modulo one day gives today's midnight in shifted time,
            // and Long division floors the result. Example: a run 50 hours after that midnight
            // gives 2.
            val day = ((timeDistance - (currentTime - currentTime % (1000 * 60 * 60 * 24))) / (1000 * 60 * 60 * 24)).toDouble()
            // From two days on, the label is the English weekday name of the run, parsed back into
            // the enum.
            val timerDay: NextScheduledTimerDay = when (day) {
                0.0 -> NextScheduledTimerDay.TODAY
                1.0 -> NextScheduledTimerDay.TOMORROW
                else -> formatEnglishGmtDate(
                    timeDistance,
                    DateFormats.DAY_FULL_NAME.formatString
                ).fromString()
            }
            val hour = formatEnglishGmtDate(timeDistance, DateFormats.HOUR.formatString)
            val minute = formatEnglishGmtDate(timeDistance, DateFormats.MINUTE.formatString)
            // mutableMapOf keeps insertion order, so on a tie first() picks the key inserted
            // earliest.
            val timerIndex = minutesFromNow.filter { it.value == timeDistance }.keys
            AppLogger.logInfo(this@GetNextScheduledTimerUseCase::class.qualifiedName + " - success")
            // The index is shown one-based, so a timer keyed -1 shows 0.
            emit(
                SuccessState(
                    RHNextTimerUiModel(
                        timerIndex.first() + 1,
                        timerDay,
                        "$hour:$minute"
                    )
                )
            )
        }
    }
}
