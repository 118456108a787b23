/*
 * Keeps a sorted in-memory timer list refreshed by an endless polling loop and, alongside it,
 * re-polls in-progress timer requests until a fetch returns none. startPollingTimerList starts the
 * timer loop unless pollingJob is still active, then loads pending requests and starts the request
 * loop unless fetchJob is active. Both loops are children of the caller's coroutineScope, so that
 * call suspends until they finish, and the timer loop ends only on cancellation.
 */
package shared.library.tortador.timers.datasource

import di.InjectionScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.AppLog
import mapping.TimerRequest
import mapping.TimerRequestMapper
import model.TimerModel
import polling.PollingDelaysImpl
import shared.library.tortador.timers.domain.uimodels.WeekDays

internal class RHTimersRepository(private val injectionScope: InjectionScope) {

    /**
     * Resolved from the container on first read, which is the first delay or log inside a loop.
     */
    private val pollingDelays: Lazy<PollingDelaysImpl> = lazy {
        injectionScope.container().registry.resolver.get<PollingDelaysImpl>(type = PollingDelaysImpl::class)
    }
    private var pollingJob: Job? = null
    private var fetchJob: Job? = null

    private var timers: List<TimerModel> = emptyList()

    private var timerRequests: MutableList<TimerRequest> = mutableListOf()
    private var inProgress = listOf<TimerRequest>()
    private var cached = listOf<TimerRequest>()

    private suspend fun startPollingInProgressTimerRequests(
        startDelayTime: Long,
        timerSource: String
    ) {
        coroutineScope {
            if (startDelayTime > 0) {
                AppLog.log("${this::class.simpleName} startPollingInProgressTimerRequests with start delay $startDelayTime")
                delay(startDelayTime)
            }

            // Each round replaces timerRequests with the latest fetch, so the loop stops after the
            // first empty result; an empty starting list skips fetching entirely.
            while (timerRequests.isNotEmpty()) {
                val fetched = fetchInProgressRequests(timerSource)
                    .map {
                        TimerRequestMapper.toTimerRequest(it)
                    }
                // Results that arrive after cancellation are dropped; the following delay then
                // throws and ends the loop.
                if (isActive) {
                    saveInProgress(fetched)
                    timerRequests = fetched.toMutableList()
                }
                delay(pollingDelays.value.inProgressDelay)
            }

            // Reached only when the loop ends normally, not on cancellation.
            inProgress = emptyList()
            cached = emptyList()
        }
    }

    suspend fun startPollingTimerList(timerSource: String) {
        coroutineScope {
            if (pollingJob?.isActive == true) {
                AppLog.log("${this::class.simpleName} startPollingTimerList; polling already running; return")
                // Returning here also skips the fetchJob check, so no request polling starts on
                // this call.
                return@coroutineScope
            }
            pollingJob = launch {
                pollTimers(timerSource)
            }

            if (fetchJob?.isActive == true) {
                return@coroutineScope
            }
            // Loaded before the launch so the loop's first emptiness check sees them; a start
            // delay of 0 polls at once.
            timerRequests = loadTimerRequests(timerSource).toMutableList()
            fetchJob = launch {
                startPollingInProgressTimerRequests(0, timerSource)
            }
        }
    }

    private suspend fun CoroutineScope.pollTimers(timerSource: String) {

        while (isActive) {
            val fetched = fetchTimers(timerSource).map { timerDto ->
                val weekDays = mapOf(
                    WeekDays.MONDAY to (timerDto.monday ?: false),
                    WeekDays.TUESDAY to (timerDto.tuesday ?: false),
                    WeekDays.WEDNESDAY to (timerDto.wednesday ?: false),
                    WeekDays.THURSDAY to (timerDto.thursday ?: false),
                    WeekDays.FRIDAY to (timerDto.friday ?: false),
                    WeekDays.SATURDAY to (timerDto.saturday ?: false),
                    WeekDays.SUNDAY to (timerDto.sunday ?: false)
                )

                // Missing fields get defaults: a DTO with only id 5 becomes a disabled timer at
                // 0:00 on no weekdays, with endHour 21 and duration 90. A missing id becomes -1,
                // which sorts before any non-negative id.
                TimerModel(
                    enabled = timerDto.enabled ?: false,
                    repeat = timerDto.repeat ?: false,
                    id = timerDto.id ?: -1,
                    weekDays = weekDays,
                    flag = timerDto.flag ?: false,
                    hour = timerDto.hour ?: 0,
                    minute = timerDto.minute ?: 0,
                    sound = timerDto.sound ?: false,
                    vibrate = timerDto.vibrate ?: false,
                    endHour = timerDto.endHour ?: 21,
                    duration = timerDto.duration ?: 90
                )
            }
            // Sort by id
            timers =  fetched.sortedBy { it.id }
            AppLog.log("${this::class.simpleName} fetched set timers ${timers.size}; delay next polling for ${pollingDelays.value.nextDelay}")

            delay(pollingDelays.value.nextDelay)
        }
    }
}
