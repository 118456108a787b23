package app.relativetime

import app.dashboard.LastUpdated
import shared.library.LastUpdatedDayEnum

/** Tells how long ago a moment was (today, yesterday or before), from [LastUpdated]. */
object LastUpdatedCalculator {
    fun calculate(epochMillis: Long): LastUpdated = LastUpdated.fromEpochMillis(epochMillis)
}

/** Today, yesterday or before. */
val LastUpdated.relativeDay: LastUpdatedDayEnum get() = lastUpdatedDay
