package model

/** The overall grades from leftDate to rightDate, one entry per step of the interval. */
class DailyProfileRange(
    @JvmField val leftDate: String,
    @JvmField val rightDate: String,
    @JvmField val entries: List<DailyGradeEntry>,
)
