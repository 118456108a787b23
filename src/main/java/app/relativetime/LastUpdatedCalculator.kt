package app.relativetime

import app.dashboard.LastUpdated

/** Tells how long ago a moment was (today, yesterday or before), from [LastUpdated]. */
object LastUpdatedCalculator {
    fun calculate(epochMillis: Long): LastUpdated = LastUpdated.fromEpochMillis(epochMillis)
}
