package shared.library.dashboard.domain

/**
 * Enumeration representing different periods of the day for messaging purposes.
 */
enum class DayPeriod {
    MORNING, // From 3:00 to 8:59
    DAYTIME, // From 9:00 to 17:59
    EVENING; // All other hours

    companion object {
        /**
         * Bounds are inclusive: hours 3..8 give MORNING and 9..17 give DAYTIME.
         */
        private const val MORNING_BEGINNING_HOUR = 3
        private const val DAYTIME_BEGINNING_HOUR = 9
        private const val DAYTIME_END_HOUR = 17 // "before 6:00 PM" → hours up to 17
        private const val MORNING_END_HOUR = 8
        /**
         * Determines the DayPeriod based on the current hour.
         *
         * @param hour The current hour in 24-hour format.
         * @return The corresponding DayPeriod.
         */
        fun fromHour(hour: Int): DayPeriod {
            // Hours 0..2 and 18..23 fall to EVENING, as does any out-of-range value such as 24 or
            // -1.
            return when (hour) {
                in MORNING_BEGINNING_HOUR..MORNING_END_HOUR-> MORNING
                in DAYTIME_BEGINNING_HOUR..DAYTIME_END_HOUR -> DAYTIME
                else -> EVENING
            }
        }
    }
}
